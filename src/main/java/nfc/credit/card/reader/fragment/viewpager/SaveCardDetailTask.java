/*
 * On the AsyncTask background thread, copies the text of the fragment's card-name input into the
 * HomeActivity's current CardDetail and saves it through CardDetailStore.save. It returns null on
 * success or when there is no card, and returns the caught exception after logging it.
 */
package nfc.credit.card.reader.fragment.viewpager;

import android.os.AsyncTask;
import android.util.Log;

import util.CardDetailStore;

import nfc.credit.card.reader.activity.HomeActivity;
import nfc.credit.card.reader.model.CardDetail;

public final class SaveCardDetailTask extends AsyncTask {
    public final CardDetailFragment fragment;

    public SaveCardDetailTask(CardDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final Object doInBackground(Object... voids) {
        try {
            CardDetail cardDetail = ((HomeActivity) fragment.getActivity()).cardDetail;
            if (cardDetail != null) {

                cardDetail.setName(fragment.mCardName.getText().toString());
                CardDetailStore.save(cardDetail);
            }
            return null;
        } catch (Exception e) {
            Log.e(SaveCardDetailTask.class.getName(), e.getMessage(), e);
            return e;
        }
    }
}
