/*
 * Performs the action behind a settings preference tap, selected by the code given at
 * construction. The actions are clearing the CardDetail table through the application's ORMLite
 * connection source, enabling or disabling a launcher alias component to match a switch, or
 * showing an information dialog. The dialog's positive button uses DialogClickListener with code 0
 * and this fragment, so confirming starts AboutActivity with the scroll_bottom extra.
 */
package donate;

import android.content.ComponentName;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import com.github.brivoro.emvnfccard.R;
import com.google.android.material.snackbar.Snackbar;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import com.github.brivoro.emvnfccard.EmvApplication;
import nfc.credit.card.reader.model.CardDetail;

public final class SettingsClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;
    public final int action;

    public SettingsClickListener(SettingsFragment settingsFragment, int actionId) {
        this.action = actionId;
        this.fragment = settingsFragment;
    }

    // 0: clear stored cards, 1: toggle the NFC launcher alias, other: show the donate dialog
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Fragment settingsFragment = this.fragment;
        switch (action) {
            case 0:
                // A SQLException is only logged, and the card-deleted message is shown only when
                // clearing succeeded.
                ConnectionSource connectionSource = EmvApplication.instance.databaseHelper.getConnectionSource();
                try {
                    TableUtils.clearTable(connectionSource, CardDetail.class);
                    utils.AppVersionUtils.showSnackbar(settingsFragment.getActivity().findViewById(R.id.coordinator), R.string.card_deleted, Snackbar.LENGTH_LONG);
                } catch (SQLException e) {
                    Log.e(util.CardDetailStore.class.getName(), e.getMessage(), e);
                }
                // Returning true tells the preference framework the click was handled, whether or
                // not clearing succeeded.
                return true;
            case 1:
                // The switch is read after the preference has toggled itself, because the
                // framework calls a two-state preference's own onClick before this listener. The
                // values 1 and 2 are PackageManager's COMPONENT_ENABLED_STATE_ENABLED and
                // COMPONENT_ENABLED_STATE_DISABLED. The trailing 1 is DONT_KILL_APP, so the app
                // keeps running when the alias changes.
                settingsFragment.getActivity().getPackageManager().setComponentEnabledSetting(new ComponentName(settingsFragment.getActivity().getPackageName(), "nfc.credit.card.reader.alias.nfc.activity.ListCardActivity"), ((SwitchPreferenceCompat) preference).isChecked() ? 1 : 2, 1);
                return true;
            default:
                AlertDialog.Builder builder = new AlertDialog.Builder(settingsFragment.getContext());
                String string = settingsFragment.getContext().getString(R.string.msg_info);
                builder.setTitle(string);
                builder.setView(R.layout.donate_dialog);
                // Code 0 makes DialogClickListener cast its target to SettingsFragment, which
                // matches the fragment passed here.
                builder.setPositiveButton(settingsFragment.getContext().getString(R.string.log_dialog_ok), new DialogClickListener(0, settingsFragment));
                String cancelText = settingsFragment.getContext().getString(R.string.log_dialog_cancel);
                dialogs.ButtonClickListener cancelListener = new dialogs.ButtonClickListener(1);
                builder.setNegativeButton(cancelText, cancelListener);
                builder.setCancelable(true);
                builder.create().show();
                ((SwitchPreferenceCompat) preference).setChecked(false);
                return false;
        }
    }
}
