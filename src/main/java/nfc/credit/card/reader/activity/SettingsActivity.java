/*
 * The settings screen binds its toolbar once the layout is set and makes it the action bar, with
 * an up arrow that finishes the activity. It adds the settings fragment only once.
 */
package nfc.credit.card.reader.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.brivoro.emvnfccard.R;

import donate.SettingsFragment;

/**
 * The settings screen: its toolbar (up closes it) over the settings fragment.
 */
public class SettingsActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Binding needs the inflated layout, so it must come after setContentView.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(v -> finish());
        // After a recreation the fragment manager restores the fragment itself, and adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.settings_content, new SettingsFragment()).commit();
        }
    }
}
