/*
 * Checks under Robolectric that the app starts: the application object is PCMBaseApplication, and
 * MainActivity, once created, started and resumed, has registered itself in SingletonHelper and as
 * the current activity and given its sticker pager a two-page adapter.
 */
package photo.editor.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import photo.editor.collage.activities.MainActivity;
import photo.editor.collage.helpers.SingletonHelper;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherResumesWithHomeBound() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof PCMBaseApplication);
        // setup drives the activity through resume, so registrations made in onResume are already
        // in place.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertSame(activity, SingletonHelper.getInstance().activityMain);
        assertSame(activity, PCMBaseApplication.getInstance().getCurrentActivity());
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vpStickers);
        assertNotNull(pager.getAdapter());
        assertEquals(2, pager.getAdapter().getCount());
    }
}
