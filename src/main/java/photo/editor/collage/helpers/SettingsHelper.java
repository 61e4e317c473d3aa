/*
 * Reads and writes two boolean user settings through PreferenceHelper, using the application
 * instance's context; both default to true when never saved.
 */
package photo.editor.collage.helpers;

import photo.editor.collage.PCMBaseApplication;

public class SettingsHelper {
    public final static boolean isLoadPhotoFromGallery() {
        // Each getter and its setter must use the same key string, since no shared constant holds
        // it.
        return PreferenceHelper.getBoolean(PCMBaseApplication.getInstance().getBaseContext(), "PREF_SETTING_PHOTO_FROM_GALLERY", true);
    }

    public final static void setLoadPhotoFromGallery(boolean val) {
        PreferenceHelper.saveBoolean(PCMBaseApplication.getInstance().getBaseContext(),
                "PREF_SETTING_PHOTO_FROM_GALLERY", val);
    }

    public final static boolean isSavedPNG() {
        return PreferenceHelper.getBoolean(PCMBaseApplication.getInstance().getBaseContext(), "PREF_SETTING_PHOTO_IS_PNG", true);
    }

    public final static void setSavedPNG(boolean val) {
        PreferenceHelper.saveBoolean(PCMBaseApplication.getInstance().getBaseContext(), "PREF_SETTING_PHOTO_IS_PNG", val);
    }

}
