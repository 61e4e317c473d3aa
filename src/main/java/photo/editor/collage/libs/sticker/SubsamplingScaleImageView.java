package photo.editor.collage.libs.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import photo.editor.collage.libs.sticker.decoder.ImageSource;

/** The workspace background layer: the served zoomable image view, keeping the bitmap it shows. */
public class SubsamplingScaleImageView extends com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView {
    private boolean isBackground;
    private WorkspacePhotoView workspacePhotoView;
    private Bitmap savedBitmap;

    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackground(boolean isBackground) {
        this.isBackground = isBackground;
    }

    public void setWorkspacePhotoView(WorkspacePhotoView workspacePhotoView) {
        this.workspacePhotoView = workspacePhotoView;
    }

    public void setImage(ImageSource imageSource) {
        // cached: the view must not recycle a bitmap the app still holds (savedBitmap)
        setImage(com.davemorrissey.labs.subscaleview.ImageSource.cachedBitmap(imageSource.getBitmap()));
    }

    public Bitmap getSavedBitmap() {
        return savedBitmap;
    }

    public void setSavedBitmap(Bitmap savedBitmap) {
        this.savedBitmap = savedBitmap;
    }
}
