package photo.editor.collage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowEnvironment;

import photo.editor.collage.helpers.SingletonHelper;
import stub.server.ConfigServer;

/**
 * What the tests and the start share: running the main looper until a condition holds, a photo of one's own,
 * a screenshot of a window, and the online-config stand-in served as https://notices.example.
 */
public final class Screens {
    private Screens() {
    }

    /** A clean start: SingletonHelper is process-wide; and, as on a device, Pictures lies in external storage. */
    public static void startClean() throws Exception {
        // Nulling the static instance means values set on the previous instance are not seen
        // again.
        Field field = SingletonHelper.class.getDeclaredField("sSoleInstance");
        field.setAccessible(true);
        field.set(null, null);
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    /** Runs the main looper (and lets background tasks finish) until the condition holds or time runs out. */
    public static boolean settle(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            // Runs the looper before the first check, so queued main-thread work is drained even
            // when the condition already holds.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            // The deadline is checked after the condition, so a condition that turns true on the
            // last pass still returns true.
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                // The real sleep lets background threads progress; idleFor advances the paused
                // clock so delayed posts come due.
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            } catch (InterruptedException e) {
                // An interruption is reported as a timeout.
                return false;
            }
        }
    }

    /** A photo made here, in external storage. */
    public static Uri photo(int width, int height) throws Exception {
        return photo(Environment.getExternalStorageDirectory(), width, height);
    }

    /** A photo made here: left half red, right half blue, as a PNG file uri. */
    public static Uri photo(File dir, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.BLUE);
        // Integer division: a width of 5 gives 2 red and 3 blue columns.
        for (int x = 0; x < width / 2; x++) {
            for (int y = 0; y < height; y++) {
                bitmap.setPixel(x, y, Color.RED);
            }
        }
        // nanoTime keeps repeated calls in one directory from overwriting each other.
        File file = new File(dir, "photo" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG keeps the exact red and blue that the tests compare; the quality argument does
            // not affect PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Draws the activity's window into target/screens/NAME.png. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap throws on a zero size, which a window that has not been laid out would
        // report.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, resolved against the working directory of the test run.
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The config stand-in on 127.0.0.1:443, which the build's hosts file names notices.example. */
    public static ConfigServer configServer(File json) throws Exception {
        // Both system properties must be set; a missing one fails here with a
        // NullPointerException.
        return ConfigServer.start(443, new File(System.getProperty("stub.keystore")),
                System.getProperty("stub.password").toCharArray(), json);
    }
}
