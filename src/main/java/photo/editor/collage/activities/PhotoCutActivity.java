/*
 * Lets the user cut a region out of one photo and hand the result on. onCreate picks the source in
 * a fixed order: the shared selectedUri is loaded asynchronously, else the shared selectedBitmap
 * is used directly, else a gallery chooser is opened and its result is loaded asynchronously. Each
 * loaded bitmap goes through handleBitmap, which swaps in a fresh HandCropView. onCrop and the
 * seek bar render the cut into ivImageModifier and hide the crop view. onApply saves that image,
 * and when not standalone it writes the saved Uri into SingletonHelper.selectedUri before closing,
 * which is how PhotoCutEditorActivity receives it.
 */
package photo.editor.collage.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import java.io.File;

import photo.editor.collage.R;
import photo.editor.collage.async.DownloadBitmapAsyncTask;
import photo.editor.collage.async.SaveBitmapAsyncTask;
import photo.editor.collage.databinding.ActivityPhotoCutBinding;
import photo.editor.collage.helpers.FileManagerHelper;
import photo.editor.collage.helpers.SettingsHelper;
import photo.editor.collage.helpers.SingletonHelper;
import photo.editor.collage.interfaces.HandleResult;
import photo.editor.collage.widget.crop.HandCropView;

public class PhotoCutActivity extends Activity {

    /**
     * Request code passed to startActivityForResult by onCreate and matched again in
     * onActivityResult.
     */
    private static final int ACTION_REQUEST_GALLERY = 5000;

    /**
     * When this extra is true, onApply saves with no callback and no target path, so the activity
     * stays open and no Uri is handed back.
     */
    public static final String EXTRA_FROM_STAND_ALONE = "EXTRA_FROM_STAND_ALONE";

    ActivityPhotoCutBinding binding;
    private Bitmap bmPhoto;

    private Context mContext;

    private File mGalleryFolder;

    private boolean isStandAlone;

    /**
     * Callback for DownloadBitmapAsyncTask: success keeps the bitmap and builds the crop view from
     * it; failure shows a toast and closes the activity because there is nothing to edit.
     */
    private HandleResult onReceivedPhoto = new HandleResult<Bitmap>() {
        @Override
        public void onSuccessful(Bitmap result) {
            bmPhoto = result;
            handleBitmap(bmPhoto);
        }

        @Override
        public void onFail(Object Data) {
            Toast.makeText(getApplicationContext(), getString(R.string.error_img_not_found), Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
    };

    /**
     * Null until handleBitmap first runs; every tool handler checks it, so taps before a photo has
     * loaded do nothing.
     */
    private HandCropView handCropView;
    HandCropView.HandleCrop handleCrop = new HandCropView.HandleCrop() {
        @Override
        public void allowCrop() {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_cut);
        mContext = this;

        isStandAlone = getIntent().getBooleanExtra(EXTRA_FROM_STAND_ALONE, false);

        mGalleryFolder = FileManagerHelper.getPhotoPathCutPhoto();

        // A Uri takes priority over a bitmap; the gallery is opened only when neither is set.
        if(SingletonHelper.getInstance().selectedUri != null){
            new DownloadBitmapAsyncTask(this, SingletonHelper.getInstance().selectedUri, onReceivedPhoto).execute();
        }else if(SingletonHelper.getInstance().selectedBitmap != null){
            handleBitmap(SingletonHelper.getInstance().selectedBitmap);
        }else{
            pickFromGallery(ACTION_REQUEST_GALLERY);
        }

        // Every progress change re-renders the cut exactly as onCrop does, passing the current
        // progress as the second argument, so moving the bar also leaves cropping mode.
        binding.discreteSeekBarAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (handCropView != null) {
                    binding.llSubToolCrop.setVisibility(View.GONE);
                    binding.buttonApply.setTextColor(getResources().getColor(R.color.editor_orange_color));
                    binding.buttonApply.setClickable(true);
                    binding.ivImageModifier.setImageBitmap(handCropView.getResultBitmap(!binding.checkBoxNoneCrop.isChecked(),binding.discreteSeekBarAlpha.getProgress()));
                    binding.ivImageModifier.setVisibility(View.VISIBLE);
                    handCropView.setVisibility(View.GONE);
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        binding.ivImageModifier.setRotateTouchCount(3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, such as a cancelled chooser, closes the activity.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ACTION_REQUEST_GALLERY:
                    new DownloadBitmapAsyncTask(this, data.getData(), onReceivedPhoto).execute();
                    break;
            }
        }else{
            onBackPressed();
        }
    }

    public void onApply(View v) {
        View viewLoading = findViewById(R.id.viewLoading);

        // The two branches differ in where the image goes and in whether the caller is told: only
        // the second passes a file path and a callback.
        if(isStandAlone) {
            SaveBitmapAsyncTask saveBitmapAsyncTask = new SaveBitmapAsyncTask(this, binding.ivImageModifier.getCloneBitmap(), true, null);
            saveBitmapAsyncTask.setMyLoadingDialog(viewLoading);
            saveBitmapAsyncTask.execute();
        }else{
            File file = getNextFileName();
            SaveBitmapAsyncTask saveBitmapAsyncTask = new SaveBitmapAsyncTask(this, binding.ivImageModifier.getCloneBitmap(), file.getAbsolutePath(), true, new HandleResult<Uri>() {
                @Override
                public void onSuccessful(Uri result) {
                    // Publishing the Uri and then closing lets PhotoCutEditorActivity.onResume
                    // pick it up as its second photo.
                    SingletonHelper.getInstance().selectedUri = result;
                    onBackPressed();
                }

                @Override
                public void onFail(Object Data) {
                    Toast.makeText(getApplicationContext(), "Save failed", Toast.LENGTH_SHORT).show();
                }
            });
            saveBitmapAsyncTask.setMyLoadingDialog(viewLoading);
            saveBitmapAsyncTask.execute();
        }
    }

    /**
     * Builds "<package name><current millis>.png" in the cut-photo folder; with millis 12345 the
     * name ends in "12345.png". Returns null when the folder is null or does not exist.
     */
    private File getNextFileName() {
        File file = null;
        if (mGalleryFolder != null && mGalleryFolder.exists()) {
            file = new File(mGalleryFolder, getPackageName() + System.currentTimeMillis() + ".png");
        }
        return file;
    }

    /**
     * Ends cropping: hides the sub-tool panel, makes Apply orange and clickable, shows the
     * rendered cut and hides the crop view.
     */
    public void onCrop(View v) {
        if (handCropView != null) {
            binding.llSubToolCrop.setVisibility(View.GONE);
            binding.buttonApply.setTextColor(getResources().getColor(R.color.editor_orange_color));
            binding.buttonApply.setClickable(true);
            binding.ivImageModifier.setImageBitmap(handCropView.getResultBitmap(!binding.checkBoxNoneCrop.isChecked(),binding.discreteSeekBarAlpha.getProgress()));
            binding.ivImageModifier.setVisibility(View.VISIBLE);
            handCropView.setVisibility(View.GONE);
        }
    }

    /**
     * Only resets and re-shows the crop view; unlike onResetCrop2 it leaves the sub-tool panel and
     * the Apply button as they were.
     */
    public void onResetCrop(View v) {
        if (handCropView != null) {
            handCropView.resetView();
            binding.ivImageModifier.setVisibility(View.GONE);
            handCropView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns fully to cropping mode, with the sub-tool panel shown and Apply grey and unclickable
     * until the next cut.
     */
    public void onResetCrop2(View v) {
        if (handCropView != null) {
            binding.llSubToolCrop.setVisibility(View.VISIBLE);
            binding.buttonApply.setTextColor(getResources().getColor(R.color.editor_gray_color));
            binding.buttonApply.setClickable(false);
            handCropView.resetView();
            binding.ivImageModifier.setVisibility(View.GONE);
            handCropView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Feeds the current cut back in as the new source, so the next cut works on the already-cut
     * image.
     */
    public void onMoreCut(View v) {
        if (handCropView != null) {
            handleBitmap(binding.ivImageModifier.getCloneBitmap());
            // These run after handleBitmap, which sets the panel gone and Apply orange, so they
            // must come last to leave the screen in cropping mode.
            binding.llSubToolCrop.setVisibility(View.VISIBLE);
            binding.buttonApply.setTextColor(getResources().getColor(R.color.editor_gray_color));
            binding.buttonApply.setClickable(false);
            binding.ivImageModifier.setVisibility(View.GONE);
            handCropView.setVisibility(View.VISIBLE);
        }
    }

    private void pickFromGallery(int pendingResult) {
        //Create an Intent to pick an image, via ACTION_PICK or ACTION_GET_CONTENT depending on settings
        Intent intent;
        if(SettingsHelper.isLoadPhotoFromGallery()) {
            intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }else{
            intent = new Intent(Intent.ACTION_GET_CONTENT,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        // Sets the type as image/*. This ensures only components of type image are selected
        intent.setType("image/*");
        // Launching the Intent
        Intent chooser = Intent.createChooser(intent, "Choose a Picture");
        // The chosen image comes back through onActivityResult under this request code.
        startActivityForResult(chooser, pendingResult);
    }

    /*
  Load ảnh vào hand cropview
   */

    private void handleBitmap(Bitmap b) {
        // Removal of the previous crop view is wrapped so that any exception from it is ignored
        // and the new view is still added below.
        if (handCropView != null) {
            try {
                binding.llSubToolCrop.setVisibility(View.GONE);
                binding.buttonApply.setTextColor(getResources().getColor(R.color.editor_orange_color));
                binding.buttonApply.setClickable(true);
                binding.llRootCrop.removeView(handCropView);
            } catch (Exception e) {

            }
        }
        // A new HandCropView is built for every bitmap rather than reusing the old one.
        handCropView = new HandCropView(mContext, b, handleCrop);
        binding.llRootCrop.addView(handCropView);
        binding.ivImageModifier.setVisibility(View.INVISIBLE);
        // After 500 ms, simulates a tap on the reset button so its click handler runs once the new
        // crop view is attached.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.btReset.performClick();
            }
        }, 500);

    }

    @Override
    public void onBackPressed() {
        // Clears the shared bitmap so the next launch does not reuse it; selectedUri is left alone
        // so a Uri saved by onApply survives.
        SingletonHelper.getInstance().selectedBitmap = null;
        super.onBackPressed();
        // Applied after super.onBackPressed so the fade replaces the default transition for this
        // close.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public void onBack(View v){
        onBackPressed();
    }
}
