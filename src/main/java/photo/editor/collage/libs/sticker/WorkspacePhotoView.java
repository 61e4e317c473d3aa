/*
 * Builds a layered photo workspace. A full-size zoomable background sits at the bottom, with a
 * container above it that holds an optional frame image and any number of editable photo layers
 * stacked in insertion order. dataLayers mirrors the container's child order, so an index move in
 * one can be repeated in the other. At most one photo layer is in edit mode at a time, tracked by
 * currentLayer, and touching the workspace itself clears it. Selection changes pass through an
 * internal listener to the one given to setLayerChangeListener, which must be set before anything
 * is selected. generateBitmap flattens everything into one bitmap through the drawing cache.
 */
package photo.editor.collage.libs.sticker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import photo.editor.collage.helpers.AndroidHelper;
import photo.editor.collage.libs.sticker.decoder.ImageSource;

public class WorkspacePhotoView extends RelativeLayout {
    // Background layer
    private SubsamplingScaleImageView backgroundLayer;

    // Layers
    private LayerChangeListener layerChangeListener;
    /**
     * This wrapper is handed to the background and to every photo layer. It forwards selection
     * changes to layerChangeListener and ignores transparency hide requests.
     */
    private LayerChangeListener activeLayerChangeListener;
    /**
     * Holds the children of containerLayers in the same order, frame included. The stacking
     * methods update both lists at the same index so they stay in step.
     */
    private ArrayList<View> dataLayers;
    private RelativeLayout containerLayers;

    private ImageView frameLayer;

    /**
     * The photo layer most recently put in edit mode. It stays set when the background is selected
     * and is nulled after a delete.
     */
    private PhotoView currentLayer;

    public WorkspacePhotoView(Context context) {
        super(context);
        init();
    }

    public WorkspacePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WorkspacePhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors share this setup. The order of the addView calls puts the background
     * beneath the layer container.
     */
    private void init() {
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Returning false leaves the touch unconsumed while still dropping the current selection
        // on any touch that reaches this view.
        setOnTouchListener((view, motionEvent) -> {
            releaseSelected();
            return false;
        });
        activeLayerChangeListener = new LayerChangeListener() {
            @Override
            public void onSelectedChanged(View view) {
                WorkspacePhotoView.this.layerChangeListener.onSelectedChanged(view);
            }

            @Override
            public void requestTransparentHide(View view) {

            }
        };


        backgroundLayer = new SubsamplingScaleImageView(getContext());
        backgroundLayer.setBackground(true);
        backgroundLayer.setWorkspacePhotoView(this);
        backgroundLayer.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        backgroundLayer.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
        // The background starts hidden and only appears once setImageBackground supplies a bitmap.
        // A click on it selects it as the active view.
        backgroundLayer.setVisibility(GONE);
        backgroundLayer.setOnClickListener(v -> onHandlingBackground());
        addView(backgroundLayer);

        containerLayers = new RelativeLayout(getContext());
        containerLayers.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(containerLayers);

        dataLayers = new ArrayList<>();
    }

    /**
     * Takes edit mode off the current photo layer but leaves currentLayer set, then reports the
     * background as the selected view.
     */
    public void onHandlingBackground() {
        if (currentLayer != null) {
            try {
                currentLayer.setInEdit(false);
            } catch (Exception e) {

            }
        }
        activeLayerChangeListener.onSelectedChanged(backgroundLayer);
    }

    /**
     * Shows the background and stores the same bitmap on it alongside the image source built from
     * it.
     */
    public void setImageBackground(Bitmap bitmap) {
        backgroundLayer.setVisibility(VISIBLE);
        backgroundLayer.setImage(ImageSource.bitmap(bitmap));
        backgroundLayer.setSavedBitmap(bitmap);
    }

    public SubsamplingScaleImageView getImageBackground() {
        return backgroundLayer;
    }

    /**
     * The frame is created only on the first call, filling the container and ignoring touches;
     * later calls just swap its bitmap. Because it is added after any existing photos, it sits
     * above them until layers are reordered.
     */
    public void setFrame(Bitmap bitmap) {
        if (frameLayer == null) {
            frameLayer = new ImageView(getContext());
            frameLayer.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            frameLayer.setScaleType(ImageView.ScaleType.FIT_XY);
            frameLayer.setClickable(false);
            frameLayer.setEnabled(false);
            containerLayers.addView(frameLayer, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dataLayers.add(frameLayer);
        }
        frameLayer.setImageBitmap(bitmap);
    }
    /**
     * Frame width captured on the first layout by setFrameSquare; it stays zero until then.
     */
    int mRight = 0;
    private Bitmap bitmapPhotoInFrame;
    /**
     * Works like setFrame, but the frame is centered and made square by setting its height to its
     * laid-out width. Before the first layout has happened, the height falls back to the screen
     * width.
     */
    public void setFrameSquare(Bitmap bitmap, boolean isFrameMode) {
        if (frameLayer == null) {
            frameLayer = new ImageView(getContext());
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            lp.addRule(RelativeLayout.CENTER_VERTICAL);
            frameLayer.setLayoutParams(lp);
            // Make the frame square once its width is known
            frameLayer.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Removing itself first makes this a one-shot listener, so the height change
                    // below does not trigger it again.
                    frameLayer.removeOnLayoutChangeListener(this);
                    // Height takes the right edge, which equals the width when the left edge is
                    // zero. For example, right 1080 gives a 1080 by 1080 frame.
                    frameLayer.getLayoutParams().height = right;
                    frameLayer.requestLayout();
                    mRight = right;
                    if (isFrameMode && bitmapPhotoInFrame != null) {
                    }
                    invalidate();
                }
            });

            frameLayer.setScaleType(ImageView.ScaleType.FIT_XY);
            frameLayer.setClickable(false);
            frameLayer.setEnabled(false);
            containerLayers.addView(frameLayer, lp);
            dataLayers.add(frameLayer);
        }
        frameLayer.setImageBitmap(bitmap);

        // On calls after the first layout, the stored width is reused directly.
        if (mRight > 0){
            frameLayer.getLayoutParams().height = mRight;
            frameLayer.invalidate();
            containerLayers.invalidate();
        } else{
            try {
                // The cast fails when the context is not an Activity. The exception is swallowed
                // and the height keeps its previous value.
                frameLayer.getLayoutParams().height = AndroidHelper.getScreenWith((Activity) getContext());
            } catch (Exception e) {
            }
        }
    }

    public ImageView getFrame() {
        return frameLayer;
    }

    /**
     * Adds a new photo layer at the top of the stack and makes it the one in edit mode,
     * deselecting the previous layer. The listener below handles delete, edit selection and stack
     * moves for this layer.
     */
    public PhotoView addPhotoView(Bitmap bitmap, PhotoView.PhotoViewType photoViewType) {
        final PhotoView photoView = new PhotoView(getContext());
        photoView.setLayerChangeListener(activeLayerChangeListener);
        photoView.setImageBitmap(bitmap);

        photoView.setOperationListener(new PhotoView.OperationListener() {
            @Override
            public void onDeleteClick() {
                // Removes the layer from both lists, then clears the selection and reports null.
                dataLayers.remove(photoView);
                containerLayers.removeView(photoView);
                currentLayer.setInEdit(false);
                currentLayer.setVisibility(View.GONE);
                currentLayer = null;
                activeLayerChangeListener.onSelectedChanged(null);
            }

            @Override
            public void onEditClick(PhotoView photoView) {
                try {
                    // A layer already flagged as deleted is ignored here.
                    if (photoView == null || !photoView.isDeleted()) {
                        try {
                            if (currentLayer != null)
                                currentLayer.setInEdit(false);
                        } catch (Exception e) {

                        }
                        currentLayer = photoView;
                        currentLayer.setInEdit(true);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onTopClick(PhotoView photoView) {
                // Toggles between the two ends of the stack. A layer already on top goes to the
                // bottom (index 0 in both lists), and any other layer goes to the top. For
                // example, with four layers, index 3 moves to 0 and index 1 moves to 3.
                int position = dataLayers.indexOf(photoView);
                if (position == dataLayers.size() - 1) {
                    PhotoView temp = (PhotoView) dataLayers.remove(position);
                    dataLayers.add(0, temp);
                    containerLayers.removeView(temp);
                    containerLayers.addView(temp, 0);
                } else {
                    PhotoView temp = (PhotoView) dataLayers.remove(position);
                    // After the removal, size() is the last slot, so this is an append.
                    dataLayers.add(dataLayers.size(), temp);
                    containerLayers.removeView(temp);
                    containerLayers.addView(temp);
                }
            }
        });
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        photoView.setPhotoViewType(photoViewType);
        containerLayers.addView(photoView, lp);
        dataLayers.add(photoView);
        photoView.setAutoInEdit(true);
        setCurrentLayer(photoView);
        return photoView;
    }

    /**
     * Takes edit mode off the previous layer before giving it to the new one, so at most one layer
     * is in edit mode.
     */
    private void setCurrentLayer(PhotoView photoView) {
        if (currentLayer != null) {
            currentLayer.setInEdit(false);
        }
        currentLayer = photoView;
        photoView.setInEdit(true);
    }

    /**
     * Moves a layer one step down the stack in both lists; a layer already at index 0 stays put.
     * For example, position 2 moves to 1, swapping with the layer that was below it.
     */
    public void dropView(PhotoView view) {
        int position = dataLayers.indexOf(view);
        if (position > 0) {
            PhotoView stickerTemp = (PhotoView) dataLayers.remove(position);
            dataLayers.add(position - 1, stickerTemp);
            containerLayers.removeView(stickerTemp);
            containerLayers.addView(stickerTemp, position - 1);
        }
    }

    /**
     * Moves a layer one step up the stack; the top layer, at size minus one, stays put.
     */
    public void riseView(PhotoView view) {
        int position = dataLayers.indexOf(view);
        if (position < dataLayers.size() - 1) {
            PhotoView stickerTemp = (PhotoView) dataLayers.remove(position);
            dataLayers.add(position + 1, stickerTemp);

            containerLayers.removeView(stickerTemp);
            containerLayers.addView(stickerTemp, position + 1);
        }
    }

    /**
     * Exceptions from the layer or the listener are swallowed. With no listener set, this only
     * clears edit mode.
     */
    public void releaseSelected() {
        try {
            if (currentLayer != null)
                currentLayer.setInEdit(false);
            activeLayerChangeListener.onSelectedChanged(null);
        } catch (Exception e) {

        }
    }

    /**
     * Renders the whole workspace into a new bitmap through the drawing cache and returns null
     * when no cache could be built. The view's caching flag and cache background colour are saved
     * first and restored at the end.
     */
    public Bitmap generateBitmap() {
        boolean willNotCacheDrawing = willNotCacheDrawing();
        int color = getDrawingCacheBackgroundColor();
        // Deselecting the layer and clearing focus and pressed state first keeps selection and
        // pressed state out of the captured image.
        releaseSelected();

        clearFocus();
        setPressed(false);

        setWillNotCacheDrawing(false);
        // A zero background colour keeps the cache transparent. If a nonzero colour was set
        // before, the old cache was built with it, so it is destroyed to force a fresh build.
        setDrawingCacheBackgroundColor(0);

        if (color != 0) {
            destroyDrawingCache();
        }

        buildDrawingCache();

        Bitmap cacheBitmap = getDrawingCache();
        Bitmap bitmap;

        if (cacheBitmap == null) {
            bitmap = null;
        } else {
            // The cache is destroyed right after the bitmap is taken from it.
            bitmap = Bitmap.createBitmap(cacheBitmap);
            destroyDrawingCache();
        }
        setWillNotCacheDrawing(willNotCacheDrawing);
        setDrawingCacheBackgroundColor(color);
        return bitmap;
    }

    public void setLayerChangeListener(LayerChangeListener layerChangeListener) {
        this.layerChangeListener = layerChangeListener;
    }

    public PhotoView getCurrentLayer() {
        return currentLayer;
    }

    public Bitmap getBitmapPhotoInFrame() {
        return bitmapPhotoInFrame;
    }

    public void setBitmapPhotoInFrame(Bitmap bitmapPhotoInFrame) {
        this.bitmapPhotoInFrame = bitmapPhotoInFrame;
    }

    /**
     * Receives the selected view: the background, a photo layer, or null when the selection is
     * cleared.
     */
    public interface LayerChangeListener {
        void onSelectedChanged(View view);

        void requestTransparentHide(View view);
    }
}
