/*
 * Shows a PIN entry dialog for one CardDetail and reports to the hosting card fragment whether the
 * entered digits match its card number. The card survives recreation through the saved-state
 * bundle, and this fragment registers itself as the Pinview's event listener. validatePin resolves
 * the host with getCardFragment, passes the outcome to CardDetailFragment.handleConfirmation and
 * then dismisses the dialog.
 */
package donate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.github.brivoro.emvnfccard.R;
import com.goodiebag.pinview.Pinview;

import nfc.credit.card.reader.fragment.viewpager.CardDetailFragment;
import nfc.credit.card.reader.model.CardDetail;

public class ValidationFragment extends DialogFragment implements pin.PinEventListener {
    /**
     * The field is public and is assigned here only when state is restored; null is handled in
     * validatePin as a card with no number.
     */
    public CardDetail cardDetail;

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saved under "CARD" so that onCreate() can restore it after recreation.
        bundle.putSerializable("CARD", this.cardDetail);
    }

    public final listener.FragmentHooks getCardFragment() {
        // Lookup order is the parent fragment, then the target fragment when it is non-null, else
        // the required parent; any failure, including a
        // wrong type, returns null.
        Object obj = getParentFragment();
        if (obj == null) {
            Fragment targetFragment = getTargetFragment();
            try {
                if (targetFragment != null) {
                    obj = getTargetFragment();
                } else {
                    obj = requireParentFragment();
                }
            } catch (Exception e) {
                return null;
            }
        }
        try {
            return (listener.FragmentHooks) obj;
        } catch (Exception e) {
            return null;
        }
    }

    public final void validatePin(Pinview pinview) {
        CardDetail current = this.cardDetail;
        // When the detail, its card, or its number as judged by CardNumberValidator.isEmpty is
        // missing, confirmation is passed as true without looking at the PIN.
        if (current == null || current.getCard() == null || text.CardNumberValidator.isEmpty(this.cardDetail.getCard().getCardNumber())) {
            listener.FragmentHooks cardFragment = getCardFragment();
            CardDetail detail = this.cardDetail;
            ((CardDetailFragment) cardFragment).handleConfirmation(detail, true);
            // dismissAllowingStateLoss closes the dialog even after the host's state has been
            // saved, when a plain dismiss would throw.
            dismissAllowingStateLoss();
            return;
        }
        String normalized = text.CardNumberValidator.normalize(this.cardDetail.getCard().getCardNumber());
        listener.FragmentHooks cardFragment = getCardFragment();
        CardDetail detail = this.cardDetail;
        ((CardDetailFragment) cardFragment).handleConfirmation(detail, normalized != null && normalized.contains(pinview.getValue()));
        dismissAllowingStateLoss();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (bundle != null) {
            this.cardDetail = (CardDetail) bundle.getSerializable("CARD");
        }
        // Also applies to the dialog once it exists.
        setCancelable(true);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_validation, viewGroup, false);
        ((Pinview) inflate.findViewById(R.id.pinview)).setPinViewEventListener(this);
        return inflate;
    }
}
