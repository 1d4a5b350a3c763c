/*
 * Every button closes the dialog in the same way, whichever button was pressed and whatever action
 * the listener was built with.
 */
package dialogs;

import android.content.DialogInterface;

/**
 * A dialog button that closes its dialog.
 */
public final class ButtonClickListener implements DialogInterface.OnClickListener {
    public final int action;

    public ButtonClickListener(int action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
