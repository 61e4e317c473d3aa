/*
 * Decodes the bitmap behind a content Uri in the background while a progress dialog is shown, then
 * puts that same bitmap into one or two image views. Each view gets its own scale type before the
 * image is set. The dialog is created in the constructor, so the task must be built on a thread
 * that can create dialogs, and it is shown in onPreExecute and dismissed in onPostExecute. A null
 * bitmap leaves both views unchanged and nothing else reports the failure.
 */
package photo.editor.collage.async;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.ImageView;

import photo.editor.collage.helpers.BitmapHelper;

public class LoadImageAsyncTask extends AsyncTask<Void, Void, Bitmap> implements DialogInterface.OnCancelListener {
    private Activity mActivity;
    private ProgressDialog myLoadingDialog;

    private Uri mUri;
    private ImageView mImageView1, mImageView2;
    private ImageView.ScaleType mScaleType1, mScaleType2;

    /**
     * Both scale type fields get the same value, and the second view is null, so only one view is
     * updated.
     */
    public LoadImageAsyncTask(Activity activity, Uri mUri, ImageView mImageView, ImageView.ScaleType mScaleType) {
        this.mActivity = activity;
        this.mUri = mUri;
        this.mImageView1 = mImageView;
        this.mImageView2 = null;
        this.mScaleType1 = mScaleType;
        this.mScaleType2 = mScaleType;
        myLoadingDialog = new ProgressDialog(this.mActivity);

        myLoadingDialog.setTitle("Loading");
        myLoadingDialog.setMessage("Wait while loading...");
    }


    /**
     * Unlike the single-view constructor, this one sets no title or message on the dialog.
     */
    public LoadImageAsyncTask(Activity activity, Uri mUri, ImageView mImageView1, ImageView mImageView2, ImageView.ScaleType mScaleType1, ImageView.ScaleType mScaleType2) {
        this.mActivity = activity;
        this.mUri = mUri;
        this.mImageView1 = mImageView1;
        this.mImageView2 = mImageView2;
        this.mScaleType1 = mScaleType1;
        this.mScaleType2 = mScaleType2;
        myLoadingDialog = new ProgressDialog(this.mActivity);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        myLoadingDialog.show();
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        return BitmapHelper.getBitmapFromUri(mActivity, mUri);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        myLoadingDialog.dismiss();
        if (bitmap != null) {
            if (mImageView1 != null) {
                mImageView1.setScaleType(mScaleType1);
                mImageView1.setImageBitmap(bitmap);
            }
            // The same Bitmap instance is shared by both views rather than copied.
            if (mImageView2 != null) {
                mImageView2.setScaleType(mScaleType2);
                mImageView2.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        cancel(true);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }
}
