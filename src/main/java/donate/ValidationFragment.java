package donate;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.n_2;
import androidx.fragment.app.t_2;

import com.github.brivoro.emvnfccard.R;
import com.goodiebag.pinview.Pinview;

import nfc.credit.card.reader.fragment.viewpager.CardDetailFragment;
import nfc.credit.card.reader.model.CardDetail;

public class ValidationFragment extends n_2 implements pin.PinEventListener {
    public CardDetail cardDetail;

    @Override
    public final void F(Bundle bundle) {
        super.F(bundle);
        // Saved under "CARD" so that x() can restore it after recreation.
        bundle.putSerializable("CARD", this.cardDetail);
    }

    public final listener.FragmentHooks getCardFragment() {
        // Lookup order is C, then o(true) when it is non-null, else M(); any failure, including a
        // wrong type, returns null.
        Object obj = this.C;
        if (obj == null) {
            t_2 targetFragment = o(true);
            try {
                if (targetFragment != null) {
                    obj = o(true);
                } else {
                    obj = M();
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
        // Without a card or card number the confirmation is reported as true and no PIN is
        // compared.
        if (current == null || current.getCard() == null || text.CardNumberValidator.isEmpty(this.cardDetail.getCard().getCardNumber())) {
            listener.FragmentHooks cardFragment = getCardFragment();
            CardDetail detail = this.cardDetail;
            ((CardDetailFragment) cardFragment).handleConfirmation(detail, true);
            U(true, false);
            return;
        }
        String normalized = text.CardNumberValidator.normalize(this.cardDetail.getCard().getCardNumber());
        listener.FragmentHooks cardFragment = getCardFragment();
        CardDetail detail = this.cardDetail;
        ((CardDetailFragment) cardFragment).handleConfirmation(detail, normalized != null && normalized.contains(pinview.getValue()));
        U(true, false);
    }

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        // Without a saved state, cardDetail keeps whatever was assigned before creation.
        if (bundle != null) {
            this.cardDetail = (CardDetail) bundle.getSerializable("CARD");
        }
        this.i0 = true;
        Dialog dialog = this.n0;
        // The dialog may not exist yet, so cancelable is set only when it does.
        if (dialog != null) {
            dialog.setCancelable(true);
        }
    }

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_validation, viewGroup, false);
        ((Pinview) inflate.findViewById(R.id.pinview)).setPinViewEventListener(this);
        return inflate;
    }
}
