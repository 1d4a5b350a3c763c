/*
 * Reads an EMV payment card from a discovered NFC tag on a background thread and reports the
 * outcome to the hosting activity. onPreExecute shows a blocking progress dialog. doInBackground
 * connects over IsoDep, parses the card with EmvTemplate and saves a CardDetail only when the card
 * is usable. onPostExecute dismisses the dialog and picks at most one result screen. The phases
 * share state through card, hasError, pendingTransactions and the provider holder, whose second
 * slot is a list that is cleared before each read and handed to the saved CardDetail.
 */
package app.nfc;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.AsyncTask;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import app.holder.MultiTypeHolder;

import com.github.brivoro.emvnfccard.R;
import com.github.brivoro.emvnfccard.enums.EmvCardScheme;
import com.github.brivoro.emvnfccard.iso7816emv.impl.DefaultTerminalImpl;
import com.github.brivoro.emvnfccard.model.EmvCard;
import com.github.brivoro.emvnfccard.model.enums.CardStateEnum;
import com.github.brivoro.emvnfccard.model.enums.CountryCodeEnum;
import com.github.brivoro.emvnfccard.parser.EmvTemplate;
import com.j256.ormlite.misc.IOUtils;

import events.AppEvent;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

import com.github.brivoro.emvnfccard.EmvApplication;
import nfc.credit.card.reader.activity.AbstractNfcActivity;
import nfc.credit.card.reader.model.CardDetail;

import util.CardDetailStore;
import storage.SessionMonitor;

import text.CardNumberValidator;

public final class CardReadTask extends AsyncTask<Void, Void, Void> {

    /**
     * Weak so a running read does not keep a closed activity alive; each use re-reads it and skips
     * UI work once it has been cleared.
     */
    public final WeakReference<CardReaderHost> activityRef;

    /**
     * Set when the background read throws; onPostExecute tests it before any other outcome.
     */
    public boolean hasError;
    public final Tag tag;
    public EmvCard card;
    public final DefaultTerminalImpl terminal = new DefaultTerminalImpl();

    /**
     * The holder goes to EmvTemplate as its provider, and it also carries the open IsoDep
     * connection in first and a list in second.
     */
    public final MultiTypeHolder provider;

    /**
     * Number of stored card details counted just before this card is saved; it stays 0 when
     * nothing was saved.
     */
    public long pendingTransactions;

    public CardReadTask(final CardReaderHost activity, final Tag tag) {

        provider = new MultiTypeHolder(22);
        activityRef = new WeakReference<>(activity);
        this.tag = tag;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();

        ((ArrayList) provider.second).clear();

        // Current context
        CardReaderHost activity = this.activityRef.get();

        // If the activity is still running, display the progress dialog
        if (activity != null) {
            // The host is cast to AbstractNfcActivity throughout, so every CardReaderHost passed
            // in must be one or the cast throws.
            AbstractNfcActivity nfcActivity = (AbstractNfcActivity) activity;
            if (!nfcActivity.isDestroyed() && !nfcActivity.isFinishing()) {
                // The dialog is built once per activity and reused on later reads; because it is
                // not cancelable, it stays up until onPostExecute cancels it.
                if (nfcActivity.progressDialog == null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(nfcActivity);
                    String message = nfcActivity.getString(R.string.card_reading);
                    builder.setTitle(message);
                    builder.setView(R.layout.progress_dialog);
                    builder.setCancelable(false);
                    nfcActivity.progressDialog = builder.create();
                }
                SessionMonitor.shared.start();
                nfcActivity.progressDialog.show();
            }
        }
    }

    @Override
    public final Void doInBackground(final Void... params) {

        final DefaultTerminalImpl terminal = this.terminal;
        final MultiTypeHolder provider = this.provider;

        // IsoDep.get returns null when the tag lacks ISO-DEP; then no read is attempted, card
        // stays null, and onPostExecute also reaches showUnknownCard.
        final IsoDep tech = IsoDep.get(this.tag);

        if (tech == null) {
            // Current context
            CardReaderHost activity = this.activityRef.get();

            if (activity != null) {
                ((AbstractNfcActivity) activity).showReadError();
            }
        } else {
            try {
                tech.connect();
                // Timeout of 6000 ms for each exchange with the card.
                tech.setTimeout(6000);

                // Set before the template is built from the holder below.
                provider.first = tech;

                // The default locale's three-letter country sets the terminal country; if the
                // lookup throws, for example because the locale has no three-letter code, US is
                // used instead.
                try {
                    // set the current country by default
                    terminal.setCountryCode(CountryCodeEnum.getCountry(Locale.getDefault().getISO3Country()));
                } catch (Exception e) {
                    terminal.setCountryCode(CountryCodeEnum.US);
                }

                // Contactless read of all AIDs and of transactions, skipping CPLC and keeping the
                // default parsers.
                final EmvTemplate.Config config = EmvTemplate.Config()
                        .setContactLess(true).setReadAllAids(true).setReadTransactions(true)
                        .setReadCplc(false).setRemoveDefaultParsers(false);
                final EmvCard localCard = EmvTemplate.Builder().setProvider(provider).setConfig(config)
                        .setTerminal(terminal).build().readEmvCard();
                this.card = localCard;

                // Only a card that is present, not UNKNOWN and whose number passes
                // CardNumberValidator is saved; onPostExecute applies similar tests to choose the
                // screen.
                if (this.card != null && this.card.getState() != CardStateEnum.UNKNOWN && CardNumberValidator.isValid(
                        this.card.getCardNumber())) {
                    final CardDetail cardDetail = new CardDetail();
                    cardDetail.setCard(this.card);

                    final ArrayList logs = (ArrayList) provider.second;

                    cardDetail.setLogList(logs);

                    // A card of any scheme other than these four is marked confirmed; for VISA,
                    // MASTER_CARD, AMERICAN_EXPRESS and CB the flag is left as CardDetail sets it.
                    if (this.card.getType() != EmvCardScheme.VISA && this.card.getType() != EmvCardScheme.MASTER_CARD && this.card.getType() != EmvCardScheme.AMERICAN_EXPRESS && this.card.getType() != EmvCardScheme.CB) {
                        cardDetail.setConfirmed(true);
                    }


                    // get current database card if exist to update only top data
                    CardDetail localCardDetail =
                            (CardDetail) CardDetailStore.findById(cardDetail.getId());

                    // A stored record with the same id keeps its stored name; every other field
                    // comes from this read.
                    if (localCardDetail != null) {
                        cardDetail.setName(localCardDetail.getName());
                    }

                    // Counted before the save, so the first card ever stored gives 0, and
                    // onPostExecute then calls showCardDetail(true).
                    this.pendingTransactions = CardDetailStore.count(null, null);
                    CardDetailStore.save(cardDetail);

                    // Cleared after the save; onPreExecute also clears it before each read.
                    logs.clear();
                }
            } catch (IOException e) {
                // An IOException or any other throwable marks an error; others are logged too.
                this.hasError = true;
            } catch (Throwable e) {
                this.hasError = true;
                Log.e(CardReadTask.class.getName(), e.getMessage(), e);
            } finally {
                // Reached on every path once the tag supports ISO-DEP, even if connect failed; a
                // SecurityException from closing is ignored.
                try {
                    IOUtils.closeQuietly(tech);
                } catch (SecurityException e) {
                    // nothing todo
                }
            }
        }
        return null;
    }

    @Override
    public final void onPostExecute(Void o) {
        super.onPostExecute(o);
        // Current context
        CardReaderHost activity = this.activityRef.get();

        // We cancel dialog
        if (activity != null && !((AbstractNfcActivity) activity).isDestroyed()
                && !((AbstractNfcActivity) activity).isFinishing()
                && ((AbstractNfcActivity) activity).progressDialog != null
                && ((AbstractNfcActivity) activity).progressDialog.isShowing()) {
            try {
                ((AbstractNfcActivity) activity).progressDialog.cancel();

            } catch (Exception e) {
                // nothing todo
            }
        }

        final EmvCard localCard = this.card;
        // Posted after every read, before the result screen is chosen.
        EmvApplication.instance.bus.post(new AppEvent(11));

        // Checks run in order: read error, then missing or unknown card, then valid number, then
        // locked. A card matching none of these gets no result screen.
        if (this.hasError) {
            // Current context
            activity = this.activityRef.get();

            if (activity != null) {
                ((AbstractNfcActivity) activity).showReadError();
            }

        } else if (localCard == null || localCard.getState() == CardStateEnum.UNKNOWN) {
            // Current context
            activity = this.activityRef.get();

            if (activity != null) {
                ((AbstractNfcActivity) activity).showUnknownCard();
            }

        } else if (CardNumberValidator.isValid(localCard.getCardNumber())) {
            // Current context
            activity = this.activityRef.get();

            // Example: a LOCKED card whose number passes validation stops here and shows details,
            // not the locked screen.
            if (activity != null) {
                ((AbstractNfcActivity) activity).showCardDetail(this.pendingTransactions == 0);
            }

        } else if (localCard.getState() == CardStateEnum.LOCKED) {
            // Current context
            activity = this.activityRef.get();

            if (activity != null) {
                ((AbstractNfcActivity) activity).showLockedCard();
            }
        }

        // Current context
        activity = this.activityRef.get();

        // Runs after every outcome, including a card that matched no branch above.
        if (activity != null) {
            ((AbstractNfcActivity) activity).onReadingFinished();
        }
    }
}
