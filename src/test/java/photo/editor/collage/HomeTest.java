/*
 * Robolectric tests of the home screen, its drawer and the online configuration. Each test builds
 * an activity, drives its views with performClick, and checks the intents it starts through the
 * shadow of the activity or of the application. Asynchronous work such as image loading, the
 * drawer slide and the config fetch is awaited with Screens.settle, which pumps the main looper
 * until a condition holds or ten seconds pass. startClean runs before every test so singleton
 * state from one test does not reach the next, and storeAppInstalled decides whether store links
 * come out as market: or https: URIs. The last test calls PCMOnlineObject directly, with no
 * activity.
 */
package photo.editor.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.nio.file.Files;

import photo.editor.collage.activities.AboutActivity;
import photo.editor.collage.activities.CreateCollageActivity;
import photo.editor.collage.activities.MainActivity;
import photo.editor.collage.activities.MyCollageActivity;
import photo.editor.collage.activities.WarningActivity;
import photo.editor.collage.helpers.SingletonHelper;
import photo.editor.collage.objects.PCMOnlineObject;
import photo.editor.collage.utils.Constants;
import photo.editor.collage.utils.Constants.PCMOnlineConstants.AdType;
import stub.server.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Package id that the assertions expect in every store, rate and share link and that the
     * config JSON uses to key its idAds entry and its ban list.
     */
    private static final String PKG = "pcm.halloween.photo.frames";

    @Before
    public void startClean() throws Exception {
        Screens.startClean();
    }

    /**
     * Registers an activity with an ACTION_VIEW filter in the default category for the market
     * scheme, so intent resolution finds a handler for market: URIs; before it runs, the rate card
     * yields an https web link, after it a market: link, as
     * drawerRowsSquaresAndFramesButtonStartTheirScreens shows.
     */
    private static void storeAppInstalled() {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName store = new ComponentName("com.android.vending", "Store");
        pm.addActivityIfNotPresent(store);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("market");
        pm.addIntentFilterForActivity(store, filter);
    }

    private static Bitmap drawn(View view) {
        // Uses the view's laid-out size, so call this only after layout; a width or height of zero
        // would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Where the current page's dot (the white one) starts. */
    private static int whiteX(View dots) {
        Bitmap bitmap = drawn(dots);
        int x = 0;
        // Scans the middle row from the left for the first opaque white pixel; with none found x
        // ends equal to the width, which the caller's less-than-width check rejects. For dots 100
        // wide whose white dot starts at 58, this returns 58.
        while (x < bitmap.getWidth() && bitmap.getPixel(x, bitmap.getHeight() / 2) != 0xFFFFFFFF) {
            x++;
        }
        return x;
    }

    @Test
    public void homeShowsDemoStickerPagesWithDotsAndOnlyTheFramesMode() throws Exception {
        // setup runs create, start, resume and visible, so the views below are laid out and
        // attached.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vpStickers);
        // With no saved collection the pager holds two demo pages.
        assertEquals(2, pager.getAdapter().getCount());
        ImageView image = (ImageView) pager.getChildAt(0).findViewById(R.id.ivStickerDemo);
        Bitmap demo = BitmapFactory.decodeStream(activity.getAssets().open("home/stickers_demo/demo_orange.png"));
        // Passes only once the first page's image has a drawable whose center pixel matches pixel
        // (32,32) of the orange demo asset; an unloaded image keeps it false until the timeout.
        assertTrue(Screens.settle(() -> image.getDrawable() != null && drawn(image).getPixel(image.getWidth() / 2, image.getHeight() / 2) == demo.getPixel(32, 32), 10000));
        Screens.screenshot(activity, "HomeTest-home");

        View dots = activity.findViewById(R.id.ipi);
        // Records where the white dot starts on page 0; jumping to page 1 without smooth scrolling
        // must move it right while keeping it inside the indicator.
        int current = whiteX(dots);
        pager.setCurrentItem(1, false);
        assertTrue(whiteX(dots) > current && whiteX(dots) < dots.getWidth());

        // Of the three mode buttons only frames is shown; cut and mirror are gone.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btFrames).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btCut).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btMirror).getVisibility());
    }

    @Test
    public void drawerRowsSquaresAndFramesButtonStartTheirScreens() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // No store handler is registered yet, so the expected rate link is the https web address.
        activity.findViewById(R.id.sl_rate).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + PKG, shadow.getNextStartedActivity().getDataString());

        storeAppInstalled();
        // The drawer is reached as the parent of mainLayout.
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.mainLayout).getParent();
        activity.findViewById(R.id.llBuger).performClick();
        // the drawer slides as the window is drawn, which Robolectric does only when asked
        assertTrue(Screens.settle(() -> drawn(drawer.getRootView()) != null && drawer.isDrawerOpen(GravityCompat.START), 10000));
        Screens.screenshot(activity, "HomeTest-drawer");

        // getNextStartedActivity pops the queue, so each click's intent is read in order; an extra
        // start from any click would shift every later assertion.
        activity.findViewById(R.id.llAbout).performClick();
        assertEquals(AboutActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.tvPrivacy).performClick();
        // The privacy link starts an activity carrying the boolean extra key set to true.
        assertTrue(shadow.getNextStartedActivity().getBooleanExtra("key", false));
        activity.findViewById(R.id.llRate).performClick();
        assertEquals("market://details?id=" + PKG, shadow.getNextStartedActivity().getDataString());
        activity.findViewById(R.id.llShare).performClick();
        // Share starts a chooser whose EXTRA_INTENT holds the ACTION_SEND intent with text ending
        // in the package id.
        Intent send = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + PKG));
        activity.findViewById(R.id.llFeedback).performClick();
        // Feedback opens a mailto intent with the app name as subject.
        Intent mail = shadow.getNextStartedActivity();
        assertEquals("mailto:feedback@notices.example", mail.getDataString());
        assertEquals(activity.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));

        activity.backToHome();
        // Waits until the drawer is not visible at all, which DrawerLayout reports only after the
        // slide ends, not merely once it stops counting as open.
        assertTrue(Screens.settle(() -> drawn(drawer.getRootView()) != null && !drawer.isDrawerVisible(GravityCompat.START), 10000));
        activity.findViewById(R.id.sl_more).performClick();
        // The more-apps card searches the store by publisher.
        assertEquals("market://search?q=pub:Example%20Studio", shadow.getNextStartedActivity().getDataString());
        activity.findViewById(R.id.sl_other).performClick();
        assertEquals(MyCollageActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.btFrames).performClick();
        // The frames button starts a chooser for result, wrapping an ACTION_PICK intent.
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        Uri photo = Screens.photo(40, 30);
        // Returning RESULT_OK with a 40x30 photo makes the activity start the collage editor and
        // record frames mode and the chosen uri in SingletonHelper.
        shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(CreateCollageActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(SingletonHelper.getInstance().isFramesMode);
        assertEquals(photo, SingletonHelper.getInstance().selectedUri);
    }

    @Test
    public void savedCollectionFillsThePagerAndEachLinkOpensItsPage() {
        // A saved collection replaces the demo pages: two entries give two pages, each showing its
        // text and loading its photo from the assets.
        Prefs.putString(Constants.PCM_ONLINE_SAVED, "{\"adsCollection\":["
                + "{\"text\":\"Web\",\"photoUrl\":\"file:///android_asset/home/stickers_demo/demo_purple.png\",\"linkUrl\":\"https://example.org/a\"},"
                + "{\"text\":\"App\",\"photoUrl\":\"file:///android_asset/home/stickers_demo/demo_orange.png\",\"linkUrl\":\"org.example.app\"}]}");
        // Needed for the second entry, whose link must resolve as a market: URI.
        storeAppInstalled();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vpStickers);
        assertEquals(2, pager.getAdapter().getCount());
        ImageView web = (ImageView) pager.getChildAt(0).findViewById(R.id.ivStickerDemo);
        assertEquals("Web", ((TextView) pager.getChildAt(0).findViewById(R.id.tvContent)).getText().toString());
        assertTrue(Screens.settle(() -> web.getDrawable() != null, 10000));
        // A linkUrl with a scheme opens as given, while a bare package id like org.example.app
        // becomes a market details link.
        web.performClick();
        assertEquals("https://example.org/a", shadowOf(activity).getNextStartedActivity().getDataString());
        pager.getChildAt(1).findViewById(R.id.ivStickerDemo).performClick();
        assertEquals("market://details?id=org.example.app", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void onlineConfigIsFetchedSavedAndAppliedAndBannedOrUnofficialBringsTheWarning() throws Exception {
        // The test rewrites this file before each launch and expects each fetch to return the new
        // content.
        File json = new File(Environment.getExternalStorageDirectory(), "config.json");
        ConfigServer server = Screens.configServer(json);
        try {
            // The package entry's mainAdType FAN must win over the top-level Default.
            String config = "{\"mainAdType\":\"Default\",\"idAds\":[{\"packageName\":\"" + PKG + "\",\"mainAdType\":\"FAN\"}]}";
            Files.write(json.toPath(), config.getBytes("UTF-8"));
            Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
            // The fetched body is stored verbatim under PCM_ONLINE_SAVED; waiting for that string
            // is how the test knows the fetch and parse finished.
            assertTrue(Screens.settle(() -> config.equals(Prefs.getString(Constants.PCM_ONLINE_SAVED, "")), 10000));
            assertEquals(AdType.FAN, SingletonHelper.getInstance().getObjPCMOnline().getMainAdType());
            // A normal config starts no activity.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

            // Either a ban list naming this package or an idAds entry with unofficial 1 must start
            // WarningActivity.
            for (String warned : new String[]{"{\"adByBanned\":[\"" + PKG + "\"]}",
                    "{\"idAds\":[{\"packageName\":\"" + PKG + "\",\"unofficial\":\"1\"}]}"}) {
                Files.write(json.toPath(), warned.getBytes("UTF-8"));
                Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
                assertTrue(Screens.settle(() -> warned.equals(Prefs.getString(Constants.PCM_ONLINE_SAVED, "")), 10000));
                Intent warning = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                assertEquals(WarningActivity.class.getName(), warning.getComponent().getClassName());
                // The warning intent is found on the application's shadow and carries
                // FLAG_ACTIVITY_NEW_TASK.
                assertTrue((warning.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
            }
        } finally {
            // Runs even when an assertion fails, releasing port 443 for the next test.
            server.stop();
        }
    }

    @Test
    public void warningBackFinishesAndItsButtonAsksTheStoreForTheDeveloperPage() throws Exception {
        storeAppInstalled();
        WarningActivity activity = Robolectric.buildActivity(WarningActivity.class, new Intent()).setup().get();
        Screens.screenshot(activity, "HomeTest-warning");
        // The developer-page button searches the store by publisher.
        activity.findViewById(R.id.btDevPage).performClick();
        assertEquals("market://search?q=pub:Example%20Studio", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adTypeComesFromThePackageEntryElseTheTopLevelAndBannedOverridesAll() {
        PCMOnlineObject online = new PCMOnlineObject();
        // The other.app entry is skipped because its packageName differs; this package's entry
        // sets no ad types, so both come from the top level.
        online.loadDataFromJson("{\"mainAdType\":\"AdMob\",\"homePageAdType\":\"Custom\",\"idAds\":["
                + "{\"packageName\":\"other.app\",\"mainAdType\":\"Custom\"},"
                + "{\"packageName\":\"" + PKG + "\",\"bannerAdMob\":\"x\",\"unofficial\":\"2\"}]}", true);
        assertEquals(AdType.AdMob, online.getMainAdType());
        assertEquals(AdType.Custom, online.getHomePageAdType());
        // The expected banner id is the placeholder unit id rather than the entry's x;
        // showEditorBanner, absent from the entry, reads as 1, and unofficial 2 is read as the
        // number 2.
        assertEquals("YOUR_ADMOB_BANNER_UNIT_ID", online.getIdAdObject().getBannerAdMob());
        assertEquals(1, online.getIdAdObject().getShowEditorBanner());
        assertEquals(2, online.getIdAdObject().getUnofficial());
        assertFalse(online.isBannedApp());

        // Listing this package in adByBanned outranks the entry's AdMob and the top-level FAN:
        // both ad types read Banned and showEditorBanner reads 0 despite the entry's 2.
        online.loadDataFromJson("{\"adByBanned\":[\"other.app\",\"" + PKG + "\"],\"mainAdType\":\"FAN\",\"idAds\":["
                + "{\"packageName\":\"" + PKG + "\",\"mainAdType\":\"AdMob\",\"showEditorBanner\":\"2\"}]}", true);
        assertTrue(online.isBannedApp());
        assertEquals(AdType.Banned, online.getMainAdType());
        assertEquals(AdType.Banned, online.getHomePageAdType());
        assertEquals(0, online.getIdAdObject().getShowEditorBanner());
    }
}
