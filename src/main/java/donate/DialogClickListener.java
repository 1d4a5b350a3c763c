/*
 * Handles a dialog button press by dismissing the dialog and starting AboutActivity with the
 * "scroll_bottom" extra set to true. The action code decides how the stored target is read: code 0
 * casts it to a SettingsFragment and uses that fragment's context, and any other code casts it to
 * a View and uses the view's context.
 */
package donate;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.github.brivoro.emvnfccard.activity.AboutActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int action;

    public DialogClickListener(int actionId, Object obj) {
        this.action = actionId;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intent intent;
        Object obj = this.target;
        switch (action) {
            case 0:
                // Code 0 requires a SettingsFragment target; any other object makes this cast
                // throw ClassCastException.
                Fragment fragment = (SettingsFragment) obj;
                dialogInterface.dismiss();
                intent = new Intent(fragment.getContext(), AboutActivity.class);
                intent.putExtra("scroll_bottom", true);
                fragment.getContext().startActivity(intent);
                return;
            default:
                dialogInterface.dismiss();
                // Here the dialog is dismissed before the cast, so a wrong target type still
                // closes the dialog.
                View view = (View) obj;
                intent = new Intent(view.getContext(), AboutActivity.class);
                intent.putExtra("scroll_bottom", true);
                view.getContext().startActivity(intent);
                return;
        }
    }
}
