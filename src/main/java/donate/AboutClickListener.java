/*
 * Routes a debounced click to one of four AboutFragment actions, chosen by the integer fixed at
 * construction. Both fields are final, so a given listener instance runs the same action on every
 * click.
 */
package donate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import nfc.credit.card.reader.fragment.AboutFragment;

public final class AboutClickListener extends DebouncingOnClickListener {
    public final AboutFragment fragment;
    public final int action;

    public AboutClickListener(AboutFragment aboutFragment, int actionId) {
        this.action = actionId;
        this.fragment = aboutFragment;
    }

    @Override
    public final void doClick(View view) {
        switch (action) {
            case 0:
                this.fragment.onClickPro();
                return;
            case 1:
                this.fragment.othersApplications();
                return;
            case 2:
                this.fragment.sendFeedBack();
                return;
            // Any code other than 0, 1 or 2, including negative codes, falls through to legals().
            default:
                this.fragment.legals();
                return;
        }
    }
}
