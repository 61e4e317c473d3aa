/*
 * Drives the collage editor end to end under Robolectric. A test opens the editor on a generated
 * photo, then adds, drags, fades, deletes and restacks stickers. It adds a styled text layer,
 * saves, and checks the saved file's folder and pixels. Private helpers build touch sequences from
 * raw coordinates, compare colours with a per-channel tolerance, and wait for the asynchronous
 * save to report its Uri. openEditor must put the selected photo and frames flag into the
 * singleton before the activity is built, so they are in place when it is created. Two further
 * tests cover the transparent-border cropper and how saved files are named and encoded.
 */
package photo.editor.collage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import photo.editor.collage.activities.CreateCollageActivity;
import photo.editor.collage.activities.SaveShareImageActivity;
import photo.editor.collage.activities.TextActivity;
import photo.editor.collage.async.SaveBitmapAsyncTask;
import photo.editor.collage.helpers.BitmapHelper;
import photo.editor.collage.helpers.FileManagerHelper;
import photo.editor.collage.helpers.SettingsHelper;
import photo.editor.collage.helpers.SingletonHelper;
import photo.editor.collage.interfaces.HandleResult;
import photo.editor.collage.libs.sticker.PhotoView;
import photo.editor.collage.libs.sticker.WorkspacePhotoView;

@RunWith(RobolectricTestRunner.class)
public class EditorTextTest {
    @Before
    public void resetSingleton() throws Exception {
        Screens.startClean();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void framesEditorSavesPhotoFrameStickerAndBoldRedText() throws Exception {
        // Frames mode is on, so the frame strip has children, and clicking the first one applies
        // that frame before any sticker is added.
        WorkspacePhotoView workspace = openEditor(true);
        CreateCollageActivity activity = (CreateCollageActivity) workspace.getContext();
        ((ViewGroup) activity.findViewById(R.id.llFrames)).getChildAt(0).performClick();
        // Each addSticker call returns the layer that became current, so first and second are the
        // two sticker views in the order they were added.
        PhotoView first = addSticker(workspace, 0);
        PhotoView second = addSticker(workspace, 1);
        // The condition never holds, so settle just waits out its whole budget of 100 before
        // bounds are read.
        Screens.settle(() -> false, 100);

        // drag the second sticker down-left, lower its opacity
        drag(workspace, second.getMappedBounds(), -workspace.getWidth() / 4f, workspace.getHeight() / 4f);
        // Bounds are read after the drag, so the later pixel check looks where the sticker now
        // sits, not where it was added.
        RectF moved = second.getMappedBounds();
        // The drag left the second sticker selected, which is when the tools panel with the
        // opacity bar is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_sticker_tools).getVisibility());
        ((SeekBar) activity.findViewById(R.id.seekbar_transparent)).setProgress(50);
        // select the first sticker where it is free, press its delete control
        RectF firstBounds = first.getMappedBounds();
        // Tapping 20 px in from the right edge keeps the point inside the first sticker, so it is
        // selected before the tap on its top-left corner.
        tap(workspace, firstBounds.right - 20, firstBounds.centerY());
        tap(workspace, firstBounds.left, firstBounds.top);
        // Deleting detaches the view from its parent, and with nothing selected the tools panel is
        // hidden again.
        assertNull(first.getParent());
        assertEquals(View.GONE, activity.findViewById(R.id.view_sticker_tools).getVisibility());

        // Done on an empty text only goes back; then a bold red text
        TextActivity text = openText(activity);
        text.findViewById(R.id.AviaryAppCompatButtonDone).performClick();
        assertTrue(text.isFinishing());
        // The current layer stays null, showing that no text layer was created from the empty
        // text.
        assertNull(workspace.getCurrentLayer());
        text = openText(activity);
        EditText editText = (EditText) text.findViewById(R.id.editText);
        editText.setText("BOO");
        text.findViewById(R.id.ivBold).performClick();
        ((Spinner) text.findViewById(R.id.spinner)).setSelection(1); // a font after Bold keeps it bold
        text.findViewById(R.id.ivColor).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The picker's swatches are tagged with their ARGB value, so the tag 0xFFFF0000 finds the
        // opaque red one, and the positive button confirms it.
        picker.getWindow().getDecorView().findViewWithTag(0xFFFF0000).performClick();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle(() -> false, 100);
        // Checked after the spinner changed the font, so this shows the bold style survived the
        // font change.
        assertTrue(editText.getTypeface().isBold());
        Screens.screenshot(text, "TextActivity");
        text.findViewById(R.id.AviaryAppCompatButtonDone).performClick();
        assertTrue(text.isFinishing());
        // Done with text adds a layer that becomes current and has the TEXT type.
        PhotoView textLayer = workspace.getCurrentLayer();
        assertEquals(PhotoView.PhotoViewType.TEXT, textLayer.getPhotoViewType());
        Screens.settle(() -> false, 100);
        // These bounds limit the area scanned for red text strokes further down.
        RectF textBounds = textLayer.getMappedBounds();
        Screens.screenshot(activity, "CreateCollageActivity_frames");

        activity.findViewById(R.id.button_apply).performClick();
        // Apply saves asynchronously; settle polls for up to 10000 until an intent is started, and
        // peek leaves that intent for getNextStartedActivity.
        assertTrue(Screens.settle(() -> shadowOf(activity).peekNextStartedActivity() != null, 10000));
        Intent saved = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaveShareImageActivity.class.getName(), saved.getComponent().getClassName());
        File file = new File(saved.getStringExtra("imagePath"));
        // The saved file's path travels as the "imagePath" extra, and its folder must end with the
        // app's picture directory.
        assertTrue(file.getPath(), file.getParent().endsWith("Pictures/Photo Collage Master"));
        Bitmap out = decode(file);
        // the photo outside the frame, the frame's left border
        assertColor(Color.RED, out.getPixel(out.getWidth() / 4, 5));
        assertColor(Color.BLUE, out.getPixel(out.getWidth() * 3 / 4, 5));
        assertColor(0xFFFF7800, out.getPixel(5, out.getHeight() / 2));
        // the moved pumpkin (FF7800) at half opacity over red; where the deleted white ghost was, blue
        assertColor(Color.rgb(255, 60, 0), out.getPixel((int) moved.centerX(), (int) moved.centerY()));
        // Offsets of 5 and 8 px keep the sample inside the deleted sticker's old bounds, away from
        // its edges.
        assertColor(Color.BLUE, out.getPixel((int) firstBounds.centerX() + 5, (int) firstBounds.top + 8));
        // red strokes of the text over the blue half
        int red = 0;
        // The scan starts 4 px right of the middle, so only the blue half is searched and pure red
        // there can only come from the text. Masking with 0xFFFFFF drops alpha, so only the RGB
        // must match exactly.
        for (int x = out.getWidth() / 2 + 4; x < textBounds.right; x++) {
            for (int y = (int) textBounds.top; y < textBounds.bottom; y++) {
                red += (out.getPixel(x, y) & 0xFFFFFF) == 0xFF0000 ? 1 : 0;
            }
        }
        // More than 100 matching pixels means real strokes were drawn, not a stray pixel.
        assertTrue("red text pixels " + red, red > 100);

        // The share screen is built from the very intent the editor started.
        SaveShareImageActivity share = Robolectric.buildActivity(SaveShareImageActivity.class, saved).setup().get();
        ImageView shown = (ImageView) share.findViewById(R.id.share_imageView);
        assertTrue(Screens.settle(() -> shown.getDrawable() != null, 10000));
        Screens.screenshot(share, "SaveShareImageActivity_frames");
        // Back finishes only the share screen, and the editor that started it stays alive.
        share.findViewById(R.id.button_back).performClick();
        assertTrue(share.isFinishing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void plainEditorHasNoFramesAndReordersLayers() throws Exception {
        // Frames mode is off for this editor.
        WorkspacePhotoView workspace = openEditor(false);
        CreateCollageActivity activity = (CreateCollageActivity) workspace.getContext();
        View frames = activity.findViewById(R.id.llFrames);
        // Without frames mode the frame strip has no children and its parent is hidden.
        assertEquals(0, ((ViewGroup) frames).getChildCount());
        assertEquals(View.GONE, ((View) frames.getParent()).getVisibility());
        Screens.screenshot(activity, "CreateCollageActivity_plain");
        // c reuses a's thumbnail, so two layers can come from the same source. In the container, a
        // is at index 0 and c, added last, at the highest index.
        PhotoView a = addSticker(workspace, 0);
        PhotoView b = addSticker(workspace, 1);
        PhotoView c = addSticker(workspace, 0);
        // All three stickers share a's parent, and its child order is the stacking order that
        // assertOrder compares.
        ViewGroup container = (ViewGroup) a.getParent();
        Screens.settle(() -> false, 100);
        // with the top layer dragged aside, the middle one's top control lifts it; on top it goes to the bottom
        drag(workspace, c.getMappedBounds(), -workspace.getWidth() / 3f, 0);
        // Restacking changes only child order, not position, so these bounds stay valid for both
        // corner taps.
        RectF middle = b.getMappedBounds();
        tap(workspace, middle.centerX(), middle.centerY());
        // Worked: from a, b, c the control lifts b from the middle to the top, giving a, c, b.
        // Pressed again with b on top, it sends b to the bottom, giving b, a, c.
        tap(workspace, middle.right, middle.top);
        assertOrder(container, a, c, b);
        tap(workspace, middle.right, middle.top);
        assertOrder(container, b, a, c);

        // dropView moves a view one step toward index 0, turning b, a, c into b, c, a. riseView(b)
        // then moves b one step up, giving c, b, a.
        workspace.dropView(c);
        assertOrder(container, b, c, a);
        workspace.riseView(b);
        assertOrder(container, c, b, a);
        // c is already first and a already last, so neither call changes anything and the order
        // stays c, b, a.
        workspace.dropView(c);
        workspace.riseView(a);
        assertOrder(container, c, b, a);
    }

    @Test
    public void cropBitmapTransparencyCutsToOpaqueBounds() {
        // A new ARGB_8888 bitmap is fully transparent, and with no visible pixel the cropper
        // returns the same instance.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        assertSame(bitmap, BitmapHelper.CropBitmapTransparency(bitmap));
        bitmap.setPixel(5, 7, Color.RED);
        // An alpha of only 1 still counts as content for the crop.
        bitmap.setPixel(20, 12, Color.argb(1, 0, 0, 255));
        Bitmap cut = BitmapHelper.CropBitmapTransparency(bitmap);
        // Worked: the kept box spans x 5 to 20 and y 7 to 12 inclusive, so the width is 20-5+1 =
        // 16 and the height 12-7+1 = 6. Its top-left pixel is the red one.
        assertEquals(16, cut.getWidth());
        assertEquals(6, cut.getHeight());
        assertEquals(Color.RED, cut.getPixel(0, 0));
        bitmap.eraseColor(Color.BLUE);
        // When every pixel is opaque the box is the whole bitmap, so the same instance comes back
        // again.
        assertSame(bitmap, BitmapHelper.CropBitmapTransparency(bitmap));
    }

    @Test
    public void saveNamesByTimestampWithCounterAndChoosesPngOrJpg() throws Exception {
        // A bare Activity is enough as context for the save task.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the names of this second and the next few are taken, twice
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        // Five seconds are covered, so the save still collides with a taken name if the clock
        // ticks over during the test.
        for (int i = 0; i < 5; i++) {
            String name = format.format(new Date(System.currentTimeMillis() + i * 1000L));
            new File(FileManagerHelper.getPhotoFramePath(), name + ".png").createNewFile();
            new File(FileManagerHelper.getPhotoFramePath(), name + "(1).png").createNewFile();
        }
        File png = save(activity, false);
        // With name.png and name(1).png taken, the counter climbs to (2). PNG files begin with the
        // byte 0x89.
        assertTrue(png.getName(), png.getName().matches("\\d{14}\\(2\\)\\.png"));
        assertEquals(0x89, firstByte(png));
        SettingsHelper.setSavedPNG(false);
        // Only .png files were created, so the plain timestamp name is free for the jpg. JPEG
        // files begin with 0xFF.
        File jpg = save(activity, false);
        assertTrue(jpg.getName(), jpg.getName().matches("\\d{14}\\.jpg"));
        assertEquals(0xFF, firstByte(jpg));
        // The constructor taking true writes a PNG even with the setting off. Its base name is
        // taken, so it gets a one-digit counter.
        File hard = save(activity, true);
        assertTrue(hard.getName(), hard.getName().matches("\\d{14}\\(\\d\\)\\.png"));
        assertEquals(0x89, firstByte(hard));
    }

    private WorkspacePhotoView openEditor(boolean framesMode) throws Exception {
        // Both singleton fields are set before the activity is built, with a generated photo 1200
        // by 1600 as the selected image.
        SingletonHelper.getInstance().selectedUri = Screens.photo(1200, 1600);
        SingletonHelper.getInstance().isFramesMode = framesMode;
        CreateCollageActivity activity = Robolectric.buildActivity(CreateCollageActivity.class).setup().get();
        // The workspace is the first child of the editor container.
        WorkspacePhotoView workspace = (WorkspacePhotoView) ((ViewGroup) activity.findViewById(R.id.viewEditorContainer)).getChildAt(0);
        // Waits up to 10000 for the background to hold its saved bitmap, so no test acts on a
        // half-loaded workspace.
        assertTrue(Screens.settle(() -> workspace.getImageBackground().getSavedBitmap() != null, 10000));
        return workspace;
    }

    private static PhotoView addSticker(WorkspacePhotoView workspace, int index) {
        ((ViewGroup) ((Activity) workspace.getContext()).findViewById(R.id.llStickers)).getChildAt(index).performClick();
        // The click adds the sticker and makes it the current layer, which is what this returns.
        return workspace.getCurrentLayer();
    }

    private static TextActivity openText(CreateCollageActivity activity) {
        activity.findViewById(R.id.btText).performClick();
        // Robolectric records started intents without launching them, so TextActivity is built
        // from the recorded intent with whatever extras the editor put in.
        return Robolectric.buildActivity(TextActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    // DOWN at the first point, MOVE through the middle ones, UP at the last
    private static void touch(View view, float... xy) {
        // One timestamp is used for every event of the gesture.
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            // Worked: four values (a tap) give DOWN, then UP because i = 2 equals length - 2. Six
            // values (a drag) give DOWN, MOVE, UP. Two values give only DOWN, since i == 0 is
            // tested first.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(now, now, action, xy[i], xy[i + 1], 0);
            view.dispatchTouchEvent(event);
            // Each obtained event is recycled after dispatch, returning it to the pool.
            event.recycle();
        }
    }

    private static void tap(View view, float x, float y) {
        touch(view, x, y, x, y);
    }

    private static void drag(View view, RectF from, float dx, float dy) {
        float x = from.centerX() + dx;
        float y = from.centerY() + dy;
        // The end point is sent twice, as MOVE then UP, so the view sees the movement before the
        // gesture ends.
        touch(view, from.centerX(), from.centerY(), x, y, x, y);
    }

    private static void assertOrder(ViewGroup container, View... views) {
        View[] children = new View[container.getChildCount()];
        for (int i = 0; i < children.length; i++) {
            children[i] = container.getChildAt(i);
        }
        // The whole child list is compared, so both the order and the number of children must
        // match.
        assertArrayEquals(views, children);
    }

    private static void assertColor(int expected, int actual) {
        // Shifts 0, 8 and 16 test blue, green and red; alpha is never compared. Each channel may
        // differ by up to 4, so FF3C00 accepts FD3E02 but not FF4100.
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals(Integer.toHexString(expected) + " vs " + Integer.toHexString(actual),
                    (expected >> shift) & 0xFF, (actual >> shift) & 0xFF, 4);
        }
    }

    private static File save(Activity activity, boolean hardPng) {
        // A one-element array lets the anonymous callback pass the Uri back out.
        Uri[] result = new Uri[1];
        HandleResult<Uri> handleResult = new HandleResult<Uri>() {
            @Override public void onSuccessful(Uri uri) { result[0] = uri; }
            // A failure leaves the result null, so the settle below times out and the assertion
            // fails.
            @Override public void onFail(Object data) { }
        };
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.RGB_565);
        (hardPng ? new SaveBitmapAsyncTask(activity, bitmap, true, handleResult) : new SaveBitmapAsyncTask(activity, bitmap, handleResult)).execute();
        // The task runs asynchronously, so this polls for up to 10000 until onSuccessful has
        // delivered the Uri.
        assertTrue(Screens.settle(() -> result[0] != null, 10000));
        return new File(result[0].getPath());
    }

    private static Bitmap decode(File file) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            // try-with-resources closes the stream once decoding returns.
            return BitmapFactory.decodeStream(in);
        }
    }

    private static int firstByte(File file) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            // read returns the first byte as 0 to 255, or -1 if the file is empty.
            return in.read();
        }
    }
}
