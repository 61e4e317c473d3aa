/*
 * Shows an optional loading view while the inherited background write runs, then hides it and
 * reports the outcome. On success it hands the callback a file Uri built from the output path, or,
 * with no callback, asks the media scanner to index that path. On failure it calls the callback's
 * onFail with null, or, with no callback, shows a short toast. The loading view comes only from
 * setMyLoadingDialog, so it must be set before execute for onPreExecute to show it.
 */
package photo.editor.collage.async;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import photo.editor.collage.helpers.bitmap.BitmapWriter;
import photo.editor.collage.interfaces.HandleResult;

public class BitmapWriteAsyncTask extends BitmapWriter implements DialogInterface.OnCancelListener {
    private Activity mActivity;
    private HandleResult mHandleResult;
    private View myLoadingDialog;
    private String mOutputURL, mOutputName;

    public BitmapWriteAsyncTask(Activity activity, File outputFile, Bitmap bitmap, String outputURL, String outputName, HandleResult handleResult) {
        super(outputFile, bitmap);
        this.mActivity = activity;
        this.mOutputURL = outputURL;
        this.mOutputName = outputName;
        this.mHandleResult = handleResult;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (myLoadingDialog != null)
            myLoadingDialog.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPostExecute(Boolean isSuccessful) {
        super.onPostExecute(isSuccessful);
        if (myLoadingDialog != null)
            myLoadingDialog.setVisibility(View.GONE);

        if (isSuccessful) {
            // The success Uri is rebuilt from the absolute path string, not taken from the File
            // given to the superclass, so both must name the same file.
            File outputFile = new File(mOutputURL);
            if (mHandleResult != null) {
                mHandleResult.onSuccessful(Uri.fromFile(outputFile));
            } else {
                // Null MIME types and a null completion listener let the scanner infer the type
                // and give no notice when it finishes.
                MediaScannerConnection.scanFile(this.mActivity, new String[]{mOutputURL}, null, null);
            }
        } else {
            if (mHandleResult != null) {
                mHandleResult.onFail(null);
            } else {
                Toast.makeText(this.mActivity, "Oops! please try again.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling the dialog cancels the task with interruption allowed.
        cancel(true);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    public void setMyLoadingDialog(View myLoadingDialog) {
        this.myLoadingDialog = myLoadingDialog;
    }
}
