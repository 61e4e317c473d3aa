/*
 * Hosts the about screens in flMain, swapping between a menu fragment and a web fragment that
 * shows a URL. With the intent extra "key" set to true it opens the privacy page directly;
 * otherwise it shows the menu, and a menu choice arrives in onFragmentInteraction, which marks
 * ivAction as selected. That selected flag is the screen's state: onAction and the back key return
 * to the menu while it is set, and finish the activity otherwise.
 */
package photo.editor.collage.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import photo.editor.collage.PCMBaseApplication;
import photo.editor.collage.R;
import photo.editor.collage.fragments.AboutFragment;
import photo.editor.collage.fragments.AboutWebFragment;

public class AboutActivity extends AppCompatActivity implements AboutFragment.OnFragmentInteractionListener {
    TextView tvTitle, tvTitleCenter;
    ImageView ivAction;

    @Override
    protected void onResume() {
        super.onResume();
        PCMBaseApplication.getInstance().setCurrentActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        ivAction = (ImageView) findViewById(R.id.ivAction);
        tvTitleCenter = (TextView) findViewById(R.id.tvTitleCenter);

        // On the direct privacy path ivAction stays unselected, so the first back press finishes
        // the activity.
        boolean isPrivacy = getIntent().getBooleanExtra("key", false);
        if (isPrivacy) {
            String url = getString(R.string.about_privacy_url);
            tvTitle.setText(R.string.about_privacy);
            getSupportFragmentManager().beginTransaction().replace(R.id.flMain, AboutWebFragment.newInstance(url)).commit();
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.flMain, AboutFragment.newInstance()).
                    addToBackStack(null).
                    commit();
        }
    }

    public void onAction(View view) {
        // The view argument is never read, which lets onBackPressed pass null.
        if (ivAction.isSelected()) {
            ivAction.setSelected(false);
            tvTitleCenter.setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction().replace(R.id.flMain, AboutFragment.newInstance()).
                    addToBackStack(null).
                    commit();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        onAction(null);
    }

    @Override
    public void onFragmentInteraction(int func) {
        // A func id not listed below keeps url empty and the title unchanged, yet the web fragment
        // is still shown.
        String url = "";
        ivAction.setSelected(true);
        tvTitleCenter.setVisibility(View.INVISIBLE);
        switch (func) {
            case R.id.rlAboutUs:
                url = getString(R.string.about_us_url);
                tvTitle.setText(R.string.about_title);
                break;
            case R.id.rlPrivacy:
                url = getString(R.string.about_privacy_url);
                tvTitle.setText(R.string.about_privacy);
                break;
            case R.id.rlTerm:
                url = getString(R.string.about_term_url);
                tvTitle.setText(R.string.about_term);
                break;
        }

        // The web page is not added to the back stack; returning to the menu goes through
        // onAction.
        getSupportFragmentManager().beginTransaction().replace(R.id.flMain, AboutWebFragment.newInstance(url)).commit();
    }

    @Override
    protected void onPause() {
        // Cleared on pause so openWarning never animates through an activity that is no longer in
        // front.
        PCMBaseApplication.getInstance().setCurrentActivity(null);
        super.onPause();
    }
}
