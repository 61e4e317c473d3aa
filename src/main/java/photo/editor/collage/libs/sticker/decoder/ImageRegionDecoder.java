package photo.editor.collage.libs.sticker.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

/**
 * init must succeed before decodeRegion is called. After recycle, isReady reports false, and the
 * decoder should not be used again. Regions are requested from the image whose size init returned.
 */
public interface ImageRegionDecoder {
    /**
     * Initialise the decoder.
     * @param context Application context.
     * @param uri URI of the image.
     * @return Dimensions of the image.
     * @throws Exception if initialisation fails.
     */
    Point init(Context context, Uri uri) throws Exception;

    /**
     * Decode a region of the image with the given sample size.
     * @param sRect region to decode.
     * @param sampleSize sample size of the decoded region.
     * @return decoded region.
     */
    Bitmap decodeRegion(Rect sRect, int sampleSize);

    /**
     * Check if the decoder has been initialised and not recycled.
     * @return If the decoder is ready.
     */
    boolean isReady();

    /**
     * Clean up resources.
     */
    void recycle();

}
