package photo.editor.collage.activities;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import photo.editor.collage.R;
import photo.editor.collage.databinding.MirrorImageActivityBinding;
import photo.editor.collage.helpers.SingletonHelper;

/**
 * The mirror editor: the picked photo with its left half mirrored onto the right, text layers, save.
 * It is the editor's workspace, text and save with another layout.
 */
public class MirrorImageActivity extends CreateCollageActivity {

    @Override
    protected void initEditor() {
        MirrorImageActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.mirror_image_activity);
        SingletonHelper.getInstance().activityMirror = this;
        setUpWorkspace(binding.viewEditorContainer);
    }

    @Override
    protected void onBackgroundLoaded(Bitmap bitmap) {
        Bitmap mirrored = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(mirrored);
        canvas.clipRect(bitmap.getWidth() / 2f, 0, bitmap.getWidth(), bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(-1, 1, bitmap.getWidth() / 2f, 0);
        canvas.drawBitmap(bitmap, matrix, null);
        super.onBackgroundLoaded(mirrored);
    }

    @Override
    public void onSelectedChanged(View view) {
    }
}
