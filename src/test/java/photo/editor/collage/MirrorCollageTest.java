/*
 * Robolectric tests of the mirror editor and of collage layout geometry. The first test loads a
 * photo that is red on the left and blue on the right, waits for the mirrored background, adds a
 * text layer through TextActivity, applies, and reads the saved PNG back to check that the right
 * half shows red like the left and that text pixels were drawn. The second builds three collage
 * types on a 600x800 canvas and checks every shape is a four-point quad inside it.
 */
package photo.editor.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;

import photo.editor.collage.activities.MirrorImageActivity;
import photo.editor.collage.activities.SaveShareImageActivity;
import photo.editor.collage.activities.TextActivity;
import photo.editor.collage.collagelist.Collage;
import photo.editor.collage.collagelist.CollageLayout;
import photo.editor.collage.collagelist.CollageNine;
import photo.editor.collage.collagelist.CollageScrapBook;
import photo.editor.collage.collagelist.CollageSeven;
import photo.editor.collage.helpers.SingletonHelper;
import photo.editor.collage.libs.sticker.PhotoView;
import photo.editor.collage.libs.sticker.WorkspacePhotoView;

@RunWith(RobolectricTestRunner.class)
public class MirrorCollageTest {
    @Before
    public void resetSingleton() throws Exception {
        Screens.startClean();
    }

    @Test
    public void mirrorShowsMirroredPhotoAddsTextAndSaves() throws Exception {
        // The photo's right half is blue, so any blue found later on the right means the mirror
        // did not take effect.
        SingletonHelper.getInstance().selectedUri = Screens.photo(400, 300);
        MirrorImageActivity activity = Robolectric.buildActivity(MirrorImageActivity.class).setup().get();
        // The activity registers itself as activityMirror in the singleton.
        assertSame(activity, SingletonHelper.getInstance().activityMirror);
        WorkspacePhotoView workspace = (WorkspacePhotoView) ((ViewGroup) activity.findViewById(R.id.viewEditorContainer)).getChildAt(0);
        assertTrue(Screens.settle(() -> workspace.getImageBackground().getSavedBitmap() != null, 10000));
        Bitmap screen = decode(Screens.screenshot(activity, "MirrorImageActivity"));
        // At one and three quarters of the width on the middle row both points are red: the left
        // half was mirrored onto the right.
        assertEquals(Color.RED, screen.getPixel(screen.getWidth() / 4, screen.getHeight() / 2));
        assertEquals(Color.RED, screen.getPixel(screen.getWidth() * 3 / 4, screen.getHeight() / 2));

        activity.findViewById(R.id.btText).performClick();
        Intent textIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TextActivity.class.getName(), textIntent.getComponent().getClassName());
        // The captured intent is replayed into a real TextActivity; pressing done finishes it and
        // makes a TEXT layer current, whose width is then awaited because it becomes positive only
        // after layout.
        TextActivity text = Robolectric.buildActivity(TextActivity.class, textIntent).setup().get();
        ((EditText) text.findViewById(R.id.editText)).setText("Boo");
        text.findViewById(R.id.AviaryAppCompatButtonDone).performClick();
        assertTrue(text.isFinishing());
        assertEquals(PhotoView.PhotoViewType.TEXT, workspace.getCurrentLayer().getPhotoViewType());
        assertTrue(Screens.settle(() -> workspace.getCurrentLayer().getWidth() > 0, 10000));

        activity.findViewById(R.id.button_apply).performClick();
        // Saving runs in the background; peek waits without consuming the intent that the next
        // line pops.
        assertTrue(Screens.settle(() -> shadowOf(activity).peekNextStartedActivity() != null, 10000));
        Intent saved = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaveShareImageActivity.class.getName(), saved.getComponent().getClassName());
        Bitmap out = decode(new File(saved.getStringExtra("imagePath")));
        assertNotNull(out);
        int w = out.getWidth();
        int h = out.getHeight();
        // Pixels one in from each edge of the middle row must be red.
        assertEquals(Color.RED, out.getPixel(1, h / 2));
        assertEquals(Color.RED, out.getPixel(w - 2, h / 2));
        int textPixels = 0;
        // Samples every other pixel: blue never exceeding red shows no blue half survived, and
        // green above 128, absent from a pure red or blue photo, counts pixels drawn by the text
        // layer.
        for (int y = 0; y < h; y += 2) {
            for (int x = 0; x < w; x += 2) {
                int c = out.getPixel(x, y);
                assertTrue("right half not mirrored at " + x + "," + y, Color.blue(c) <= Color.red(c));
                textPixels += Color.green(c) > 128 ? 1 : 0;
            }
        }
        assertTrue("text layer saved", textPixels > 0);
    }

    private static Bitmap decode(File file) throws Exception {
        // Closes the stream after decoding; decodeStream returns null for undecodable data, which
        // assertNotNull catches for the saved file.
        try (FileInputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void collageLayoutsStayInsideTheCanvas() {
        // All three are built for a 600x800 canvas, the bounds checked below.
        Collage[] collages = {new CollageSeven(600, 800), new CollageNine(600, 800), new CollageScrapBook(600, 800)};
        for (Collage collage : collages) {
            assertTrue(collage.collageLayoutList.size() > 0);
            for (CollageLayout layout : collage.collageLayoutList) {
                assertTrue(layout.getShapeList().size() > 0);
                for (PointF[] quad : layout.getShapeList()) {
                    assertEquals(4, quad.length);
                    for (PointF p : quad) {
                        assertTrue(collage.getClass().getSimpleName() + " " + p,
                                p.x >= 0 && p.x <= 600 && p.y >= 0 && p.y <= 800);
                    }
                }
            }
        }
        // In the scrapbook collage layout 5 has clear index 4, while layout 0 has none, marked -1.
        assertEquals(4, collages[2].collageLayoutList.get(5).getClearIndex());
        assertEquals(-1, collages[2].collageLayoutList.get(0).getClearIndex());
    }
}
