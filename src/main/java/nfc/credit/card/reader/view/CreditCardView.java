/*
 * Builds the card face in code rather than from a layout. The constructor adds five text lines in
 * order: number, expiry, holder, scheme and the unconfirmed note. setCard fills the first four
 * from an EmvCard. The note starts visible, so the card shows as unconfirmed until
 * setConfirmed(true) is called.
 */
package nfc.credit.card.reader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.brivoro.emvnfccard.EmvApplication;
import com.github.brivoro.emvnfccard.R;
import com.github.brivoro.emvnfccard.model.EmvCard;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A payment card drawn as text on the card background: number in groups of four, expiry as MM/yy,
 * holder and scheme, in the OCR font. An unconfirmed card says so.
 */
public class CreditCardView extends LinearLayout {
    private final TextView number;
    private final TextView expiry;
    private final TextView holder;
    private final TextView scheme;
    private final TextView unconfirmed;

    public CreditCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Padding is in pixels, so its size on screen varies with screen density.
        setPadding(48, 48, 48, 48);
        setBackgroundResource(R.drawable.emv_card_background);
        number = line(18);
        expiry = line(16);
        holder = line(16);
        scheme = line(16);
        unconfirmed = line(14);
        unconfirmed.setText(R.string.card_unconfirmed);
        scheme.setGravity(Gravity.END);
    }

    /**
     * Each call appends a white line with the given size in sp, so the order of calls sets the
     * order from top to bottom. The OCR font is applied only when EmvApplication.ocrFont is set.
     */
    private TextView line(int size) {
        TextView view = new TextView(getContext());
        view.setTextSize(size);
        view.setTextColor(0xFFFFFFFF);
        if (EmvApplication.ocrFont != null) {
            view.setTypeface(EmvApplication.ocrFont);
        }
        addView(view);
        return view;
    }

    public void setCard(EmvCard card) {
        String digits = card.getCardNumber() == null ? "" : card.getCardNumber();
        // A space follows each group of four digits that has more digits after it:
        // "1234567812345678" gives "1234 5678 1234 5678", and 15 digits end with a group of three,
        // with no trailing space.
        number.setText(digits.replaceAll("(\\d{4})(?=\\d)", "$1 "));
        expiry.setText(card.getExpireDate() == null ? ""
                : new SimpleDateFormat("MM/yy", Locale.getDefault()).format(card.getExpireDate()));
        // The holder line stays empty without a last name; a first name is put before the last
        // name only when present.
        holder.setText(card.getHolderLastname() == null ? ""
                : (card.getHolderFirstname() == null ? "" : card.getHolderFirstname() + " ") + card.getHolderLastname());
        scheme.setText(card.getType() == null ? "" : card.getType().getName());
    }

    public void setConfirmed(boolean confirmed) {
        unconfirmed.setVisibility(confirmed ? GONE : VISIBLE);
    }

    public void setCardBackground(int background) {
        setBackgroundResource(background);
    }
}
