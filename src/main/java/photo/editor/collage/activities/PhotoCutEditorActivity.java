/*
 * Layers two photos into one image: a background chosen through MyCollageActivity and a top layer
 * cut in PhotoCutActivity. Photos arrive through SingletonHelper.selectedUri: a slot's click
 * handler records which slot is waiting in currentPending and starts the picker, then onResume
 * moves the shared Uri into uri1 or uri2, clears it, and loads it into that slot's thumbnail and
 * canvas view. Each layer's opacity is kept as an integer percentage in its view tag, and the seek
 * bar edits whichever layer is selected. onSave and onEditor render rlScreenData through
 * SaveBitmapAsyncTask and either return the Uri to the caller or open CreateCollageActivity.
 */
package photo.editor.collage.activities;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import photo.editor.collage.R;
import photo.editor.collage.async.LoadImageAsyncTask;
import photo.editor.collage.async.SaveBitmapAsyncTask;
import photo.editor.collage.databinding.ActivityPhotoCutEditorBinding;
import photo.editor.collage.helpers.SingletonHelper;
import photo.editor.collage.interfaces.HandleResult;

public class PhotoCutEditorActivity extends Activity {

    /**
     * When true, onSave hands the saved Uri back through handleResult and closes, and onEditor
     * behaves like onSave.
     */
    public static final String EXTRA_FROM_PHOTO_EDITOR = "EXTRA_FROM_PHOTO_EDITOR";

    /**
     * Values for currentPending; 0 means no slot is waiting for a photo.
     */
    private static final int FROM_IMAGE_1 = 1;
    private static final int FROM_IMAGE_2 = 2;

    ActivityPhotoCutEditorBinding binding;

    private Uri uri1;
    private Uri uri2;
    private int currentPending = 0;
    private boolean isFirstTime = true;
    private boolean isFromEditor;
    /**
     * Layer the seek bar controls; null until a slot is first selected.
     */
    private View selectedView;

    /**
     * Used as the save callback only when opened from the photo editor; its onFail also serves
     * onEditor.
     */
    private HandleResult handleResult = new HandleResult<Uri>() {
        @Override
        public void onSuccessful(Uri result) {
            SingletonHelper.getInstance().selectedUri = result;
            onBackPressed();
        }

        @Override
        public void onFail(Object Data) {
            Toast.makeText(getApplicationContext(), "Save failed", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_cut_editor);

        isFromEditor = getIntent().getBooleanExtra(EXTRA_FROM_PHOTO_EDITOR, false);

        binding.ivImageTop.setAlpha(1f);
        // Tags hold opacity percentages from 0 to 100, with 100 fully opaque; setUpTransparent
        // casts the tag to int, so both views need one before either can be selected.
        binding.ivImageTop.setTag(100);
        binding.ivBackground.setTag(100);

        binding.discreteSeekBarAlpha.setMax(100);
        binding.discreteSeekBarAlpha.setProgress(100);
        binding.discreteSeekBarAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (selectedView != null) {
                    // For example, progress 40 stores tag 40 and sets alpha 0.4.
                    selectedView.setTag(progress);
                    selectedView.setAlpha(progress / 100f);
                    selectedView.invalidate();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Runs once, removing itself, and sets the height to the right edge, which makes the area
        // square when its left edge is 0: right 1080 gives height 1080.
        binding.rlViewData.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                binding.rlViewData.getLayoutParams().height = right;
                binding.rlViewData.removeOnLayoutChangeListener(this);
            }
        });
        // Both layers ignore touches until a slot is selected; the select methods then enable only
        // one of them.
        binding.ivBackground.setClickable(false);
        binding.ivBackground.setEnabled(false);
        binding.ivImageTop.setClickable(false);
        binding.ivImageTop.setEnabled(false);
    }

    public void on1(View v) {
        choicePhoto1();
    }

    /**
     * An empty slot opens the picker; a filled slot only becomes the selected layer.
     */
    public void choicePhoto1() {
        if (uri1 == null) {
            onImageView1Click(null);
        } else {
            selectPhoto1();
        }
    }

    private void selectPhoto1() {
        binding.ivBackground.setClickable(true);
        binding.ivBackground.setEnabled(true);
        binding.ivImageTop.setClickable(false);
        binding.ivImageTop.setEnabled(false);
        selectedView = binding.ivBackground;
        binding.llChoice1.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
        binding.llChoice2.setBackgroundColor(getResources().getColor(R.color.tool_main));
        setUpTransparent();
    }

    public void on2(View v) {
        choicePhoto2();
    }

    public void choicePhoto2() {

        if (uri2 == null) {
            onImageView2Click(null);
        } else {
            selectPhoto2();
        }
    }

    private void selectPhoto2() {
        binding.ivBackground.setClickable(false);
        binding.ivBackground.setEnabled(false);
        binding.ivImageTop.setClickable(true);
        binding.ivImageTop.setEnabled(true);
        selectedView = binding.ivImageTop;
        binding.llChoice1.setBackgroundColor(getResources().getColor(R.color.tool_main));
        binding.llChoice2.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
        setUpTransparent();
    }

    /**
     * setProgress fires onProgressChanged, which writes the same value back to the tag and alpha,
     * so the bar simply reflects the stored opacity.
     */
    private void setUpTransparent() {
        if (selectedView != null) {
            int tag = (int) selectedView.getTag();
            binding.discreteSeekBarAlpha.setProgress(tag);
        }
    }

    public void onImageView1Click(View v) {
        currentPending = FROM_IMAGE_1;
        Intent intent = new Intent(this, MyCollageActivity.class);
        intent.putExtra(MyCollageActivity.IS_LOAD_FOR_EDITOR, true);
        startActivity(intent);
        // Selection happens at once, although the photo itself is applied later in onResume.
        selectPhoto1();
    }

    public void onImageView2Click(View v) {
        currentPending = FROM_IMAGE_2;
        Intent intent = new Intent(this, PhotoCutActivity.class);
        startActivity(intent);
        selectPhoto2();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // When nothing was returned, for example after a cancelled pick, the pending slot is
        // dropped and its previous Uri is kept.
        if (SingletonHelper.getInstance().selectedUri == null) {
            currentPending = 0;
        }

        switch (currentPending) {
            case FROM_IMAGE_1:
                uri1 = SingletonHelper.getInstance().selectedUri;
                // Cleared at once so a later resume does not assign the same Uri again.
                SingletonHelper.getInstance().selectedUri = null;

                if (uri1 != null) {
                    new LoadImageAsyncTask(this, uri1,
                            binding.imageView1, binding.ivBackground, ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_CROP).execute();
                }
                break;

            case FROM_IMAGE_2:
                uri2 = SingletonHelper.getInstance().selectedUri;
                SingletonHelper.getInstance().selectedUri = null;

                if (uri2 != null) {
                    new LoadImageAsyncTask(this, uri2,
                            binding.imageView2, binding.ivImageTop, ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.MATRIX).execute();
                }
                break;

            default:
                break;
        }

        currentPending = 0;

        // On the very first resume the activity opens PhotoCutActivity for the top layer straight
        // away.
        if (isFirstTime) {
            isFirstTime = false;
            onImageView2Click(null);
        }
    }

    public void onSave(View v) {
        // Both slots must be filled; outside the editor flow no callback is passed, so the
        // activity stays open after saving.
        if (uri1 != null && uri2 != null) {
            new SaveBitmapAsyncTask(this, binding.rlScreenData, isFromEditor ? handleResult : null).execute();
        } else {
            Toast.makeText(this, "Please fill 2 photos...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Three outcomes: a missing photo shows a toast, the editor flow saves and returns, otherwise
     * the saved image opens CreateCollageActivity with frames mode off and this activity finishes.
     */
    public void onEditor(View v) {
        if (uri1 == null || uri2 == null) {
            Toast.makeText(this, "Please fill 2 photos...", Toast.LENGTH_SHORT).show();
        } else if (isFromEditor) {
            onSave(v);
        } else {
            new SaveBitmapAsyncTask(this, binding.rlScreenData, new HandleResult<Uri>() {
                @Override
                public void onSuccessful(Uri result) {
                    SingletonHelper.getInstance().selectedUri = result;
                    SingletonHelper.getInstance().isFramesMode = false;
                    startActivity(new Intent(PhotoCutEditorActivity.this, CreateCollageActivity.class));
                    finish();
                }

                @Override
                public void onFail(Object Data) {
                    handleResult.onFail(Data);
                }
            }).execute();
        }
    }


    /*
     * Hàm dùng đổi vị trí 2 ảnh
     * */
    public void onSwitch(View v) {
        // Only the Uris are swapped and both layers reloaded; the opacity tags stay with their
        // views, not with the photos.
        if (uri1 != null && uri2 != null) {
            Uri temp = uri1;
            uri1 = uri2;
            uri2 = temp;

            new LoadImageAsyncTask(this, uri1,
                    binding.imageView1, binding.ivBackground, ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_CROP).execute();

            new LoadImageAsyncTask(this, uri2,
                    binding.imageView2, binding.ivImageTop, ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.MATRIX).execute();
        }
    }

    /**
     * Clears both slots and finishes without calling super, so no result or shared state is left
     * behind from this screen.
     */
    @Override
    public void onBackPressed() {
        uri1 = null;
        uri2 = null;
        finish();
    }
}
