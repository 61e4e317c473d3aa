/*
 * Static boolean read and write on the app's default SharedPreferences. saveBoolean uses apply(),
 * which updates the in-memory values at once and writes to disk in the background, so a getBoolean
 * right after it sees the new value.
 */
package photo.editor.collage.helpers;

import android.content.Context;
import android.preference.PreferenceManager;

/** Boolean settings kept in the default SharedPreferences. */
public class PreferenceHelper {

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
