/*
 * Shows the current card's log lines as expandable rows in a RecyclerView and shares them by email
 * through the activity's floating button. onViewCreated creates the adapter over logItems and
 * reads any saved expand flags. onResume then rebuilds logItems from HomeActivity.cardDetail's log
 * list, applies those flags by position and notifies the adapter. onSaveInstanceState records the
 * flags only under one preference value. buildEmailBody assembles app info, the card's AT value
 * and the log, with the card number masked.
 */
package nfc.credit.card.reader.fragment.viewpager;


import hex.HexUtils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.brivoro.emvnfccard.R;
import com.google.android.material.snackbar.Snackbar;

import text.CardNumberValidator;

import item.ExpandableItem;

import java.util.ArrayList;
import java.util.List;

import nfc.credit.card.reader.activity.HomeActivity;
import nfc.credit.card.reader.fragment.adapter.LogItemAdapter;
import nfc.credit.card.reader.model.PreferencesPrefs;

import utils.AppVersionUtils;

import androidx.core.app.ShareCompat;

public class LogFragment
        extends Fragment
        implements View.OnClickListener {

    /**
     * Recycle view card
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Log adapter
     */
    public LogItemAdapter adapter;

    /**
     * Expand flags by list position, restored from the bundle or kept from the last save. It is
     * null when none exist, and its length can differ from the current log's.
     */
    public boolean[] expandedState = null;

    /**
     * Holds ExpandableItem entries. The adapter is given this same list object, so what onResume
     * refills is what the adapter shows after notifyDataSetChanged.
     */
    public final ArrayList logItems = new ArrayList<>();

    @Override
    public final void onResume() {
        super.onResume();
        ((HomeActivity) getActivity()).getFab().setOnClickListener(this);
        
        // Cleared first so that repeated resumes rebuild the rows instead of appending duplicates.
        logItems.clear();
        if (getActivity() instanceof HomeActivity && ((HomeActivity) getActivity()).cardDetail != null) {
            List<String> list = ((HomeActivity) getActivity()).cardDetail.getLogList();
            if (list != null && !list.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    ExpandableItem item = new ExpandableItem(list.get(i));
                    if (expandedState != null && i < expandedState.length) {
                        item.expanded = expandedState[i];
                    }
                    logItems.add(item);
                }
            }
        }
        // This relies on onViewCreated having created the adapter, which the fragment lifecycle
        // runs before onResume.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Flags are saved only when the preference is exactly FALSE. Boolean.FALSE.equals also
        // handles a null preference, which counts as not FALSE, so nothing is stored in that case.
        if(Boolean.FALSE.equals(PreferencesPrefs.get(getContext()).getExepndLogDetail())){
            boolean[] states = new boolean[logItems.size()];
            for (int i = 0; i < states.length; i++) {
                states[i] = ((ExpandableItem) logItems.get(i)).expanded;
            }
            // Also kept in the field, so the next onResume can reapply the flags when the view is
            // not recreated.
            expandedState = states;
            outState.putBooleanArray("LIST_STATE", states);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_log, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new LogItemAdapter(logItems);
        mRecyclerView.setAdapter(adapter);
        // Restored flags are only stored here; onResume applies them when it rebuilds the items.
        if (savedInstanceState != null) {
            expandedState = savedInstanceState.

                    getBooleanArray("LIST_STATE");
        }
    }

    @Override
    public final void onClick(View view) {
        final HomeActivity activity = (HomeActivity) getActivity();
        if (activity != null) {
            try {
                // The intent is typed message/rfc822 and wrapped in a chooser whose title comes
                // from resources. The subject comes from a string resource and the body from
                // buildEmailBody.
                ShareCompat.IntentBuilder shareBuilder = ShareCompat.IntentBuilder.from(activity);
                Intent intent = shareBuilder.getIntent();
                intent.setType("message/rfc822");
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.mail_subject));
                CharSequence chooserTitle = activity.getText(R.string.mail_popup_title);
                intent.putExtra(Intent.EXTRA_TEXT, (CharSequence) buildEmailBody());
                activity.startActivity(Intent.createChooser(shareBuilder.getIntent(), chooserTitle));
            } catch (ActivityNotFoundException e) {
                AppVersionUtils.showSnackbar(getActivity().findViewById(R.id.coordinator), R.string.error_email, Snackbar.LENGTH_LONG);
            }
        }
    }

    /**
     * Get EMail body
     *
     * @return body
     */
    public final String buildEmailBody() {
        // Appends app info, the card's AT value and every log line, one per line, and then masks
        // the card number. It returns null unless the activity is a HomeActivity with a card, the
        // log is non-empty and the normalized card number is non-null.
        StringBuilder builder = new StringBuilder();
        if (getActivity() instanceof HomeActivity) {
            if (((HomeActivity) getActivity()).cardDetail != null) {
                // Add AT
                builder.append(AppVersionUtils.getAppInfo(getContext()))
                        .append("\nATS:")
                        .append(((HomeActivity) getActivity()).cardDetail.getCard().getAt())
                        .append('\n');
                List<String> log = ((HomeActivity) getActivity()).cardDetail.getLogList();
                if (log != null && !log.isEmpty()) {
                    for (String string : log) {
                        builder.append(string).append('\n');
                    }
                    // Both masks are built from the normalized number. If normalization yields
                    // null, the filled builder is discarded and the method returns null.
                    String pan = CardNumberValidator.normalize(((HomeActivity) getActivity()).cardDetail.getCard().getCardNumber());
                    if (pan != null) {
                        // Hex form of the number's character bytes as HexUtils renders it with its
                        // true flag, then trimmed; for the digits 1 and 2, the bytes are 0x31 and
                        // 0x32.
                        String hexPan = HexUtils.toHexString(pan.getBytes(),
                                true).trim();
                        // Inserts a space after each pair of digits and trims: 1234567890123456
                        // becomes 12 34 56 78 90 12 34 56, and an odd-length 12345 becomes 12 34
                        // 5.
                        String displayPan = pan.replaceAll("\\d{2}", "$0 ").trim();
                        // Every occurrence of the spaced number becomes XX XX and every occurrence
                        // of its hex form becomes YY YY; the number written any other way in the
                        // log is left as it is.
                        return builder.toString().replace(displayPan, "XX XX").replace(hexPan, "YY YY");
                    }
                }
            }
        }
        return null;
    }
}
