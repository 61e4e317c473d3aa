/*
 * Gives the default display's width in pixels, read from the window manager's DisplayMetrics.
 */
package photo.editor.collage.helpers;

import android.app.Activity;
import android.util.DisplayMetrics;

/** Device / screen measurements. */
public class AndroidHelper {

    public static int getScreenWith(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }
}
