package photo.editor.collage.helpers;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;

/** Lists what the app's assets hold. */
public class AssetsHelper {

    /**
     * Names of the files and folders in the asset folder; an empty list when it can't be read.
     */
    public static ArrayList<String> getListFilesAndFolders(Context context, String folder) {
        ArrayList<String> result = new ArrayList<>();
        try {
            String[] names = context.getAssets().list(folder);
            if (names != null) {
                Collections.addAll(result, names);
            }
        } catch (Exception ignored) {
        }
        return result;
    }
}
