/*
 * Home screen. onCreate inflates the layout through data binding and registers this activity in
 * SingletonHelper. It starts the online config load and fills a sticker pager. It also wires the
 * drawer menu links and shows or hides the three mode buttons by BuildConfig flags. Frames and
 * mirror first pick a photo through a chooser, tagged with a request code. onActivityResult stores
 * the chosen uri in SingletonHelper and starts the matching editor, which reads it from there.
 * onResume and onPause register this activity with the application as the current one while it is
 * in the foreground.
 */
package photo.editor.collage.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import java.util.ArrayList;

import photo.editor.collage.BuildConfig;
import photo.editor.collage.PCMBaseApplication;
import photo.editor.collage.R;
import photo.editor.collage.databinding.ActivityMainType2Binding;
import photo.editor.collage.fragments.CarolFragment;
import photo.editor.collage.helpers.DataUtils;
import photo.editor.collage.helpers.PlayStoresHelper;
import photo.editor.collage.helpers.SettingsHelper;
import photo.editor.collage.helpers.SingletonHelper;
import photo.editor.collage.objects.CollectionObject;

public class MainActivity extends AppCompatActivity {
    /**
     * The request codes tell onActivityResult which mode the picked photo is for.
     */
    private static final int ACTION_REQUEST_FRAMES = 5001;
    private static final int ACTION_REQUEST_MIRROR = 5002;

    private ActivityMainType2Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_type2);
        SingletonHelper.getInstance().activityMain = this;
        PCMBaseApplication.getInstance().loadPCMOnline();

        // online collection when the saved config has one, else the demo stickers
        SingletonHelper.getInstance().listStickerDemo = DataUtils.loadStickersDemo(this);
        // The collection is read once here, and the adapter below keeps using this same list.
        final ArrayList<CollectionObject> collection = SingletonHelper.getInstance().getObjPCMOnline().getAdsCollection();
        binding.vpStickers.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                CarolFragment fragment = new CarolFragment();
                fragment.pos = position;
                // With an empty collection, each fragment gets only pos, and getCount uses the
                // demo list size. For example, no online items and 4 demo stickers give 4 pages
                // without a collectionObject. With a non-empty collection, getCount is
                // collection.size(), so position always indexes within it.
                if (!collection.isEmpty()) {
                    fragment.collectionObject = collection.get(position);
                }
                return fragment;
            }

            @Override
            public int getCount() {
                return collection.isEmpty() ? SingletonHelper.getInstance().listStickerDemo.size() : collection.size();
            }
        });
        binding.ipi.setViewPager(binding.vpStickers);

        binding.llBuger.setOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));
        findViewById(R.id.llAbout).setOnClickListener(v -> startActivity(new Intent(this, AboutActivity.class)));
        // Privacy opens the same AboutActivity as the About row, with the boolean extra "key" set
        // to true.
        findViewById(R.id.tvPrivacy).setOnClickListener(v -> startActivity(new Intent(this, AboutActivity.class).putExtra("key", true)));
        findViewById(R.id.llRate).setOnClickListener(v -> rate());
        findViewById(R.id.llShare).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The shared text is the store details address built from this app's package name.
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(intent, getString(R.string.menu_share)));
        });
        findViewById(R.id.llFeedback).setOnClickListener(v -> {
            // A mailto: uri to the feedback_email string, with the app name as the subject.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email)));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            startActivity(intent);
        });

        binding.slMore.setOnClickListener(v -> PlayStoresHelper.openPlayStore(this, getString(R.string.pub_name)));
        binding.slRate.setOnClickListener(v -> rate());
        binding.slOther.setOnClickListener(v -> startActivity(new Intent(this, MyCollageActivity.class)));

        // Each mode button is hidden when its BuildConfig flag is false. Its listener is attached
        // either way.
        setUpMode(R.id.btFrames, BuildConfig.ENABLE_MODE_FRAMES, v -> pickPhoto(ACTION_REQUEST_FRAMES));
        setUpMode(R.id.btCut, BuildConfig.ENABLE_MODE_CUT, v -> startActivity(new Intent(this, PhotoCutEditorActivity.class)));
        setUpMode(R.id.btMirror, BuildConfig.ENABLE_MODE_MIRROR, v -> pickPhoto(ACTION_REQUEST_MIRROR));
    }

    /**
     * The id must name a view inside viewContainerMainAction, because the result is used without a
     * null check.
     */
    private void setUpMode(int id, boolean enabled, View.OnClickListener listener) {
        View button = binding.viewContainerMainAction.findViewById(id);
        button.setVisibility(enabled ? View.VISIBLE : View.GONE);
        button.setOnClickListener(listener);
    }

    private void pickPhoto(int requestCode) {
        Intent intent = new Intent(SettingsHelper.isLoadPhotoFromGallery() ? Intent.ACTION_PICK : Intent.ACTION_GET_CONTENT,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Choose a Picture"), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no data, leaves selectedUri and the mode flags as they
        // were.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // The uri goes into the singleton before the editor starts, so the editor can read it
        // there. Only the frames branch sets isFramesMode; the mirror branch leaves that flag
        // unchanged.
        SingletonHelper.getInstance().selectedUri = data.getData();
        if (requestCode == ACTION_REQUEST_FRAMES) {
            SingletonHelper.getInstance().isFramesMode = true;
            startActivity(new Intent(this, CreateCollageActivity.class));
        } else if (requestCode == ACTION_REQUEST_MIRROR) {
            startActivity(new Intent(this, MirrorImageActivity.class));
        }
    }

    private void rate() {
        PlayStoresHelper.openPlayApp(this, getPackageName());
    }

    /**
     * Closes any open drawer of drawerLayout.
     */
    public void backToHome() {
        binding.drawerLayout.closeDrawers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The activity is the application's current activity only between onResume and onPause.
        // onPause clears it before super.onPause().
        PCMBaseApplication.getInstance().setCurrentActivity(this);
    }

    @Override
    protected void onPause() {
        PCMBaseApplication.getInstance().setCurrentActivity(null);
        super.onPause();
    }
}
