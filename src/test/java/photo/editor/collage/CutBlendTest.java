/*
 * Exercises the cut screen, the blend screen and the photo editor end to end under Robolectric,
 * opening each screen from the intent the previous one started and passing photos through
 * SingletonHelper as the app does. The helpers turn picture coordinates into touches, wait for
 * background work with Screens.settle and decode the PNGs written, whose pixels are then checked
 * within a tolerance. Every cut draws the same diamond through points an eighth in from the sides
 * and a sixth in from top and bottom, so on the 400 x 300 test photo it spans 300 x 200. Each test
 * starts from Screens.startClean.
 */
package photo.editor.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import photo.editor.collage.activities.CreateCollageActivity;
import photo.editor.collage.activities.MyCollageActivity;
import photo.editor.collage.activities.PhotoCutActivity;
import photo.editor.collage.activities.PhotoCutEditorActivity;
import photo.editor.collage.helpers.FileManagerHelper;
import photo.editor.collage.helpers.SingletonHelper;
import photo.editor.collage.libs.sticker.PhotoView;
import photo.editor.collage.libs.sticker.WorkspacePhotoView;
import photo.editor.collage.widget.MergerImageView;

@RunWith(RobolectricTestRunner.class)
public class CutBlendTest {
    @Before
    public void resetSingleton() throws Exception {
        Screens.startClean();
    }

    @Test
    public void standaloneCutOfAPickedPhotoIsSavedInMyCollage() throws Exception {
        PhotoCutActivity cut = start(PhotoCutActivity.class, new Intent().putExtra(PhotoCutActivity.EXTRA_FROM_STAND_ALONE, true));
        pick(cut);
        File file = apply(cut, 400, 300, false, 0);
        assertEquals(FileManagerHelper.getPhotoFramePath(), file.getParentFile());
        Bitmap out = decode(file);
        // The crop keeps the diamond's bounding box, 300 x 200 within 2 px; the corner outside it
        // is clear and (30, 100), which is (80, 150) in the photo inside the left tip, stays red.
        assertEquals(300, out.getWidth(), 2);
        assertEquals(200, out.getHeight(), 2);
        assertEquals(0, Color.alpha(out.getPixel(5, 5)));
        assertEquals(Color.RED, out.getPixel(30, 100));
    }

    @Test
    public void cutOfAHandedBitmapIsHandedBackAsAUri() throws Exception {
        SingletonHelper.getInstance().selectedBitmap = photo();
        PhotoCutActivity cut = start(PhotoCutActivity.class, null);
        // noneCrop keeps the full 400 x 300 frame, and alpha 50 leaves the area outside the
        // outline at half opacity (128) instead of clearing it.
        File file = apply(cut, 400, 300, true, 50);
        assertTrue(cut.isFinishing());
        assertEquals(FileManagerHelper.getPhotoPathCutPhoto(), file.getParentFile());
        // A cut handed back to another screen goes to the cut-photo folder without being
        // media-scanned.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        Bitmap out = decode(file);
        assertEquals(400, out.getWidth());
        assertEquals(300, out.getHeight());
        assertColor(Color.argb(128, 255, 0, 0), out.getPixel(5, 5));
        assertEquals(Color.RED, out.getPixel(100, 150));
    }

    @Test
    public void blendOfASavedPhotoAndACutIsSavedThenEdited() throws Exception {
        PhotoCutEditorActivity blend = fillBlend(Robolectric.buildActivity(PhotoCutEditorActivity.class).setup());
        ImageView top = blend.findViewById(R.id.ivImageTop);
        Object cutDrawable = top.getDrawable();
        tap(blend, R.id.ivSwitch);
        await(() -> top.getDrawable() != cutDrawable);
        tap(blend, R.id.llChoice2);
        ((SeekBar) blend.findViewById(R.id.discreteSeekBarAlpha)).setProgress(50);
        // With the view's own size as the picture size the fit is identity, so this drags the top
        // photo 100 px to the right in view pixels.
        draw(top, top.getWidth(), top.getHeight(), 100, 100, 150, 100, 200, 100);
        Screens.screenshot(blend, "PhotoCutEditorActivity");
        tap(blend, R.id.llToolSave);
        await(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        // the cut under the dragged-aside green photo, and the two mixed where the half-transparent green lies
        Bitmap out = decode(scanned());
        int w = out.getWidth();
        int h = out.getHeight();
        assertEquals(Color.RED, out.getPixel(w / 10, h / 2));
        assertColor(Color.rgb(128, 128, 0), out.getPixel(w * 4 / 10, h / 2));
        assertColor(Color.rgb(0, 128, 128), out.getPixel(w * 7 / 10, h / 2));
        assertColor(Color.argb(128, 0, 255, 0), out.getPixel(w - 2, 2));

        // The editor button finishes the blend screen and starts the editor, which gets the saved
        // blend as its background.
        tap(blend, R.id.llToolEditor);
        await(blend::isFinishing);
        Intent intent = shadowOf(blend).getNextStartedActivity();
        assertEquals(CreateCollageActivity.class.getName(), intent.getComponent().getClassName());
        CreateCollageActivity editor = start(CreateCollageActivity.class, intent);
        WorkspacePhotoView workspace = workspace(editor);
        await(() -> workspace.getImageBackground().getSavedBitmap() != null);
        // The red left edge of the blend reappears at the same point of the editor background.
        assertEquals(Color.RED, workspace.getImageBackground().getSavedBitmap().getPixel(w / 10, h / 2));
    }

    @Test
    public void editorGetsTheCutAndTheBlendBackAsLayers() throws Exception {
        SingletonHelper.getInstance().selectedUri = Screens.photo(400, 300);
        SingletonHelper.getInstance().isFramesMode = true;
        ActivityController<CreateCollageActivity> controller = Robolectric.buildActivity(CreateCollageActivity.class, new Intent()).setup();
        CreateCollageActivity editor = controller.get();
        WorkspacePhotoView workspace = workspace(editor);
        await(() -> workspace.getImageBackground().getSavedBitmap() != null);
        ((ViewGroup) editor.findViewById(R.id.llStickers)).getChildAt(0).performClick();
        PhotoView sticker = workspace.getCurrentLayer();
        // The sticker's mapped bounds leave zero once it has been laid out and placed.
        await(() -> sticker.getMappedBounds().left > 0);
        RectF bounds = sticker.getMappedBounds();
        // A tap at the sticker's centre; with its own size as picture size the points are view
        // pixels.
        draw(sticker, sticker.getWidth(), sticker.getHeight(), bounds.centerX(), bounds.centerY());
        tap(editor, R.id.buttonCutSelectionPhoto);
        // The cut button hands over the selected sticker's very bitmap instance.
        assertSame(sticker.getBitmap(), SingletonHelper.getInstance().selectedBitmap);
        apply(start(PhotoCutActivity.class, shadowOf(editor).getNextStartedActivity()), 64, 64, false, 0);
        // Pausing and resuming makes the editor's onResume load the handed-back cut as a new
        // layer.
        controller.pause().resume();
        await(() -> workspace.getCurrentLayer() != sticker);
        PhotoView cutLayer = workspace.getCurrentLayer();
        assertEquals(PhotoView.PhotoViewType.PHOTO, cutLayer.getPhotoViewType());

        tap(editor, R.id.btBlend);
        Intent intent = shadowOf(editor).getNextStartedActivity();
        assertTrue(intent.getBooleanExtra(PhotoCutEditorActivity.EXTRA_FROM_PHOTO_EDITOR, false));
        PhotoCutEditorActivity blend = fillBlend(Robolectric.buildActivity(PhotoCutEditorActivity.class, intent).setup());
        tap(blend, R.id.llToolSave);
        await(blend::isFinishing);
        controller.pause().resume();
        await(() -> workspace.getCurrentLayer() != cutLayer);
        // The layer added from the blend has green at its corner.
        assertEquals(Color.GREEN, workspace.getCurrentLayer().getBitmap().getPixel(2, 2));
    }

    @Test
    public void cutAndBlendRules() throws Exception {
        // cancelling the gallery pick goes back
        PhotoCutActivity cut = start(PhotoCutActivity.class, null);
        // The cut screen opens the gallery at start; answering with RESULT_CANCELED must close the
        // screen.
        shadowOf(cut).receiveResult(shadowOf(cut).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(cut.isFinishing());

        // more cut cuts the cut again; the second reset clears the outline
        SingletonHelper.getInstance().selectedBitmap = photo();
        cut = start(PhotoCutActivity.class, null);
        cut(cut, 400, 300, false, 50);
        MergerImageView result = cut.findViewById(R.id.ivImageModifier);
        Bitmap first = result.getCloneBitmap();
        tap(cut, R.id.btMoreCut);
        cut(cut, first.getWidth(), first.getHeight(), false, 0);
        // The diamond spans from an eighth to seven eighths of the width, so the second cut is
        // three quarters as wide as the first, within 2 px.
        assertEquals(first.getWidth() * 3 / 4, result.getCloneBitmap().getWidth(), 2);
        assertEquals(0, Color.alpha(result.getCloneBitmap().getPixel(5, 5)));
        tap(cut, R.id.btReset2);
        assertEquals(View.VISIBLE, cut.findViewById(R.id.llSubToolCrop).getVisibility());
        tap(cut, R.id.btCropPhoto);
        // With the outline cleared, cropping again gives back the first cut's full width.
        assertEquals(first.getWidth(), result.getCloneBitmap().getWidth());

        // the blend needs both photos
        PhotoCutEditorActivity blend = start(PhotoCutEditorActivity.class, null);
        for (int id : new int[]{R.id.llToolSave, R.id.llToolEditor}) {
            ShadowToast.reset();
            blend.findViewById(id).performClick();
            // Both buttons must refuse with this toast while a photo is missing.
            assertEquals("Please fill 2 photos...", ShadowToast.getTextOfLatestToast());
        }
        // nothing but the cutter opened on the first resume
        assertEquals(PhotoCutActivity.class.getName(), shadowOf(blend).getNextStartedActivity().getComponent().getClassName());
    }

    private static void await(BooleanSupplier condition) {
        // Fails the test when the condition is still false after 10 seconds.
        assertTrue(Screens.settle(condition, 10000));
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static WorkspacePhotoView workspace(Activity editor) {
        return (WorkspacePhotoView) ((ViewGroup) editor.findViewById(R.id.viewEditorContainer)).getChildAt(0);
    }

    /** The pictures in My Collage and the cuts handed back. */
    private static int savedFiles() {
        // Used to prove a tap saved nothing: the sum must stay the same.
        return FileManagerHelper.getPhotoFramePath().list().length + FileManagerHelper.getPhotoPathCutPhoto().list().length;
    }

    private static File scanned() {
        // The first path handed to the media scanner, the file a standalone save wrote.
        return new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
    }

    private Bitmap photo() throws Exception {
        return decode(new File(Screens.photo(400, 300).getPath()));
    }

    private void pick(PhotoCutActivity cut) throws Exception {
        Intent chooser = shadowOf(cut).getNextStartedActivityForResult().intent;
        // The screen starts a chooser wrapping an ACTION_PICK; the result hands it the 400 x 300
        // test photo.
        assertEquals(Intent.ACTION_PICK, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        shadowOf(cut).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Screens.photo(400, 300)));
    }

    /** Photo 2 from the cutter opened on the first resume, photo 1 (green) from a picture saved in My Collage. */
    private PhotoCutEditorActivity fillBlend(ActivityController<PhotoCutEditorActivity> controller) throws Exception {
        PhotoCutEditorActivity blend = controller.get();
        // Photo 2: the blend screen opens the cutter on its first resume; its standalone cut is
        // saved, and a pause and resume load it into the top view.
        PhotoCutActivity cut = start(PhotoCutActivity.class, shadowOf(blend).getNextStartedActivity());
        pick(cut);
        apply(cut, 400, 300, false, 0);
        controller.pause().resume();
        await(() -> ((ImageView) blend.findViewById(R.id.ivImageTop)).getDrawable() != null);

        Bitmap green = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        // Photo 1: a green 300 x 300 PNG saved straight into the My Collage folder, then picked
        // from the gallery that llChoice1 opens.
        try (FileOutputStream out = new FileOutputStream(new File(FileManagerHelper.getPhotoFramePath(), "saved.png"))) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tap(blend, R.id.llChoice1);
        Intent intent = shadowOf(blend).getNextStartedActivity();
        assertTrue(intent.getBooleanExtra(MyCollageActivity.IS_LOAD_FOR_EDITOR, false));
        MyCollageActivity gallery = start(MyCollageActivity.class, intent);
        ((RecyclerView) gallery.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.ivPhoto).performClick();
        assertTrue(gallery.isFinishing());
        controller.pause().resume();
        await(() -> ((ImageView) blend.findViewById(R.id.ivBackground)).getDrawable() != null);
        return blend;
    }

    /** Draws a diamond round the middle of the w x h picture being cut, crops it and sets the alpha. */
    private static void cut(PhotoCutActivity cut, int w, int h, boolean noneCrop, int alpha) {
        ViewGroup root = cut.findViewById(R.id.llRootCrop);
        // Waits for the crop view, then lets the main looper run a second of delayed tasks.
        await(() -> root.getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // a real tap on Apply before the crop: it starts disabled, so nothing is saved
        int saved = savedFiles();
        View apply = cut.findViewById(R.id.button_apply);
        draw(apply, apply.getWidth(), apply.getHeight(), apply.getWidth() / 2f, apply.getHeight() / 2f);
        // The condition never holds, so this just lets 300 ms pass for any save to start.
        Screens.settle(() -> false, 300);
        assertFalse(cut.isFinishing());
        assertEquals(saved, savedFiles());
        // The diamond's top, right, bottom and left points, then the finger is lifted.
        draw(root.getChildAt(0), w, h, w / 2f, h / 6f, w * 7 / 8f, h / 2f, w / 2f, h * 5 / 6f, w / 8f, h / 2f);
        ((CheckBox) cut.findViewById(R.id.checkBoxNoneCrop)).setChecked(noneCrop);
        tap(cut, R.id.btCropPhoto);
        ((SeekBar) cut.findViewById(R.id.discreteSeekBarAlpha)).setProgress(alpha);
    }

    /** Cuts, applies and returns the PNG written: media-scanned when standalone, else handed back. */
    private static File apply(PhotoCutActivity cut, int w, int h, boolean noneCrop, int alpha) {
        cut(cut, w, h, noneCrop, alpha);
        tap(cut, R.id.button_apply);
        // A handed-back cut finishes the screen while a standalone one is media-scanned; whichever
        // happens decides which file is returned.
        await(() -> cut.isFinishing() || !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        // A finishing cut leaves its file as SingletonHelper.selectedUri.
        return cut.isFinishing() ? new File(SingletonHelper.getInstance().selectedUri.getPath()) : scanned();
    }

    private static void assertColor(int expected, int actual) {
        for (int shift = 0; shift < 32; shift += 8) {
            // Compares the blue, green, red and alpha bytes separately within 10, so 0x80FF0000
            // matches 0x7FFE0000; the message shows the actual colour in hex.
            assertEquals(Integer.toHexString(actual), expected >>> shift & 0xff, actual >>> shift & 0xff, 10);
        }
    }

    private static Bitmap decode(File file) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** One finger along the points (pixels of a w x h picture fitted and centred in the view), lifted at the last. */
    private static void draw(View view, int w, int h, float... points) {
        Matrix fit = new Matrix();
        // CENTER fitting: a 400 x 300 picture in an 800 x 800 view scales by 2 and shifts down
        // 100, so (200, 50) becomes (400, 200).
        fit.setRectToRect(new RectF(0, 0, w, h), new RectF(0, 0, view.getWidth(), view.getHeight()), Matrix.ScaleToFit.CENTER);
        float[] p = points.clone();
        fit.mapPoints(p);
        for (int i = 0; i < p.length; i += 2) {
            // The first point is the down event and the rest are moves, each with its index as
            // event time; a single point therefore makes a plain tap.
            view.dispatchTouchEvent(MotionEvent.obtain(0, i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, p[i], p[i + 1], 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, p.length, MotionEvent.ACTION_UP, p[p.length - 2], p[p.length - 1], 0));
    }
}
