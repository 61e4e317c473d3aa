/*
 * Produces a bitmap from a given Bitmap or by rendering a View, trims its transparent borders in
 * the background, then chooses an output file and starts a BitmapWriteAsyncTask to write it. The
 * constructors differ only in source, optional file name and a flag that forces PNG; with no name,
 * a timestamp name is made and numbered until it is unused. The same optional loading view is
 * shown here, hidden in onPostExecute, and passed to the write task, which shows and hides it
 * again. Results reach the caller only through the write task, except on cancellation, where
 * onFail(null) is sent directly.
 */
package photo.editor.collage.async;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import java.io.File;

import photo.editor.collage.helpers.BitmapHelper;
import photo.editor.collage.helpers.DateHelper;
import photo.editor.collage.helpers.FileManagerHelper;
import photo.editor.collage.helpers.ImageHelper;
import photo.editor.collage.helpers.SettingsHelper;
import photo.editor.collage.interfaces.HandleResult;

public class SaveBitmapAsyncTask extends AsyncTask<Void, Void, Bitmap> implements DialogInterface.OnCancelListener {
    private Activity mActivity;
    private View mView;
    private Bitmap inputBitmap;
    private View myLoadingDialog;
    private String mFileName;
    private HandleResult mHandleResult;
    private boolean isHardPNG;

    public SaveBitmapAsyncTask(Activity activity, View imageView, String fileName, HandleResult handleResult) {
        this.mActivity = activity;
        this.mView = imageView;
        this.mFileName = fileName;
        this.mHandleResult = handleResult;
        this.isHardPNG = false;
    }

    public SaveBitmapAsyncTask(Activity activity, Bitmap bm, String fileName, HandleResult handleResult) {
        this.mActivity = activity;
        this.mView = null;
        this.inputBitmap = bm;
        this.mFileName = fileName;
        this.mHandleResult = handleResult;
        this.isHardPNG = false;
    }

    public SaveBitmapAsyncTask(Activity activity, Bitmap bm, String fileName, boolean isHardSavePNG, HandleResult handleResult) {
        this.mActivity = activity;
        this.mView = null;
        this.inputBitmap = bm;
        this.mFileName = fileName;
        this.mHandleResult = handleResult;
        this.isHardPNG = isHardSavePNG;
    }

    /**
     * Constructors without a file name leave mFileName null, which selects the timestamp naming in
     * onPostExecute.
     */
    public SaveBitmapAsyncTask(Activity activity, View imageView, HandleResult handleResult) {
        this.mActivity = activity;
        this.mView = imageView;
        this.mHandleResult = handleResult;
        this.isHardPNG = false;
    }

    public SaveBitmapAsyncTask(Activity activity, Bitmap bm, HandleResult handleResult) {
        this.mActivity = activity;
        this.inputBitmap = bm;
        this.mHandleResult = handleResult;
        this.mView = null;
        this.isHardPNG = false;
    }

    public SaveBitmapAsyncTask(Activity activity, Bitmap bm, boolean isHardSavePNG, HandleResult handleResult) {
        this.mActivity = activity;
        this.inputBitmap = bm;
        this.mHandleResult = handleResult;
        this.mView = null;
        this.isHardPNG = isHardSavePNG;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (myLoadingDialog != null)
            myLoadingDialog.setVisibility(View.VISIBLE);
        // The view is invalidated before it is captured in doInBackground.
        if (mView != null) {
            mView.invalidate();
        }
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        Bitmap b;
        if (inputBitmap != null) {
            // If cropping throws, the uncropped input bitmap is used unchanged.
            try {
                inputBitmap = BitmapHelper.CropBitmapTransparency(inputBitmap);
            } catch (Exception ex) {
            }
            b = inputBitmap;
        } else {
            // With no input bitmap, the view must be non-null because it is the only other source.
            b = ImageHelper.loadBitmapFromView(mView);
            try {
                b = BitmapHelper.CropBitmapTransparency(b);
            } catch (Exception ex) {
            }
        }

        return b;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        if (myLoadingDialog != null)
            myLoadingDialog.setVisibility(View.GONE);

        File imageFile;
        String filename;
        String outputURL, outputName;

        // A given name is used as the whole path, relative unless absolute, and is not checked
        // against existing files.
        if (mFileName != null && mFileName.length() > 0) {
            imageFile = new File(mFileName);
            outputName = mFileName;
        } else {
            filename = DateHelper.getCurrentTimestamp();
            String extension = ".jpg";
            // PNG is chosen when either the saved setting or the constructor flag asks for it;
            // otherwise the extension is ".jpg".
            if (SettingsHelper.isSavedPNG() || this.isHardPNG) {
                extension = ".png";
            }
            imageFile = new File(FileManagerHelper.getPhotoFramePath(), filename + extension);
            outputName = filename + extension;
            // Append a counter until the file name is free
            int counter = 0;
            // For example, if "name.jpg" exists the loop tries "name(1).jpg", then "name(2).jpg",
            // stopping at the first that does not exist.
            while (imageFile.exists()) {
                counter++;
                imageFile = new File(FileManagerHelper.getPhotoFramePath(), filename + "(" + counter + ")" + extension);
                outputName = filename + "(" + counter + ")" + extension;
            }
        }
        outputURL = imageFile.getAbsolutePath();

        // The write runs as a second task started from onPostExecute on the UI thread, so the name
        // check and the write are separate steps.
        BitmapWriteAsyncTask bitmapWriteAsyncTask = new BitmapWriteAsyncTask(mActivity,
                imageFile, bitmap,
                outputURL,
                outputName,
                mHandleResult);
        // Sharing the loading view makes the write task show it again after it was hidden above.
        bitmapWriteAsyncTask.setMyLoadingDialog(this.myLoadingDialog);
        bitmapWriteAsyncTask.execute();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        cancel(true);
    }

    /**
     * A cancelled run never reaches onPostExecute, so no file is written and failure is reported
     * here.
     */
    @Override
    protected void onCancelled() {
        if (this.mHandleResult != null) {
            this.mHandleResult.onFail(null);
        }
        super.onCancelled();
    }

    public void setMyLoadingDialog(View myLoadingDialog) {
        this.myLoadingDialog = myLoadingDialog;
    }
}
