package photo.editor.collage.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/** Decodes an image file sampled down to fit a given size. */
public class BitmapLoader {

    /**
     * The image at path, decoded with a power-of-two inSampleSize so that it fits
     * maxSize {width, height} (a size of 0 or less sets no limit); null when the file is
     * missing or can't be decoded.
     */
    public Bitmap load(Context context, int[] maxSize, String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        int maxWidth = maxSize != null && maxSize.length > 0 && maxSize[0] > 0 ? maxSize[0] : Integer.MAX_VALUE;
        int maxHeight = maxSize != null && maxSize.length > 1 && maxSize[1] > 0 ? maxSize[1] : Integer.MAX_VALUE;
        return decode(() -> new FileInputStream(path), maxWidth, maxHeight);
    }

    /** Where an image is read from: opened once for its size, once to decode it. */
    public interface Source {
        InputStream open() throws Exception;
    }

    /**
     * The image, decoded with a power-of-two inSampleSize so that it fits maxWidth x maxHeight;
     * null when it can't be read or decoded.
     */
    public static Bitmap decode(Source source, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = source.open()) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            return null;
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        while ((options.outWidth + sampleSize - 1) / sampleSize > maxWidth
                || (options.outHeight + sampleSize - 1) / sampleSize > maxHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        try (InputStream in = source.open()) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (Exception | OutOfMemoryError e) {
            return null;
        }
    }
}
