/*
 * Checks the gallery of saved pictures, the save-and-share screen, the choice of ad banner and the
 * about pages. Each test builds real activities under Robolectric and drives their views. Before
 * each test, state is reset through Screens.startClean and the singleton gets the application's
 * base context. Helpers load online settings from JSON, fetch a view from a list row once its
 * holder exists, and press dialog buttons, then drain the main looper so the click's effect lands
 * before any assertion. Singleton fields carry results between screens, such as the photo picked
 * for the editor and the registered gallery activity.
 */
package photo.editor.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import photo.editor.collage.activities.AboutActivity;
import photo.editor.collage.activities.CreateCollageActivity;
import photo.editor.collage.activities.MainActivity;
import photo.editor.collage.activities.MirrorImageActivity;
import photo.editor.collage.activities.MyCollageActivity;
import photo.editor.collage.activities.SaveShareImageActivity;
import photo.editor.collage.helpers.FileManagerHelper;
import photo.editor.collage.helpers.SingletonHelper;

@RunWith(RobolectricTestRunner.class)
public class GalleryShareAboutTest {
    /**
     * The Robolectric application, used for strings, the package name, the cache folder and
     * shadows.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Screens.startClean();
        // Every test starts with the singleton holding the application's base context, set after
        // the reset.
        SingletonHelper.getInstance().context = app.getBaseContext();
    }

    private static void config(String json) {
        // Each call replaces the online settings from JSON, so the tests call it before building
        // the activity that should read them.
        SingletonHelper.getInstance().getObjPCMOnline().loadDataFromJson(json, true);
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup drives the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static View item(Activity activity, int position, int id) {
        RecyclerView rv = (RecyclerView) activity.findViewById(R.id.rv);
        // RecyclerView binds rows during layout, so this waits up to 2000 for the holder; if it
        // never appears, the next line throws.
        Screens.settle(() -> rv.findViewHolderForAdapterPosition(position) != null, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Presses a button of the confirm dialog (the support AlertDialog hands the click on through the looper). */
    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void galleryListsDeletesTogglesAndOpens() throws Exception {
        File saves = FileManagerHelper.getPhotoFramePath();
        File listed = new File(Environment.getExternalStorageDirectory() + app.getString(R.string.directory));
        // The folder the saver writes to and the folder the gallery lists must be the same.
        // Canonical paths compare them despite differences in spelling.
        assertEquals(saves.getCanonicalPath(), listed.getCanonicalPath());
        for (int i = 0; i < 3; i++) {
            Screens.photo(saves, 300, 200);
        }
        MyCollageActivity activity = start(MyCollageActivity.class, new Intent());
        RecyclerView rv = (RecyclerView) activity.findViewById(R.id.rv);
        // Waits until all three saved photos are laid out as rows.
        assertTrue(Screens.settle(() -> rv.getChildCount() == 3, 2000));
        Bitmap thumb = ((BitmapDrawable) ((ImageView) item(activity, 0, R.id.ivPhoto)).getDrawable()).getBitmap();
        // On the 300 by 200 thumbnail, the point (10, 100) lies in the red left half.
        assertEquals(Color.RED, thumb.getPixel(10, 100));
        Screens.screenshot(activity, "MyCollage");

        item(activity, 0, R.id.llDelete).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        // Confirming the dialog removes both the file on disk and its row in the adapter.
        assertEquals(2, saves.listFiles().length);
        assertEquals(2, rv.getAdapter().getItemCount());

        View change = activity.findViewById(R.id.ivChange);
        TextView title = (TextView) activity.findViewById(R.id.tvTitle);
        // ivChange switches to the cut-photo list, which is empty here, so rlEmpty shows. A second
        // click returns to the collage list with both files still there.
        change.performClick();
        assertEquals("My Cut Photo", title.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlEmpty).getVisibility());
        change.performClick();
        assertEquals(app.getString(R.string.gallery_my_collage), title.getText().toString());
        assertEquals(2, rv.getAdapter().getItemCount());

        // Tapping a photo row opens SaveShareImageActivity with that file's path.
        item(activity, 1, R.id.ivPhoto).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaveShareImageActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(new File(open.getStringExtra("imagePath")).isFile());
    }

    @Test
    public void pickForEditorHandsFileBackAndDeletingTheLastEmpties() throws Exception {
        // photo returns a Uri, whose path becomes a File for the later path and existence checks.
        File photo = new File(Screens.photo(FileManagerHelper.getPhotoFramePath(), 40, 40).getPath());
        MyCollageActivity picker = start(MyCollageActivity.class,
                new Intent().putExtra(MyCollageActivity.IS_LOAD_FOR_EDITOR, true));
        // In editor-pick mode a tap stores the chosen file as selectedUri and finishes the picker.
        item(picker, 0, R.id.ivPhoto).performClick();
        assertEquals(photo.getAbsolutePath(), SingletonHelper.getInstance().selectedUri.getPath());
        assertTrue(picker.isFinishing());

        MyCollageActivity gallery = start(MyCollageActivity.class, new Intent());
        item(gallery, 0, R.id.llDelete).performClick();
        // The negative button dismisses the dialog and keeps the file.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(photo.exists());
        item(gallery, 0, R.id.llDelete).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(photo.exists());
        // With the last file gone, the empty view shows and the list is made INVISIBLE, not GONE.
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.rlEmpty).getVisibility());
        assertEquals(View.INVISIBLE, gallery.findViewById(R.id.rv).getVisibility());
    }

    @Test
    public void bannerFollowsMainAdType() throws Exception {
        String pkg = app.getPackageName();
        // Each config is paired by index with an expected banner class in banners, where null
        // means no banner at all.
        String[] configs = {
                "{\"adByBanned\":[\"" + pkg + "\"]}",
                "{}",
                "{\"mainAdType\":\"AdMob\"}",
                "{\"idAds\":[{\"packageName\":\"" + pkg + "\",\"mainAdType\":\"FAN\",\"bannerFAN\":\"1234_5678\"}]}",
                "{\"mainAdType\":\"FAN\"}"};
        Class<?> admob = com.google.android.gms.ads.AdView.class;
        // Worked cases: a package listed in adByBanned hides both containers. "{}" and "AdMob"
        // give the AdMob view. A per-package idAds entry with FAN and a bannerFAN id gives the
        // Facebook view. A global FAN type with no FAN id still yields AdMob.
        Class<?>[] banners = {null, admob, admob, com.facebook.ads.AdView.class, admob};
        Intent share = new Intent().putExtra("imagePath", Screens.photo(app.getCacheDir(), 20, 20).getPath());
        for (int i = 0; i < configs.length; i++) {
            config(configs[i]);
            // Both screens are built afresh for each config, so each reads the settings just
            // loaded.
            ViewGroup[] containers = {
                    (ViewGroup) start(MyCollageActivity.class, new Intent()).findViewById(R.id.containerAdBanner),
                    (ViewGroup) start(SaveShareImageActivity.class, share).findViewById(R.id.linearAds)};
            for (ViewGroup container : containers) {
                if (banners[i] == null) {
                    assertEquals(configs[i], View.GONE, container.getVisibility());
                } else {
                    assertEquals(configs[i], View.VISIBLE, container.getVisibility());
                    // The banner is the container's first child, and its class shows which network
                    // was used.
                    assertEquals(configs[i], banners[i], container.getChildAt(0).getClass());
                }
            }
        }
        // offline: the failed AdMob banner falls back to FAN once (no FAN id here), it does not add banners for ever
        config("{}");
        ViewGroup ads = (ViewGroup) start(SaveShareImageActivity.class, share).findViewById(R.id.linearAds);
        ((com.google.android.gms.ads.AdView) ads.getChildAt(0)).getAdListener().onAdFailedToLoad(2);
        // Exactly one child must remain after the failure.
        assertEquals(1, ads.getChildCount());
    }

    @Test
    public void saveShareShowsSharesRatesAndGoesHome() throws Exception {
        // A 1000 by 700 photo in the cache folder; its Uri is later compared with the stream
        // extras of the share intents.
        Uri stream = Screens.photo(app.getCacheDir(), 1000, 700);
        String path = stream.getPath();
        SaveShareImageActivity activity = start(SaveShareImageActivity.class, new Intent().putExtra("imagePath", path));
        ImageView image = (ImageView) activity.findViewById(R.id.share_imageView);
        assertTrue(Screens.settle(() -> image.getDrawable() != null, 10000));
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // 250 is 1000 divided by 4; dividing by 2 would leave 500, still wider than 320.
        assertEquals(250, shown.getWidth()); // sampled to fit the 320 px wide screen
        // The red left half and blue right half survive the sampling.
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 4, shown.getHeight() / 2));
        assertEquals(Color.BLUE, shown.getPixel(shown.getWidth() * 3 / 4, shown.getHeight() / 2));
        Screens.screenshot(activity, "SaveShareImage");

        activity.findViewById(R.id.more).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent any = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Joining action and nested stream checks both in one assertion, and a mismatch shows both
        // values.
        assertEquals(Intent.ACTION_CHOOSER + stream, chooser.getAction() + any.getParcelableExtra(Intent.EXTRA_STREAM));

        activity.findViewById(R.id.button_like).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        // The rate intent's data must end with details?id= followed by this app's package.
        assertTrue(rate.toUri(0), rate.getDataString().endsWith("details?id=" + app.getPackageName()));

        // as on a device: starting an activity nothing resolves fails
        shadowOf(app).checkActivities(true);
        // The three arrays line up by index: the share button, the toast text shown when that app
        // is absent, and its package.
        int[] buttons = {R.id.instagramShare, R.id.whatsup_share, R.id.facebook_share};
        int[] missing = {R.string.no_instagram_app, R.string.no_whatsapp_app, R.string.no_facebook_app};
        String[] packages = {"com.instagram.android", "com.whatsapp", "com.facebook.katana"};
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // With the app not installed, the click shows the toast and starts nothing.
            assertEquals(app.getString(missing[i]), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());

            ComponentName target = new ComponentName(packages[i], packages[i] + ".Share");
            pm.addActivityIfNotPresent(target); // installs its package too
            IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataType("image/*");
            pm.addIntentFilterForActivity(target, filter);
            activity.findViewById(buttons[i]).performClick();
            Intent sent = shadowOf(activity).getNextStartedActivity();
            // Once installed, the click sends ACTION_SEND restricted to that package and carrying
            // the photo's Uri.
            assertEquals(Intent.ACTION_SEND + packages[i] + stream,
                    sent.getAction() + sent.getPackage() + sent.getParcelableExtra(Intent.EXTRA_STREAM));
        }
        // Checking is turned off again, so the activities started below are not affected by it.
        shadowOf(app).checkActivities(false);

        MainActivity main = start(MainActivity.class, new Intent());
        // The drawer is the root of the content view and is opened without animation.
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        drawer.openDrawer(Gravity.START, false);
        Activity editor = start(CreateCollageActivity.class, new Intent());
        Activity mirror = start(MirrorImageActivity.class, new Intent());
        MyCollageActivity gallery = start(MyCollageActivity.class, new Intent());
        // MyCollageActivity registers itself in the singleton as activityGallery.
        assertSame(gallery, SingletonHelper.getInstance().activityGallery);
        // Home closes the drawer and finishes the gallery, editor, mirror and share screens, while
        // MainActivity stays.
        activity.findViewById(R.id.button_home).performClick();
        // The drawer closes over several frames: each pass advances the looper by 20 ms and calls
        // computeScroll, for at most 100 passes, or 2 seconds.
        for (int frame = 0; frame < 100 && drawer.isDrawerOpen(Gravity.START); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll(); // the drawer slides closed as it is drawn
        }
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertTrue(gallery.isFinishing());
        assertTrue(editor.isFinishing());
        assertTrue(mirror.isFinishing());
        assertTrue(activity.isFinishing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void missingImageShowsError() {
        // No gone.png exists in the cache folder, so the image cannot be loaded.
        start(SaveShareImageActivity.class, new Intent().putExtra("imagePath", app.getCacheDir() + "/gone.png"));
        String error = app.getString(R.string.error_img_not_found);
        // The error toast appears later rather than during setup, so it is polled for up to 10000.
        assertTrue(Screens.settle(() -> error.equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    private static String shownUrl(Activity activity) {
        // The web view may be added later, so this waits up to 2000 before reading its last loaded
        // URL.
        Screens.settle(() -> activity.findViewById(R.id.webView) != null, 2000);
        return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void aboutListPagesAndBack() throws Exception {
        AboutActivity activity = start(AboutActivity.class, new Intent());
        Screens.settle(() -> activity.findViewById(R.id.rlAboutUs) != null, 2000);
        Screens.screenshot(activity, "About");
        TextView title = (TextView) activity.findViewById(R.id.tvTitle);
        int[] rows = {R.id.rlAboutUs, R.id.rlPrivacy, R.id.rlTerm};
        int[] titles = {R.string.about_title, R.string.about_privacy, R.string.about_term};
        int[] urls = {R.string.about_us_url, R.string.about_privacy_url, R.string.about_term_url};
        // rows, titles and urls line up by index.
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            assertEquals(app.getString(urls[i]), shownUrl(activity));
            assertEquals(app.getString(titles[i]), title.getText().toString());
            // Back from a page returns to the list instead of finishing the activity.
            activity.onBackPressed();
            assertTrue(Screens.settle(() -> activity.findViewById(R.id.rlAboutUs) != null, 2000));
            assertFalse(activity.isFinishing());
        }
        // Back from the list itself finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // The extra "key" set to true opens the privacy page directly, and back then finishes
        // instead of returning to the list.
        AboutActivity privacy = start(AboutActivity.class, new Intent().putExtra("key", true));
        assertEquals(app.getString(R.string.about_privacy_url), shownUrl(privacy));
        assertEquals(app.getString(R.string.about_privacy), ((TextView) privacy.findViewById(R.id.tvTitle)).getText().toString());
        privacy.onBackPressed();
        assertTrue(privacy.isFinishing());
    }
}
