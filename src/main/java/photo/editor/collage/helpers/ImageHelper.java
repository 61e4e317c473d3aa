package photo.editor.collage.helpers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** Draws views into bitmaps. */
public class ImageHelper {

    /**
     * The view drawn into an ARGB_8888 bitmap of its own size; null when the view has no size yet.
     */
    public static Bitmap loadBitmapFromView(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
