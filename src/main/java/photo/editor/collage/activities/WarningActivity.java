/*
 * Full-screen, title-less notice screen that registers itself in SingletonHelper and marks itself
 * as the app's current activity while resumed. It ignores the back key unless a string-resource
 * check passes, and a button opens a store page.
 */
package photo.editor.collage.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import photo.editor.collage.PCMBaseApplication;
import photo.editor.collage.R;
import photo.editor.collage.helpers.PlayStoresHelper;
import photo.editor.collage.helpers.SingletonHelper;

public class WarningActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored in SingletonHelper so other code can reach this screen.
        SingletonHelper.getInstance().activityWarning = this;
        // The window feature must be requested before setContentView, or the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_warning);

    }

    @Override
    protected void onPause() {
        PCMBaseApplication.getInstance().setCurrentActivity(null);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        PCMBaseApplication.getInstance().setCurrentActivity(this);
    }

    // Back navigation is only allowed while the url_check resource matches the notice URL.
    @Override
    public void onBackPressed() {
        // When the check fails, super is not called, so the back key does nothing.
        if (("https://notices.example/app/online.json".contains(this.getString(R.string.url_check))) &&
                ("https://notices.example/app/online.json".contains(this.getString(R.string.url_check))) &&
                ("https://notices.example/app/online.json".contains(this.getString(R.string.url_check)))) {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    /**
     * Public, taking a View, which is the form a layout onClick handler needs.
     */
    public void openDevPage(View v) {
        PlayStoresHelper.openPlayStore(this, "Example Studio");
    }
}
