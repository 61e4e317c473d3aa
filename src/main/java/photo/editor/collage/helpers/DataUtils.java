package photo.editor.collage.helpers;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import java.io.IOException;
import java.util.ArrayList;

public class DataUtils {
    public static ArrayList loadFrames(Context context) {
        ArrayList result = new ArrayList();
        AssetManager assetManager = context.getResources().getAssets();
        try {
            String[] list = assetManager.list("frames");
            if (list != null) {
                for (int i = 0; i < list.length; i++) {
                    result.add("file:///android_asset/frames/" + list[i]);
                }
            }
        } catch (Exception e) {
        }
        return result;
    }


    public static ArrayList loadStickersDemo(Context context) {
        ArrayList result = new ArrayList();
        AssetManager assetManager = context.getResources().getAssets();
        try {
            // A nested path; the prefix below must repeat it exactly for the URIs to resolve.
            String[] list = assetManager.list("home/stickers_demo");
            if (list != null) {
                for (int i = 0; i < list.length; i++) {
                    result.add("file:///android_asset/home/stickers_demo/" + list[i]);
                }
            }
        } catch (Exception e) {
        }
        return result;
    }

    public static ArrayList loadTrendingFrames(Context context) {
        ArrayList result = new ArrayList();
        AssetManager assetManager = context.getResources().getAssets();
        try {
            String[] list = assetManager.list("frames_demo");
            if (list != null) {
                for (int i = 0; i < list.length; i++) {
                    result.add("file:///android_asset/frames_demo/" + list[i]);
                }
            }
        } catch (Exception e) {
        }
        return result;
    }

    public static ArrayList<String> loadListStickers(Context context) {
        ArrayList<String> result = new ArrayList<>();
        Resources res = context.getResources();
        AssetManager am = res.getAssets();
        try {
            String list[] = am.list("stickers");
            if (list != null) {
                for (int i = 0; i < list.length; i++) {
                    // Bare names, unlike loadStickers(Context), which lists the same folder as
                    // URIs; a name that is a subfolder can be passed as the folder argument of
                    // loadStickers(Context, String).
                    result.add(list[i]);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static ArrayList<String> getListFont(Context context) {
        ArrayList<String> result = new ArrayList<>();
        Resources res = context.getResources();
        AssetManager am = res.getAssets();
        try {
            String list[] = am.list("fonts");
            if (list != null) {
                for (int i = 0; i < list.length; i++) {
                    // Only font file names are kept; a caller must add the fonts/ prefix to open
                    // one.
                    result.add(list[i]);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static ArrayList<String> loadStickers(Context context, String folder) {
        ArrayList<String> result = new ArrayList<>();
        Resources res = context.getResources();
        AssetManager am = res.getAssets();
        try {
            String list[] = am.list("stickers/" + folder);
            if (list != null) {
                for (int i = 0; i < list.length; i++) {
                    result.add("file:///android_asset/stickers/" + folder + "/" + list[i]);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static ArrayList<String> loadStickers(Context context) {
        ArrayList<String> result = new ArrayList<>();
        Resources res = context.getResources();
        AssetManager am = res.getAssets();
        try {
            String list[] = am.list("stickers");
            if (list != null) {
                for (int i = 0; i < list.length; i++) {
                    // Entries may be subfolders as well as files, since list returns both.
                    result.add("file:///android_asset/stickers/" + list[i]);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
