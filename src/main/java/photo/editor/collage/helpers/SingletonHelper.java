/*
 * Holds process-wide shared state behind one lazily created instance: open activities, the current
 * selection, mode flags, the sticker demo list and cached asset lists. The asset list getters load
 * once through AssetsHelper using the context field. context must therefore be assigned before
 * their first call, and results stay cached for the life of the process. The texture mode list is
 * derived from the texture list, index for index.
 */
package photo.editor.collage.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;

import photo.editor.collage.activities.CreateCollageActivity;
import photo.editor.collage.activities.MainActivity;
import photo.editor.collage.activities.MirrorImageActivity;
import photo.editor.collage.activities.MyCollageActivity;
import photo.editor.collage.activities.WarningActivity;
import photo.editor.collage.objects.PCMOnlineObject;
import photo.editor.collage.utils.Constants;

public class SingletonHelper {

    private static SingletonHelper sSoleInstance;
    public static Integer MODE_NONE = -1;
    public static Integer MODE_MULTIPLY = 1;
    public static Integer MODE_OVERLAY = 2;
    public static Integer MODE_SCREEN = 3;
    private PCMOnlineObject objPCMOnline;
    private ArrayList<String> listBordersAsset;
    private ArrayList<String> listOverlaysAsset;
    private ArrayList<String> listTexturesAsset;
    private ArrayList<Integer> listTexturesModeAsset;

    public Context context;
    public ArrayList<String> listStickerDemo;

    public Uri selectedUri;

    public CreateCollageActivity activityEditor;
    public MainActivity activityMain;
    public MyCollageActivity activityGallery;
    public MirrorImageActivity activityMirror;
    public WarningActivity activityWarning;

    public boolean isCutMode;
    public boolean isFramesMode;
    public Bitmap selectedBitmap;

    private SingletonHelper() {
        if (sSoleInstance != null) {
            // Throws if an instance already exists, leaving getInstance as the way to obtain it.
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }
        listBordersAsset = null;
        listOverlaysAsset = null;
        listTexturesAsset = null;
        listTexturesModeAsset = null;

        // Starts empty rather than null, so size checks work before anything fills it.
        listStickerDemo = new ArrayList<>();
    }

    public static SingletonHelper getInstance() {
        if (sSoleInstance == null) {
            synchronized (SingletonHelper.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (sSoleInstance == null) {
                    sSoleInstance = new SingletonHelper();
                }
            }
        }
        return sSoleInstance;
    }

    public ArrayList<String> getListBordersAsset() {
        if (listBordersAsset == null) {
            listBordersAsset = AssetsHelper.getListFilesAndFolders(context, "borders");
            // Prepends a null entry, so position 0 holds no asset and asset i of the folder sits
            // at position i+1.
            listBordersAsset.add(0, null);
        }
        return listBordersAsset;
    }

    public ArrayList<String> getListOverlaysAsset() {
        if (listOverlaysAsset == null) {
            listOverlaysAsset = AssetsHelper.getListFilesAndFolders(context, "overlays");
            listOverlaysAsset.add(0, null);
        }
        return listOverlaysAsset;
    }

    public ArrayList<String> getListTexturesAsset() {
        if (listTexturesAsset == null) {
            listTexturesAsset = AssetsHelper.getListFilesAndFolders(context, "textures");
            listTexturesAsset.add(0, null);
        }
        return listTexturesAsset;
    }

    public ArrayList<Integer> getListTexturesModeAsset() {
        if (listTexturesModeAsset == null) {
            listTexturesModeAsset = new ArrayList<>();

            // blend mode is taken from the texture file name
            for (int i = 0; i < listTexturesAsset.size(); i++) {
                if (listTexturesAsset.get(i) != null) {
                    // Checked in this order, so a name holding both _overlay and _screen gets
                    // MODE_OVERLAY; for example, paper_multiply.jpg gives MODE_MULTIPLY.
                    if (listTexturesAsset.get(i).contains("_overlay")) {
                        listTexturesModeAsset.add(MODE_OVERLAY);
                    } else if (listTexturesAsset.get(i).contains("_screen")) {
                        listTexturesModeAsset.add(MODE_SCREEN);
                    } else if (listTexturesAsset.get(i).contains("_multiply")) {
                        listTexturesModeAsset.add(MODE_MULTIPLY);
                    } else {
                        listTexturesModeAsset.add(MODE_NONE);
                    }
                } else {
                    listTexturesModeAsset.add(MODE_NONE);
                }
            }
        }
        return listTexturesModeAsset;
    }


    public PCMOnlineObject getObjPCMOnline() {
        if (objPCMOnline == null) {
            objPCMOnline = new PCMOnlineObject();

            try {
                String json = Prefs.getString(Constants.PCM_ONLINE_SAVED, "");
                // Any failure reading or parsing the saved JSON is ignored, and the newly created
                // object stays cached as it stands.
                objPCMOnline.loadDataFromJson(json, false);
            } catch (Exception e) {

            }

        }
        return objPCMOnline;
    }
}
