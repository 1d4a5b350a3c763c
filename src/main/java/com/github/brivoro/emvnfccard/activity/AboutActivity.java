/*
 * Shows the about screen: a toolbar with an up arrow, and an about fragment placed in the
 * about_content container. onCreate binds the toolbar, wires its navigation, tints the status bar
 * on KitKat only, and adds the fragment only on a fresh start. Activity results reach the fragment
 * through super and also through the field. Leaving by the up arrow or by back plays the same
 * slide-out animation.
 */
package com.github.brivoro.emvnfccard.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.brivoro.emvnfccard.R;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import nfc.credit.card.reader.fragment.AboutFragment;

public class AboutActivity extends AppCompatActivity {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Set only when onCreate adds a new fragment; after the activity is recreated it stays null.
     */
    Fragment aboutFragment;


    /**
     * super hands the result of a request that a fragment started to that fragment, so a restored
     * about fragment gets it while the field is null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forward to the about fragment in case it needs to catch activity results
        if(aboutFragment != null) aboutFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Runs after super, so the finish that back starts uses the pull-in-left and
        // push-out-right animations instead of the default ones.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about);

        // Binding must follow setContentView because the toolbar is looked up in the inflated
        // layout; mToolbar is null before this line.
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        // getSupportActionBar returns the toolbar here only because setSupportActionBar ran on the
        // line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar
                .setNavigationOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(final View v) {
                        finish();

                        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
                    }
                });

        // This is an equality test, so only API 19 gets the status bar tinted with the secondary
        // colour.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
          SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintColor(getApplicationContext().getResources().getColor(R.color.secondary));
        }



        // A non-null bundle means the activity is being recreated and the fragment manager
        // restores the earlier fragment, so adding one here would stack two.
        if (savedInstanceState == null) {
            aboutFragment = new AboutFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.about_content, aboutFragment)
                    .commit();
        }

    }
}
