/*
 * Wraps one decoded bitmap; the only way to build one is the bitmap factory, which throws on null,
 * so getBitmap never hands the workspace background a null bitmap.
 */
package photo.editor.collage.libs.sticker.decoder;

import android.graphics.Bitmap;

/** An image handed to the workspace background: a decoded bitmap. */
public final class ImageSource {
    private final Bitmap bitmap;

    private ImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static ImageSource bitmap(Bitmap bitmap) {
        if (bitmap == null) {
            throw new NullPointerException("Bitmap must not be null");
        }
        return new ImageSource(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
