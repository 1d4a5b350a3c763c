package donate;

import android.content.ComponentName;
import android.util.Log;

import androidx.appcompat.app.k_2;
import androidx.appcompat.app.o_2;
import androidx.fragment.app.t_2;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.preference.l_2;

import com.github.brivoro.emvnfccard.R;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import com.github.brivoro.emvnfccard.EmvApplication;
import nfc.credit.card.reader.model.CardDetail;

public final class SettingsClickListener implements l_2 {
    public final SettingsFragment fragment;
    public final int action;

    public SettingsClickListener(SettingsFragment settingsFragment, int actionId) {
        this.action = actionId;
        this.fragment = settingsFragment;
    }

    // 0: clear stored cards, 1: toggle the NFC launcher alias, other: show the donate dialog
    @Override
    public final boolean d(Preference preference) {
        t_2 settingsFragment = this.fragment;
        switch (action) {
            case 0:
                settingsFragment.j();
                // A SQLException is only logged, so the card-deleted message below is shown even
                // when clearing failed.
                ConnectionSource connectionSource = EmvApplication.instance.databaseHelper.getConnectionSource();
                try {
                    TableUtils.clearTable(connectionSource, CardDetail.class);
                } catch (SQLException e) {
                    Log.e(common.CardDetailStore.class.getName(), e.getMessage(), e);
                }
                common.AppVersionUtils.showMessage(settingsFragment.h().findViewById(R.id.coordinator), R.string.card_deleted, 0);
                return true;
            case 1:
                // State 1 enables and 2 disables the alias component; flag 1 is PackageManager's
                // DONT_KILL_APP, so the app keeps running. The class name string must name a
                // component in this package.
                settingsFragment.h().getPackageManager().setComponentEnabledSetting(new ComponentName(settingsFragment.h().getPackageName(), "nfc.credit.card.reader.alias.nfc.activity.ListCardActivity"), ((SwitchPreferenceCompat) preference).T ? 1 : 2, 1);
                return true;
            default:
                o_2 builder = new o_2(settingsFragment.j());
                String string = settingsFragment.j().getString(R.string.msg_info);
                k_2 params = builder.a;
                params.d = string;
                params.t = null;
                params.s = R.layout.donate_dialog;
                // OK goes to the About screen through DialogClickListener action 0; cancel uses
                // ButtonClickListener with id 1.
                builder.b(settingsFragment.j().getString(R.string.log_dialog_ok), new DialogClickListener(0, settingsFragment));
                String cancelText = settingsFragment.j().getString(R.string.log_dialog_cancel);
                dialogs.ButtonClickListener cancelListener = new dialogs.ButtonClickListener(1);
                params.i = cancelText;
                params.j = cancelListener;
                params.m = true;
                builder.a().show();
                ((SwitchPreferenceCompat) preference).x(false);
                return false;
        }
    }
}
