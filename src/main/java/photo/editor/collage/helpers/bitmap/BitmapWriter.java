/*
 * Writes a bitmap to a file on a background thread as PNG or JPEG at quality 100 and returns true
 * or false from doInBackground. It then recycles the bitmap on the UI thread once the write has
 * finished.
 */
package photo.editor.collage.helpers.bitmap;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class BitmapWriter extends AsyncTask<Void, Void, Boolean> {
    // Bitmap + File
    private File file;
    private Bitmap bitmap;
    private final int BUFFER_SIZE = 1024 * 10;

    public BitmapWriter(File input_file, Bitmap input_bitmap) {
        file = input_file;
        bitmap = input_bitmap;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            file.createNewFile();
            try (FileOutputStream fos = new FileOutputStream(file, true);
                 BufferedOutputStream bos = new BufferedOutputStream(fos, BUFFER_SIZE)) {
                // PNG is chosen when ".png" appears anywhere in the path string, so "a.png.jpg" is
                // still PNG; any other path gets JPEG.
                boolean isPNG = file.toString().contains(".png");
                bitmap.compress(isPNG ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        try {
            bitmap.recycle();
            bitmap = null;
        } catch (Exception e) {

        }
    }
}
