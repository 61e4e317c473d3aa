package photo.editor.collage.helpers;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import java.io.InputStream;

import photo.editor.collage.bitmap.BitmapLoader;

/** Loads bitmaps from uris, files and assets, and trims transparent borders. */
public class BitmapHelper {
    private static final int MAX_SIDE = 2048;
    private static final String ASSET_PREFIX = "file:///android_asset/";

    /**
     * A content:// or file:// uri, or a bare filesystem path, decoded sampled down so that
     * its longer side is at most MAX_SIDE; null on failure.
     */
    public static Bitmap getBitmapFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            String scheme = uri.getScheme();
            if (scheme == null) {
                return new BitmapLoader().load(context, new int[]{MAX_SIDE, MAX_SIDE}, uri.toString());
            }
            if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(scheme)) {
                if (uri.toString().startsWith(ASSET_PREFIX)) {
                    return getBitmapFromAsset(context, uri.toString());
                }
                return new BitmapLoader().load(context, new int[]{MAX_SIDE, MAX_SIDE}, uri.getPath());
            }

            ContentResolver resolver = context.getContentResolver();
            return BitmapLoader.decode(() -> resolver.openInputStream(uri), MAX_SIDE, MAX_SIDE);
        } catch (Exception | OutOfMemoryError e) {
            return null;
        }
    }

    /**
     * An asset given as "file:///android_asset/dir/name.png" or as "dir/name.png"; null on failure.
     */
    public static Bitmap getBitmapFromAsset(Context context, String path) {
        if (path == null) {
            return null;
        }
        String assetPath = path.startsWith(ASSET_PREFIX) ? path.substring(ASSET_PREFIX.length()) : path;
        try (InputStream in = context.getAssets().open(assetPath)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception | OutOfMemoryError e) {
            return null;
        }
    }

    /**
     * The bitmap cropped to the bounds of its non-transparent pixels; the bitmap itself when
     * nothing is to be cut or when it is fully transparent.
     */
    public static Bitmap CropBitmapTransparency(Bitmap sourceBitmap) {
        if (sourceBitmap == null) {
            return null;
        }
        int width = sourceBitmap.getWidth();
        int height = sourceBitmap.getHeight();
        int minX = width, minY = height, maxX = -1, maxY = -1;
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            sourceBitmap.getPixels(row, 0, width, 0, y, width, 1);
            int left = 0;
            while (left < width && Color.alpha(row[left]) == 0) {
                left++;
            }
            if (left == width) {
                continue;
            }
            int right = width - 1;
            while (Color.alpha(row[right]) == 0) {
                right--;
            }
            minX = Math.min(minX, left);
            maxX = Math.max(maxX, right);
            minY = Math.min(minY, y);
            maxY = y;
        }
        if (maxX < 0) {
            return sourceBitmap;
        }
        if (minX == 0 && minY == 0 && maxX == width - 1 && maxY == height - 1) {
            return sourceBitmap;
        }
        return Bitmap.createBitmap(sourceBitmap, minX, minY, maxX - minX + 1, maxY - minY + 1);
    }
}
