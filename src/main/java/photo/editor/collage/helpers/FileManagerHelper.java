/*
 * Resolves output folders under the shared public Pictures directory, creating them on demand, and
 * lists or names files inside them. Each folder getter tries mkdir once. If that fails, it creates
 * the Pictures root and tries again. It returns the File whether or not the folder now exists.
 */
package photo.editor.collage.helpers;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileManagerHelper {
    public static final String PHOTO_PATH = "Photo Collage Master";
    public static final String TEMPLATE_FOLDER = "chumob-templates";

    public static final String getMyPhotoPath() {
        // A relative path, Pictures/Photo Collage Master, not an absolute one.
        return Environment.DIRECTORY_PICTURES + "/" + PHOTO_PATH;
    }

    public static File getDirectoryPictures() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }

    public static File getPhotoFramePath() {
        File pathExport = new File(getDirectoryPictures(), PHOTO_PATH);

        try {
            // mkdir also returns false when the folder already exists, so after the first call
            // this branch runs every time and only repeats no-op creates.
            if (pathExport.mkdir() == false) {
                createRootPictures();
                pathExport.mkdir();
            }
        } catch (Exception e) {
            createRootPictures();
            pathExport.mkdir();
        }

        return pathExport;
    }

    public static File getPhotoPathCutPhoto() {
        File pathExport = new File(getDirectoryPictures(), "PCM Cut Photo");

        try {
            if (pathExport.mkdir() == false) {
                createRootPictures();
                pathExport.mkdir();
            }
        } catch (Exception e) {
            createRootPictures();
            pathExport.mkdir();
        }

        return pathExport;
    }

    private static void createRootPictures() {
        try {
            // An empty child name resolves to the Pictures directory itself; failures are ignored.
            File pathPictures = new File(getDirectoryPictures(), "");
            pathPictures.mkdir();
        } catch (Exception e) {

        }
    }

    public static List<File> loadFilesFromPath(File path) {
        File[] files = path.listFiles();
        List<File> result = new ArrayList<File>();
        // listFiles gives null for a missing or non-directory path, which becomes an empty list.
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                result.add(files[i]);
            }
        }
        return result;
    }

    public static File getNextFileName(Context context) {
        // The package name runs straight into the millisecond clock, so two calls within one
        // millisecond return the same file.
        return new File(getPhotoPathCutPhoto(),
                context.getPackageName() + System.currentTimeMillis() + ".png");
    }

    public static ArrayList<String> getInternalFiles(Context context, String internalDir) {
        ArrayList<String> files = new ArrayList<>();
        // getDir creates the private app directory if needed; the result holds the full paths of
        // its entries.
        File filedir = context.getDir(internalDir, Context.MODE_PRIVATE);
        File lister = filedir.getAbsoluteFile();
        for (File file : lister.listFiles()) {
            files.add(file.getPath());
        }
        return files;
    }
}
