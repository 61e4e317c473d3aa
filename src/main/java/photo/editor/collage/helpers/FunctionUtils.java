package photo.editor.collage.helpers;

import android.graphics.Bitmap;
import android.view.View;

/** Small helpers of the text tool. */
public class FunctionUtils {

    /**
     * The view (the text tool's EditText) as a bitmap trimmed to its non-transparent pixels.
     */
    public static Bitmap getViewBitmap(View view) {
        Bitmap bitmap = ImageHelper.loadBitmapFromView(view);
        if (bitmap == null) {
            return null;
        }
        return BitmapHelper.CropBitmapTransparency(bitmap);
    }
}
