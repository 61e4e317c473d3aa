package photo.editor.collage;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import stub.server.ConfigServer;

/**
 * The start command (README): starts the application and the launcher activity, or the one named by
 * -Dactivity=..., with the config stand-in serving -Dconfig=FILE, lets it settle and saves a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Started before any activity so that configuration requested at launch finds the server.
        ConfigServer server = Screens.configServer(new File(System.getProperty("config", "stubs/online/config.json")));
        try {
            Screens.startClean();
            String name = System.getProperty("activity", "photo.editor.collage.activities.MainActivity");
            Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, new Intent()).setup().get();
            // The condition never holds, so this always idles for the full 3 seconds.
            Screens.settle(() -> false, 3000);
            File shot = Screens.screenshot(activity, type.getSimpleName());
            System.out.println("Started " + activity.getApplication().getClass().getName() + " and " + name
                    + "; screenshot: " + shot.getAbsolutePath());
        } finally {
            // Releasing port 443 in finally lets a later run bind it again even after a failed
            // start.
            server.stop();
        }
    }
}
