package photo.editor.collage.libs.sticker.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Decodes the whole image at the given URI in one call; failures are thrown, not returned as null.
 */
public interface ImageDecoder {
    /**
     * Decode an image.
     * @param context Application context.
     * @param uri URI of the image.
     * @return Decoded bitmap.
     * @throws Exception If decoding fails.
     */
    Bitmap decode(Context context, Uri uri) throws Exception;
}
