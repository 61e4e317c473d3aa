/*
 * Shows a saved image, offers ways to share it, and runs banner and interstitial ads picked by the
 * online ad type held in SingletonHelper. onCreate chooses the ad network, reads the "imagePath"
 * extra, and starts a background task that decodes the image scaled to the display. The two banner
 * loaders fall back to each other when one fails. The interstitial is loaded at creation and shown
 * only when the home button is pressed, which also closes other activities registered in
 * SingletonHelper. imagePath is shared by the decode task and every share action.
 */
package photo.editor.collage.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import java.io.File;
import java.util.List;

import photo.editor.collage.PCMBaseApplication;
import photo.editor.collage.R;
import photo.editor.collage.bitmap.BitmapLoader;
import photo.editor.collage.helpers.PlayStoresHelper;
import photo.editor.collage.helpers.SingletonHelper;
import photo.editor.collage.utils.Constants;

public class SaveShareImageActivity extends AppCompatActivity {

    private Bundle bundle;
    private ImageView shareImageview;
    private String imagePath;
    /**
     * Audience Network interstitial, created only in FAN mode when its ID is longer than 3
     * characters; otherwise it stays null.
     */
    InterstitialAd interstitialAd;
    com.google.android.gms.ads.AdView mAdView;
    /**
     * AdMob interstitial, created by loadAdMobInterstitialAds, either directly or as the fallback
     * from the Audience Network path.
     */
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Container that both banner kinds are added to; it is hidden only in Banned mode.
     */
    LinearLayout linearAdsBanner;
    /**
     * Audience Network banner; being non-null also stops addFANBannerAds from building a second
     * one.
     */
    com.facebook.ads.AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_share_image);

        linearAdsBanner = (LinearLayout) findViewById(R.id.linearAds);
        linearAdsBanner.setVisibility(View.VISIBLE);
        // Unset, Default, AdMob and any unlisted value all use AdMob, FAN uses Audience Network,
        // and Banned just hides the ad strip. Exceptions are swallowed so an ad problem never
        // stops the screen from opening.
        switch (SingletonHelper.getInstance().getObjPCMOnline().getMainAdType()) {
            case Unset:
            case Default:
            case AdMob: {
                try {
                    addAdMobBannerAds();
                    loadAdMobInterstitialAds();
                } catch (Exception ignored) {
                }
                break;
            }
            case FAN: {
                try {
                    addFANBannerAds();
                    loadFANInterstitialAds();
                } catch (Exception ignored) {
                }
                break;
            }
            case Banned: {
                linearAdsBanner.setVisibility(View.GONE);
                break;
            }
            default: {
                try {
                    addAdMobBannerAds();
                    loadAdMobInterstitialAds();
                } catch (Exception ignored) {
                }
                break;
            }
        }
        // imagePath must be read before the task below is built, because its constructor and every
        // share action use it; with no extras it stays null.
        bundle = this.getIntent().getExtras();
        if (bundle != null) {
            imagePath = bundle.getString("imagePath");
        }
        shareImageview = (ImageView) findViewById(R.id.share_imageView);
        // doInBackground runs off the UI thread and onPostExecute runs back on it, so the
        // ImageView is only touched from the UI thread.
        new BitmapWorkerTask()
                .execute();

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mToolbar.setTitleTextColor(Color.WHITE);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setTitle(getString(R.string.tab_title_stores));
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Fill the interstitialAd form to request an interstitialAd from Facebook.
     */
    void loadFANInterstitialAds() {

        // An ID of 3 characters or fewer counts as not configured, and the AdMob interstitial is
        // loaded instead.
        if (SingletonHelper.getInstance().getObjPCMOnline().getIdAdObject().getInterstitialFAN().length() > 3) {
            interstitialAd
                    = new InterstitialAd(this, SingletonHelper.getInstance().getObjPCMOnline().getIdAdObject().getInterstitialFAN());
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // A failed Audience Network load falls back to loading an AdMob interstitial
                    // in its place.
                    loadAdMobInterstitialAds();
                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });

            interstitialAd.loadAd();
        } else {
            loadAdMobInterstitialAds();
        }
    }


    /**
     * Each call builds a new instance and replaces any earlier one. Requests carry the test device
     * ID, so that device gets test ads. Any exception is swallowed, which can leave
     * mInterstitialAd null or not loaded; the home handler catches that too.
     */
    void loadAdMobInterstitialAds() {
        try {
            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            mInterstitialAd.setAdUnitId(SingletonHelper.getInstance().getObjPCMOnline().getIdAdObject().getInterstitialAdMob());
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(Constants.PCM_TEST_DEVICE_ID)
                    .build();
            mInterstitialAd.loadAd(adRequest);
        } catch (Exception ignored) {
        }
    }

    /**
     * The null check keeps the two banner fallbacks from building views over and over: once both
     * banners exist, a further failure ends the chain.
     */
    void addAdMobBannerAds() {
        if (mAdView != null) {
            return;
        }
        linearAdsBanner.setVisibility(View.VISIBLE);
        mAdView = new com.google.android.gms.ads.AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        // The banner stays GONE until onAdLoaded, so no empty ad slot is drawn inside the visible
        // container.
        mAdView.setVisibility(View.GONE);
        mAdView.setAdUnitId(SingletonHelper.getInstance().getObjPCMOnline().getIdAdObject().getBannerAdMob());
        mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // If the AdMob load fails, the Audience Network banner is tried, which can itself
                // fall back here only if no AdMob view exists yet.
                addFANBannerAds();
            }
        });
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(Constants.PCM_TEST_DEVICE_ID)
                .build();
        // The view is attached to the container before loadAd, so it is already in the hierarchy
        // when the ad arrives.
        linearAdsBanner.addView(mAdView);
        mAdView.loadAd(adRequest);
    }

    void addFANBannerAds() {
        if (adView != null) {
            return;
        }
        // As with the interstitial, an ID of 3 characters or fewer means falling straight back to
        // AdMob.
        if (SingletonHelper.getInstance().getObjPCMOnline().getIdAdObject().getBannerFAN().length() > 3) {
            linearAdsBanner.setVisibility(View.VISIBLE);
            adView = new com.facebook.ads.AdView(this, SingletonHelper.getInstance().getObjPCMOnline().getIdAdObject().getBannerFAN(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            linearAdsBanner.addView(adView);
            adView.setVisibility(View.GONE);
            adView.setAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // On failure this tries AdMob, which returns at once if an AdMob banner
                    // already exists.
                    addAdMobBannerAds();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    adView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            adView.loadAd();
        } else {
            addAdMobBannerAds();
        }

    }


    /**
     * The application's current-activity reference is cleared before super.onPause, so it never
     * points at a paused screen; onResume sets it again.
     */
    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        PCMBaseApplication.getInstance().setCurrentActivity(null);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        PCMBaseApplication.getInstance().setCurrentActivity(this);
        if (mAdView != null) {
            mAdView.resume();
        }

    }

    /**
     * Both banners are destroyed here, because either may exist after the fallbacks ran.
     */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Decodes imagePath to a bitmap sized for the screen and puts it in shareImageview, or shows
     * an error toast if decoding gives nothing.
     */
    private class BitmapWorkerTask extends AsyncTask<Void, Void, Bitmap> {

        DisplayMetrics metrics;
        BitmapLoader bitmapLoader;

        public BitmapWorkerTask() {
            File imgFile = new File(imagePath);
            // Metrics are read on the UI thread when the task is built, so the background step
            // only uses the stored width and height.
            metrics = getResources().getDisplayMetrics();
            bitmapLoader = new BitmapLoader();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        // decode image in background.
        @Override
        protected Bitmap doInBackground(Void... arg0) {
            Bitmap bitmap = null;
            try {
                // The target size is the display size in pixels, for example {1080, 1920}. Any
                // exception leaves bitmap null, which onPostExecute treats as "not found".
                bitmap = bitmapLoader.load(getApplicationContext(), new int[]{metrics.widthPixels, metrics.heightPixels}, imagePath);
            } catch (Exception ignored) {
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {

            if (result != null) {
                shareImageview.setImageBitmap(result);
            } else {
                Toast.makeText(SaveShareImageActivity.this, getString(R.string.error_img_not_found), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.save_image_toolbar_menu, menu);
        return true;
    }

    /**
     * Returns true when at least one activity can handle the intent as an implicit start
     * (MATCH_DEFAULT_ONLY), that is, when startActivity would not fail for lack of a handler.
     */
    public boolean isAvailable(Intent intent) {
        final PackageManager mgr = getPackageManager();
        List<ResolveInfo> list =
                mgr.queryIntentActivities(intent,
                        PackageManager.MATCH_DEFAULT_ONLY);
        return (list.size() > 0);
    }

    /**
     * Opens the store listing for this app's own package.
     */
    void rate() {
        PlayStoresHelper.openPlayApp(SaveShareImageActivity.this, getPackageName());
    }

    /**
     * Routes clicks from the share screen by view id. The ifs are separate, so after Back runs
     * onBackPressed the remaining checks still run but match nothing. Like, home and the image
     * form one else-if chain.
     */
    public void myClickHandler(View v) {
        int vId = v.getId();
        if (vId == R.id.instagramShare) {
            try {
                Intent intent = new Intent();
                File media = new File(imagePath);
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(media));
                // setPackage limits the send to that one app. If it is not installed,
                // startActivity throws, and the catch shows the "no app" toast.
                intent.setPackage("com.instagram.android");
                // The same caption goes into both subject and text, because target apps differ in
                // which extra they read.
                intent.putExtra(Intent.EXTRA_SUBJECT, "Created With " + getString(R.string.pub_name_hash_tag));
                intent.putExtra(Intent.EXTRA_TEXT, "Created With " + getString(R.string.pub_name_hash_tag));
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this, getString(R.string.no_instagram_app), Toast.LENGTH_SHORT).show();
            }
        }
        if (vId == R.id.button_back) {
            onBackPressed();
        }
        if (vId == R.id.button_like) {
            rate();
        } else if (vId == R.id.button_home) {
            // The interstitial is shown only if it has already finished loading; pressing home
            // never waits for an ad. In FAN mode the AdMob one is used only when the FAN ID is
            // shorter than 3 characters.
            switch (SingletonHelper.getInstance().getObjPCMOnline().getMainAdType()) {
                case Unset:
                case Default:
                case AdMob: {
                    try {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }
                    } catch (Exception ignored) {
                    }
                    break;
                }
                case FAN: {
                    try {
                        if (interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        } else {
                            if (SingletonHelper.getInstance().getObjPCMOnline().getIdAdObject().getInterstitialFAN().length() < 3) {
                                if (mInterstitialAd.isLoaded()) {
                                    mInterstitialAd.show();
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    break;
                }
                case Banned: {
                    break;
                }
                default: {
                    try {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }
                    } catch (Exception ignored) {
                    }
                    break;
                }
            }
            // Each finish sits in its own try, so a null or already-closed activity reference does
            // not stop the others from closing.
            try {
                SingletonHelper.getInstance().activityEditor.finish();
            } catch (Exception ignored) {
            }
            try {
                SingletonHelper.getInstance().activityMirror.finish();
            } catch (Exception ignored) {
            }
            try {
                SingletonHelper.getInstance().activityMain.backToHome();
                SingletonHelper.getInstance().activityMain.backToHome();
            } catch (Exception ignored) {
            }
            try {
                SingletonHelper.getInstance().activityGallery.finish();
            } catch (Exception ignored) {
            }
            // Finally closes this screen after the others have been asked to close.
            onBackPressed();
        } else if (vId == R.id.share_imageView) {

            // Tapping the preview only confirms that the image was saved.
            Toast.makeText(this, getString(R.string.saved_image_message), Toast.LENGTH_SHORT).show();
        }
        if (vId == R.id.whatsup_share) {
            try {
                Intent intent = new Intent();
                File media = new File(imagePath);
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(media));
                intent.setPackage("com.whatsapp");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Created With " + getString(R.string.pub_name_hash_tag));
                intent.putExtra(Intent.EXTRA_TEXT, "Created With " + getString(R.string.pub_name_hash_tag));
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this, getString(R.string.no_whatsapp_app), Toast.LENGTH_SHORT).show();
            }
        }
        if (vId == R.id.facebook_share) {
            try {
                File media = new File(imagePath);
                String packageName = "com.facebook.katana";
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(media));
                // Here installation is checked up front, unlike the other share buttons; the catch
                // below still covers failures such as a missing file URI.
                boolean isInstalled = checkAppInstall(packageName);
                if (isInstalled) {
                    intent.setPackage(packageName);
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "No Facebook app installed..", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                Toast.makeText(this, getString(R.string.no_facebook_app), Toast.LENGTH_SHORT).show();
            }
        }
        if (vId == R.id.more) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("image/*");
            sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Created With " + getString(R.string.pub_name_hash_tag));
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "Created With " + getString(R.string.pub_name_hash_tag));
            startActivity(Intent.createChooser(sharingIntent, "Share photo using.."));
        }
    }

    /**
     * True when the package manager knows the package; NameNotFoundException means it is not
     * installed.
     */
    private boolean checkAppInstall(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Looks for the first image/jpeg send target whose package or activity name contains type,
     * then opens a chooser limited to that package. Both names are lowercased first, so type must
     * be lowercase to match. If there are no targets at all, nothing happens. If targets exist but
     * none match, a toast is shown.
     */
    private void initShareIntent(final String type) {
        boolean found = false;
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(share, 0);

        if (!resInfo.isEmpty()) {
            for (ResolveInfo info : resInfo) {
                if (info.activityInfo.packageName.toLowerCase().contains(type) ||
                        info.activityInfo.name.toLowerCase().contains(type)) {
                    share.putExtra(Intent.EXTRA_SUBJECT, "Created With " + getString(R.string.pub_name_hash_tag));
                    share.putExtra(Intent.EXTRA_TEXT, "Created With " + getString(R.string.pub_name_hash_tag));
                    share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
                    share.setPackage(info.activityInfo.packageName);
                    found = true;
                    break;
                }
            }
            if (!found) {
                Toast.makeText(this, getString(R.string.no_facebook_app), Toast.LENGTH_SHORT).show();
                return;
            }
            startActivity(Intent.createChooser(share, "Select"));
        }
    }

}
