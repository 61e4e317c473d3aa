/*
 * Gallery screen that lists the files of one of two folders, My Collage or Cut Photo, in a
 * two-column grid, with a banner ad underneath. onCreate reads the intent extras, builds the grid
 * and picks an ad network from the shared online config; ivChange switches folders and reloads the
 * list. Tapping an item either returns its URI to the editor through SingletonHelper.selectedUri
 * or opens SaveShareImageActivity. Deleting removes the file after a confirmation dialog and keeps
 * the list, the adapter and the empty view in step.
 */
package photo.editor.collage.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import photo.editor.collage.PCMBaseApplication;
import photo.editor.collage.R;
import photo.editor.collage.adapter.MyCollageAdapter;
import photo.editor.collage.databinding.ActivityMyCollageBinding;
import photo.editor.collage.helpers.FileManagerHelper;
import photo.editor.collage.helpers.SingletonHelper;
import photo.editor.collage.utils.Constants;
import photo.editor.collage.widget.GridSpacingItemDecoration;

public class MyCollageActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    LinearLayout linearAdsBanner;
    AdView adView;
    /**
     * Intent extra key for the folder type, read into myGalleryType.
     */
    public static final String MY_GALLERY_TYPE = "MY_GALLERY_TYPE";
    /**
     * Intent extra key; when true, a tapped photo is returned to the caller instead of being
     * shared.
     */
    public static final String IS_LOAD_FOR_EDITOR = "IS_LOAD_FOR_EDITOR";
    private ActivityMyCollageBinding binding;

    private MyCollageAdapter adapter;
    List<File> list = new ArrayList<>();
    /**
     * 0 selects My Collage and 1 selects Cut Photo; any other value is treated like 0 for both the
     * title and the folder path.
     */
    int myGalleryType = 0;
    boolean isLoadForEditor = false;
    com.google.android.gms.ads.AdView mAdView;
    TextView tvTitle;
    ImageView ivAction;

    @Override
    protected void onResume() {
        super.onResume();
        PCMBaseApplication.getInstance().setCurrentActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_collage);
        myGalleryType = getIntent().getIntExtra(MY_GALLERY_TYPE, 0);
        isLoadForEditor = getIntent().getBooleanExtra(IS_LOAD_FOR_EDITOR, false);

        tvTitle = (TextView) findViewById(R.id.tvTitle);
        ivAction = (ImageView) findViewById(R.id.ivAction);
        findViewById(R.id.ivChange).setVisibility(View.VISIBLE);

        // The spacing decoration is added only once here; loadPhotoGallery runs again on each
        // folder switch and does not add another.
        binding.rv.addItemDecoration(GridSpacingItemDecoration.newBuilder()
                .spacing(40)
                .includeEdge(true)
                .build());
        loadPhotoGallery();
        // Registered in SingletonHelper and cleared in onDestroy only while it still points to
        // this instance.
        SingletonHelper.getInstance().activityGallery = this;

        linearAdsBanner = (LinearLayout) findViewById(R.id.containerAdBanner);
        linearAdsBanner.setVisibility(View.VISIBLE);
        // Unset, Default, AdMob and any other type load an AdMob banner, FAN loads a Facebook
        // banner that falls back to AdMob, and Banned hides the container. Exceptions from either
        // loader are ignored.
        switch (SingletonHelper.getInstance().getObjPCMOnline().getMainAdType()) {
            case Unset:
            case Default:
            case AdMob:
                try {
                    addAdMobBannerAds();
                } catch (Exception ex) {
                }
                break;
            case FAN:
                try {
                    addFANBannerAds();
                } catch (Exception ex) {
                }
                break;
            case Banned:
                linearAdsBanner.setVisibility(View.GONE);
                break;
            default:
                try {
                    addAdMobBannerAds();
                } catch (Exception ex) {
                }
                break;
        }
    }

    /**
     * On every call this sets the title, refills list, and installs a new two-column
     * GridLayoutManager and a new adapter over the same list.
     */
    private void loadPhotoGallery() {
        switch (myGalleryType) {
            case 0:
                tvTitle.setText(R.string.gallery_my_collage);
                break;
            case 1:
                tvTitle.setText("My Cut Photo");
                break;
            default:
                tvTitle.setText(R.string.gallery_my_collage);
                break;
        }
        ivAction.setSelected(true);
        fill();

        binding.rv.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new MyCollageAdapter(list, this, this);
        binding.rv.setAdapter(adapter);
    }

    /**
     * The AdView stays GONE until onAdLoaded, so a failed load leaves the container empty. Each
     * call adds another view to the container.
     */
    void addAdMobBannerAds() {
        linearAdsBanner.setVisibility(View.VISIBLE);
        mAdView = new com.google.android.gms.ads.AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setVisibility(View.GONE);
        mAdView.setAdUnitId(SingletonHelper.getInstance().getObjPCMOnline().getIdAdObject().getBannerAdMob());
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
            }
        });
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(Constants.PCM_TEST_DEVICE_ID).build();
        // When reached from the FAN error callback, the hidden FAN view is still in the container
        // and this AdMob view is added after it.
        linearAdsBanner.addView(mAdView);
        mAdView.loadAd(adRequest);
    }

    void addFANBannerAds() {
        // An id of three characters or fewer counts as absent and goes straight to AdMob; for
        // example, an empty id has length 0, so it falls back.
        if (SingletonHelper.getInstance().getObjPCMOnline().getIdAdObject().getBannerFAN().length() > 3) {
            linearAdsBanner.setVisibility(View.VISIBLE);
            adView = new AdView(this, SingletonHelper.getInstance().getObjPCMOnline().getIdAdObject().getBannerFAN(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            linearAdsBanner.addView(adView);
            adView.setVisibility(View.GONE);
            adView.setAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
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
     * Read the files from gallery > my collage or cut photo
     */
    private void fill() {
        // Type 1 reads the Cut Photo folder from FileManagerHelper; every other type appends
        // R.string.directory to the external storage root.
        String path;
        if (myGalleryType == 1) {
            path = FileManagerHelper.getPhotoPathCutPhoto().toString();
        } else {
            path = Environment.getExternalStorageDirectory().toString() + getString(R.string.directory);
        }
        File dir = new File(path);
        list.clear();
        // listFiles returns null when the path is missing or not a directory, which leaves list
        // empty and shows the empty view. Every entry is added, including subfolders, in the order
        // listFiles returns them.
        if (dir.listFiles() != null) {
            Collections.addAll(list, dir.listFiles());
        }
        update(list.size() > 0);
    }

    /**
     * Shows the empty placeholder or the grid, never both.
     */
    private void update(boolean isShow) {
        binding.rlEmpty.setVisibility(!isShow ? View.VISIBLE : View.INVISIBLE);
        binding.rv.setVisibility(!isShow ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * ivAction closes the screen; ivChange flips 1 to 0 and any other value to 1, for example 2
     * becomes 1, then reloads.
     */
    public void onAction(View view) {
        switch (view.getId()) {
            case R.id.ivAction:
                finish();
                break;
            case R.id.ivChange:
                if (myGalleryType == 1) {
                    myGalleryType = 0;
                } else {
                    myGalleryType = 1;
                }
                loadPhotoGallery();
                break;
        }
    }

    /**
     * Share photo >> SaveShare
     * Delete photo
     */
    @Override
    public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {
        switch (view.getId()) {
            case R.id.ivPhoto:
            case R.id.llShare:
                // In editor mode the file path is parsed into SingletonHelper.selectedUri and the
                // screen finishes, leaving the caller to read that field.
                if (isLoadForEditor) {
                    SingletonHelper.getInstance().selectedUri = Uri.parse(list.get(position).toString());
                    finish();
                } else {
                    File f = list.get(position);
                    // go to SaveShare page
                    Intent intent = new Intent(this, SaveShareImageActivity.class);
                    // SaveShareImageActivity receives the absolute path under the "imagePath"
                    // extra.
                    intent.putExtra("imagePath", f.getAbsolutePath());
                    startActivity(intent);
                }
                break;
            case R.id.llDelete:
                showDialogDelete(position);
                break;
        }
    }

    /**
     * delete dialog
     */
    private void showDialogDelete(final int position) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder
                .setMessage(getString(R.string.gallery_delete_image))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.gallery_delete), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // If deleteFile returns false the dialog closes and the list is left as it
                        // was.
                        if (!deleteFile(list.get(position))) {
                            return;
                        }
                        try {
                            // Media scanner broadcasts for the deleted file and the storage root;
                            // any exception is ignored and the list is updated anyway.
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(list.get(position).toURI()))));
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                        } catch (Exception e) {
                        }
                        // position was captured when the dialog was built, so it indexes the item
                        // that was tapped; once the last item is removed the empty view is shown.
                        list.remove(position);
                        adapter.notifyItemRemoved(position);
                        update(list.size() > 0);
                    }
                })
                .setNegativeButton(getString(R.string.gallery_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Overloads Context.deleteFile(String) with a File parameter. Returns false for null, for an
     * existing directory, or when deletion fails; returns true after a regular file is deleted,
     * and also when the file no longer exists, so a file already gone is still removed from the
     * list.
     */
    public boolean deleteFile(File fileOrDirectory) {
        if (fileOrDirectory == null || (fileOrDirectory.exists() && !(fileOrDirectory.isFile() && fileOrDirectory.delete())))
            return false;
        return true;
    }

    @Override
    protected void onPause() {
        PCMBaseApplication.getInstance().setCurrentActivity(null);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Clears the shared reference only when it still points here, so a newer gallery instance
        // that registered later keeps its entry.
        if (SingletonHelper.getInstance().activityGallery == this) {
            SingletonHelper.getInstance().activityGallery = null;
        }
        super.onDestroy();
    }

}
