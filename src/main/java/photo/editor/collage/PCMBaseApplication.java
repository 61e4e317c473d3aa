/*
 * Application subclass that, at startup, stores itself as a static instance, hands its base
 * context to SingletonHelper, sets up Prefs and a StrictMode VM policy, and opens WarningActivity
 * when BuildConfig.PCM_ONLINE_URL lacks the url_check string. loadPCMOnline fetches that URL
 * asynchronously, saves the body in Prefs, passes it to the shared online-config object and may
 * then open the warning again. Activities register themselves through setCurrentActivity in
 * onResume and clear it in onPause; openWarning uses that reference for its transition animation.
 */
package photo.editor.collage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.pixplicity.easyprefs.library.Prefs;

import cz.msebera.android.httpclient.Header;

import photo.editor.collage.activities.WarningActivity;
import photo.editor.collage.helpers.SingletonHelper;
import photo.editor.collage.utils.Constants;

public class PCMBaseApplication extends MultiDexApplication {
    /**
     * Set in onCreate, so getInstance returns null until the application has been created.
     */
    private static PCMBaseApplication application;
    private Activity mCurrentActivity = null;
    /**
     * Guards loadPCMOnline against overlapping requests: set before the request starts and cleared
     * in both the success and failure callbacks.
     */
    private boolean isLoading;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        SingletonHelper.getInstance().context = getBaseContext();

        // Prefs must be built here, before any Prefs.putString call such as the one in
        // loadPCMOnline's success handler.
        new Prefs.Builder()
                .setContext(this)
                .setMode(Context.MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();
        // On API 24 and above this replaces the VM policy with one that detects file URI exposure
        // but sets no penalty method.
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            builder.detectFileUriExposure();
            StrictMode.setVmPolicy(builder.build());
        }

        // Any exception, such as a missing string resource or a failed warning launch, is
        // swallowed so startup continues.
        try {
            if (!BuildConfig.PCM_ONLINE_URL.contains(getString(R.string.url_check))) {
                openWarning(true);
            } else {
                if (!BuildConfig.PCM_ONLINE_URL.contains(getString(R.string.url_check))) {
                    openWarning(true);
                } else {
                    if (!BuildConfig.PCM_ONLINE_URL.contains(getString(R.string.url_check))) {
                        openWarning(true);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    public static PCMBaseApplication getInstance() {
        return application;
    }

    /**
     * Load PCM Online json file
     */
    public void loadPCMOnline() {
        // A call made while a request is still pending does nothing.
        if (!isLoading) {
            try {
                isLoading = true;
                AsyncHttpClient client = new AsyncHttpClient();
                client.get(BuildConfig.PCM_ONLINE_URL, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        isLoading = false;
                        try {
                            String data = new String(responseBody, "UTF-8");
                            // The raw response is saved before it is parsed, so it is kept even if
                            // parsing or the later checks throw.
                            Prefs.putString(Constants.PCM_ONLINE_SAVED, data);
                            SingletonHelper.getInstance().getObjPCMOnline().loadDataFromJson(data, true);
                            // Here this is the response handler, so the check runs on its request
                            // URI; if the URI lacks the R.string.xxx text the warning opens with
                            // true.
                            if (!this.getRequestURI().toString().contains(getString(R.string.xxx))) {
                                openWarning(true);
                            } else {
                                // A banned app, or an ad object whose unofficial count is above
                                // zero, opens the warning with false.
                                if (SingletonHelper.getInstance().getObjPCMOnline().isBannedApp() ||
                                        SingletonHelper.getInstance().getObjPCMOnline().getIdAdObject().getUnofficial() > 0) {
                                    openWarning(false);
                                }
                            }
                        } catch (Exception ex) {
                            Log.e("TAG", ex.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        // On failure only the flag is cleared; nothing is stored, so the next call
                        // sends a new request.
                        isLoading = false;
                    }
                });
            } catch (Exception ex) {
                Log.e("TAG", ex.getMessage());
            }
        }
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public void setCurrentActivity(Activity mCurrentActivity) {
        this.mCurrentActivity = mCurrentActivity;
    }

    /**
     * Finishes any warning activity already recorded in SingletonHelper, then starts a new one;
     * FLAG_ACTIVITY_NEW_TASK is needed because it starts from the application context. With no
     * current activity, the transition call throws after the start and is swallowed.
     */
    public void openWarning(boolean isDeaded) {
        try {
            SingletonHelper.getInstance().activityWarning.finish();
        } catch (Exception ex) {
        }
        try {
            Intent intent = new Intent(getBaseContext(), WarningActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            getCurrentActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } catch (Exception ex) {
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed in attachBaseContext so the secondary dex files load before
        // onCreate runs.
        MultiDex.install(this);
    }
}
