/*
 * Runs the main photo editor. onCreate calls initEditor, which binds the layout, registers the
 * activity in SingletonHelper, puts a WorkspacePhotoView into the container and loads the uri left
 * in SingletonHelper.selectedUri as its background; subclasses override initEditor and
 * onBackgroundLoaded to reuse this path. Asset thumbnails set a frame (frames mode only) or add a
 * sticker layer. The layer reported through onSelectedChanged drives the tools panel, the
 * transparency seek bar and what the cut button hands over in SingletonHelper.selectedBitmap. Each
 * resume turns a newly left uri into a photo layer, and save renders the workspace and opens the
 * share screen.
 */
package photo.editor.collage.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import java.util.List;
import java.util.function.Consumer;

import photo.editor.collage.PCMBaseApplication;
import photo.editor.collage.R;
import photo.editor.collage.async.DownloadBitmapAsyncTask;
import photo.editor.collage.async.SaveBitmapAsyncTask;
import photo.editor.collage.databinding.CreateCollageActivityBinding;
import photo.editor.collage.helpers.BitmapHelper;
import photo.editor.collage.helpers.DataUtils;
import photo.editor.collage.helpers.SingletonHelper;
import photo.editor.collage.interfaces.HandleResult;
import photo.editor.collage.libs.sticker.PhotoView;
import photo.editor.collage.libs.sticker.WorkspacePhotoView;

/**
 * The photo editor: a background photo, a frame (frames mode), stickers, text and photo layers; saves to Save & share.
 */
public class CreateCollageActivity extends AppCompatActivity implements WorkspacePhotoView.LayerChangeListener {
    /**
     * Created in setUpWorkspace, so it is null until initEditor has run; protected because
     * subclasses build their own layout around it.
     */
    protected WorkspacePhotoView workspacePhotoView;
    private CreateCollageActivityBinding binding;
    /**
     * The layer last reported by onSelectedChanged, or null when nothing is selected; the seek bar
     * and the cut button both act on it.
     */
    private View selectedLayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initEditor();
    }

    protected void initEditor() {
        binding = DataBindingUtil.setContentView(this, R.layout.create_collage_activity);
        SingletonHelper.getInstance().activityEditor = this;
        setUpWorkspace(binding.viewEditorContainer);

        LinearLayout frames = (LinearLayout) findViewById(R.id.llFrames);
        // Outside frames mode the whole frame strip is hidden through its parent.
        if (SingletonHelper.getInstance().isFramesMode) {
            addThumbs(frames, DataUtils.loadFrames(this), bitmap -> workspacePhotoView.setFrameSquare(bitmap, true));
        } else {
            ((View) frames.getParent()).setVisibility(View.GONE);
        }
        // Each sticker tap adds a fresh STICKER layer from the thumbnail's bitmap and selects it.
        addThumbs((LinearLayout) findViewById(R.id.llStickers), DataUtils.loadStickers(this), bitmap -> addLayer(bitmap, PhotoView.PhotoViewType.STICKER));

        binding.seekbarTransparent.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The instanceof test also rejects null, so the bar does nothing without a
                // selected photo layer; progress 50 sets alpha 0.5.
                if (selectedLayer instanceof PhotoView) {
                    selectedLayer.setAlpha(progress / 100f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.buttonCutSelectionPhoto.setOnClickListener(v -> {
            // With a photo layer selected its bitmap is cut, otherwise the background's saved
            // bitmap; the cut screen reads whichever is stored here.
            SingletonHelper.getInstance().selectedBitmap = selectedLayer instanceof PhotoView
                    ? ((PhotoView) selectedLayer).getBitmap()
                    : workspacePhotoView.getImageBackground().getSavedBitmap();
            startActivity(new Intent(this, PhotoCutActivity.class));
        });
    }

    /**
     * The workspace fills the container; its background is the photo picked before the editor opened.
     */
    protected void setUpWorkspace(RelativeLayout container) {
        workspacePhotoView = new WorkspacePhotoView(this);
        // The listener is set before the view is attached, so every selection change reaches
        // onSelectedChanged.
        workspacePhotoView.setLayerChangeListener(this);
        container.addView(workspacePhotoView);
        // The load is asynchronous and lands in onBackgroundLoaded, which a subclass may override
        // to change the bitmap first.
        loadSelectedUri(this::onBackgroundLoaded);
    }

    protected void onBackgroundLoaded(Bitmap bitmap) {
        workspacePhotoView.setImageBackground(bitmap);
    }

    /**
     * Loads the uri handed over through SingletonHelper.selectedUri, once.
     */
    private void loadSelectedUri(Consumer<Bitmap> onLoaded) {
        Uri uri = SingletonHelper.getInstance().selectedUri;
        // The uri is cleared before loading starts, so each handed-over uri is consumed at most
        // once, even when the load fails; with none left nothing happens.
        SingletonHelper.getInstance().selectedUri = null;
        if (uri != null) {
            new DownloadBitmapAsyncTask(this, uri, new HandleResult<Bitmap>() {
                @Override
                public void onSuccessful(Bitmap result) {
                    onLoaded.accept(result);
                }

                @Override
                public void onFail(Object Data) {
                }
            }).execute();
        }
    }

    private void addThumbs(LinearLayout container, List<String> paths, Consumer<Bitmap> onPick) {
        // 64 dp in pixels: at density 2.0 each thumbnail is 128 x 128.
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        for (String path : paths) {
            Bitmap bitmap = BitmapHelper.getBitmapFromAsset(this, path);
            ImageView imageView = new ImageView(this);
            imageView.setImageBitmap(bitmap);
            // The bitmap decoded once here is the same instance every tap on this thumbnail passes
            // on.
            imageView.setOnClickListener(v -> onPick.accept(bitmap));
            container.addView(imageView, new LinearLayout.LayoutParams(size, size));
        }
    }

    /**
     * A new layer comes selected, with its tools.
     */
    private void addLayer(Bitmap bitmap, PhotoView.PhotoViewType type) {
        // addPhotoView returns the new layer, which is then reported as selected so its tools
        // appear.
        onSelectedChanged(workspacePhotoView.addPhotoView(bitmap, type));
    }

    @Override
    public void onSelectedChanged(View view) {
        selectedLayer = view;
        binding.viewStickerTools.setVisibility(view == null ? View.GONE : View.VISIBLE);
        if (view != null) {
            // setProgress fires onProgressChanged, which writes progress / 100 back onto the layer
            // just stored in selectedLayer; alpha 0.5 gives progress 50.
            binding.seekbarTransparent.setProgress((int) (view.getAlpha() * 100));
        }
    }

    @Override
    public void requestTransparentHide(View view) {
    }

    public void onText(View v) {
        startActivity(new Intent(this, TextActivity.class));
    }

    public void onResultTextBitmap(Bitmap bitmap) {
        addLayer(bitmap, PhotoView.PhotoViewType.TEXT);
    }

    public void onBlend(View v) {
        // The extra tells the blend screen it was opened from the editor; its result comes back
        // through selectedUri and is picked up in onResume.
        startActivity(new Intent(this, PhotoCutEditorActivity.class).putExtra(PhotoCutEditorActivity.EXTRA_FROM_PHOTO_EDITOR, true));
    }

    public void onBack(View v) {
        onBackPressed();
    }

    public void onSave(View v) {
        // generateBitmap renders the workspace before the task starts; the task saves it and
        // reports either the saved uri, whose path goes to the share screen as imagePath, or a
        // failure shown as a toast.
        new SaveBitmapAsyncTask(this, workspacePhotoView.generateBitmap(), new HandleResult<Uri>() {
            @Override
            public void onSuccessful(Uri result) {
                Intent intent = new Intent(CreateCollageActivity.this, SaveShareImageActivity.class);
                intent.putExtra("imagePath", result.getPath());
                startActivity(intent);
            }

            @Override
            public void onFail(Object Data) {
                Toast.makeText(getApplicationContext(), "Save failed", Toast.LENGTH_SHORT).show();
            }
        }).execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // setUpWorkspace already cleared selectedUri during onCreate, so the first resume finds
        // nothing and the background is not added again as a layer; later resumes pick up what the
        // cut or blend screen left.
        PCMBaseApplication.getInstance().setCurrentActivity(this);
        // a photo handed back by the cut or blend screen becomes a new layer
        loadSelectedUri(bitmap -> addLayer(bitmap, PhotoView.PhotoViewType.PHOTO));
    }

    @Override
    protected void onPause() {
        PCMBaseApplication.getInstance().setCurrentActivity(null);
        super.onPause();
    }
}
