package photo.editor.collage.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/** The cut screen's result view: a SmartImageView that hands out a copy of the bitmap it shows. */
public class MergerImageView extends SmartImageView {

    public MergerImageView(Context context) {
        super(context);
    }

    public MergerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Bitmap getCloneBitmap() {
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                return bitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
        }
        return null;
    }
}
