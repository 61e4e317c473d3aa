/*
 * Loads one bitmap off the UI thread from a content Uri, a web URL or an asset path, under a modal
 * progress dialog. The constructor picks the source: exactly one of url and uri is set, and
 * doInBackground checks uri first. onPostExecute dismisses the dialog and sends the bitmap to the
 * callback's onSuccessful, or calls onFail with any stored network exception. A cancelled run
 * skips onPostExecute, so onCancelled reports the failure instead.
 */
package photo.editor.collage.async;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

import photo.editor.collage.helpers.BitmapHelper;
import photo.editor.collage.interfaces.HandleResult;

public class DownloadBitmapAsyncTask extends AsyncTask<Void, Void, Bitmap> implements DialogInterface.OnCancelListener {
    private String url;
    private Uri uri;
    private ProgressDialog myLoadingDialog;
    private Activity context;
    private HandleResult handleResult;
    private Exception error;

    public DownloadBitmapAsyncTask(Activity context, String url, HandleResult handleResult) {
        this.context = context;
        this.url = url;
        this.uri = null;
        this.handleResult = handleResult;
    }

    public DownloadBitmapAsyncTask(Activity context, Uri uri, HandleResult handleResult) {
        this.context = context;
        this.url = null;
        this.uri = uri;
        this.handleResult = handleResult;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // The dialog is built here rather than in a constructor, so it exists only once execute
        // has been called on the UI thread.
        myLoadingDialog = new ProgressDialog(this.context);
        myLoadingDialog.setTitle("Loading");
        myLoadingDialog.setMessage("Wait while loading...");
        myLoadingDialog.show();

    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        Bitmap b = null;
        if (uri != null) {
            b = BitmapHelper.getBitmapFromUri(this.context, uri);
        } else {
            if (url.toLowerCase().contains("http")) {
                try {
                    URL imageUrl = new URL(url);
                    // Try-with-resources closes the stream even when decoding throws.
                    try (InputStream in = imageUrl.openConnection().getInputStream()) {
                        b = BitmapFactory.decodeStream(in);
                    }
                } catch (Exception e) {
                    // Only network errors are kept; the Uri and asset paths leave error null, so
                    // onFail may receive null.
                    error = e;
                }
            } else {
                b = BitmapHelper.getBitmapFromAsset(this.context, url);
            }
        }

        return b;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        myLoadingDialog.dismiss();
        // A null result covers both a thrown error and a stream that did not decode to an image.
        if (bitmap == null) {
            this.handleResult.onFail(error);
        } else {
            this.handleResult.onSuccessful(bitmap);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        cancel(true);
    }

    @Override
    protected void onCancelled() {
        if (this.handleResult != null) {
            this.handleResult.onFail(null);
        }
        super.onCancelled();
    }
}
