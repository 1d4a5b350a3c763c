/*
 * Shows the details of the card held by HomeActivity in a scrollable page, or an empty card view
 * when there is none, and lets the user rename, share or delete it. onCreateView binds the views.
 * onResume registers on the application event bus and rebuilds the table of detail rows from the
 * last application of the card. onPause unregisters, so ReadEvent updates reach display only while
 * the fragment is resumed. The name field saves its text on each change, and the background color
 * is kept across state restoration through the saved instance Bundle.
 */
package com.github.brivoro.emvnfccard.fragment.viewpager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.snackbar.Snackbar;
import androidx.fragment.app.Fragment;
import androidx.core.app.ShareCompat;
import androidx.core.widget.NestedScrollView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.squareup.otto.Subscribe;
import com.github.brivoro.emvnfccard.EmvApplication;
import com.github.brivoro.emvnfccard.R;
import com.github.brivoro.emvnfccard.activity.AboutActivity;
import com.github.brivoro.emvnfccard.activity.AbstractNfcActivity;
import com.github.brivoro.emvnfccard.activity.HomeActivity;
import com.github.brivoro.emvnfccard.event.ReadEvent;
import com.github.brivoro.emvnfccard.utils.AidFormatter;
import util.CardDetailStore;
import hex.HexUtils;
import org.apache.commons.lang3.StringUtils;
import com.github.brivoro.emvnfccard.utils.AsyncAction;
import utils.AppVersionUtils;
import com.github.brivoro.emvnfccard.model.Application;
import com.github.brivoro.emvnfccard.model.CardDetail;
import com.github.brivoro.emvnfccard.model.EmvCard;
import com.github.brivoro.emvnfccard.model.PreferencesPrefs;
import nfc.credit.card.reader.view.CreditCardView;
import com.joanzapata.iconify.Iconify;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Detail page fragment
 *
 */
public class CardDetailFragment extends Fragment {

    /**
     * Class id for loggers
     */
    private static final String TAG = CardDetailFragment.class.getName();

    /**
     * ScrolLayout
     */
    @BindView(R.id.card_detail)
    NestedScrollView mScrollView;

    /**
     * CardView empty
     */
    @BindView(R.id.emptyView)
    CardView mEmptyView;

    /**
     * Table Layout
     */
    @BindView(R.id.tl_extended_content)
    TableLayout mExtendedLayout;

    /**
     * Extended content layout
     */
    @BindView(R.id.ll_extended_content)
    LinearLayout mLinearLayout;

    /**
     * Credit card view
     */
    @BindView(R.id.card_view)
    CreditCardView mCreditCardView;

    /**
     * Banner arrow
     */
    @BindView(R.id.bannerArrow)
    TextView mTextView;

    /**
     * Extended view title
     */
    @BindView(R.id.extended_card_title)
    TextView mTitle;


    /**
     * Recycler view
     */
    @BindView(R.id.recycler_view_pro)
    RecyclerView mRecyclerView;

    /**
     * Arrow
     */
    @BindView(R.id.extended_more)
    ImageView mMore;

    /**
     * Delete card button
     */
    @BindView(R.id.card_detail_removed)
    ImageView mDeleteCard;

    /**
     * Compatibility mode
     */
    @BindView(R.id.compatibility_mode)
    TextView mCompatibilityMode;

    /**
     * Button exportCardData
     */
    @BindView(R.id.extended_card_more)
    ImageView mImageView;

    /**
     * Banner
     */
    @BindView(R.id.banner)
    CardView mBanner;

    /**
     * Card name
     */
    @BindView(R.id.card_custom_name_input)
    AppCompatEditText mCardName;

    /**
     * Card name layout
     */
    @BindView(R.id.card_custom_name)
    TextInputLayout mLayoutCardName;

    /**
     * Fill a row
     */
    private void addRow(final ViewGroup pLayout, final String pTitle, final String pContent) {
        // On ajoute un container de ligne
        View rowContainer = View.inflate(getActivity(), R.layout.tablelayout_raw, null);

        // The row layout is inflated with no parent, so it is attached only by the addView call
        // below; each call appends one title and content pair to the end of pLayout.
        TextView title = (TextView) rowContainer.findViewById(R.id.extended_raw_title);
        title.setText(pTitle);
        TextView textView = (TextView) rowContainer.findViewById(R.id.extended_raw_content);
        textView.setText(pContent);
        // On ajoute la nouvelle ligne
        pLayout.addView(rowContainer);
    }

    /**
     * Show the compatibility mode hint after repeated failed reads
     */
    @Subscribe
    public void display(ReadEvent readEvent) {
        // The parameter is never read, so this also works when called with null from
        // onViewCreated. With 2 failed reads the hint stays hidden; from 3 on it is shown, and
        // tapping it leads to showSettings.
        int fail = PreferencesPrefs.get(getContext()).getFailedRead().intValue();
        mCompatibilityMode.setVisibility(fail >= 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * Export data
     */
    @OnClick(R.id.extended_more)
    public void exportData() {
        // Offers the text held in shareText as plain text through the system chooser, titled with
        // the extended_share string.
        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(getActivity())
                .setType("text/plain")
                .setText(shareText);
        getActivity().startActivity(Intent.createChooser(builder.getIntent(), getActivity().getString(R.string.extended_share)));
    }

    /**
     * Export card data
     */
    @OnClick(R.id.extended_card_more)
    public void exportCardData() {
        // Builds the shared text from the card of HomeActivity: the card number on one line, then
        // the expiry; when there is no card detail or no card, nothing is shared.
        StringBuilder builder = new StringBuilder();
        CardDetail cardDetail = ((HomeActivity) getActivity()).cardDetail;
        if (cardDetail != null && cardDetail.getCard() != null) {
            EmvCard card = cardDetail.getCard();
            builder.append(card.getCardNumber()).append('\n');
            // The expiry prints as month and two-digit year, e.g. a date in March 2027 gives
            // "03/27"; a card without expiry gives no expiry line.
            if (card.getExpireDate() != null) {
                builder.append(new SimpleDateFormat("MM/yy", Locale.getDefault()).format(card.getExpireDate())).append('\n');
            }
            ShareCompat.IntentBuilder shareIntent = ShareCompat.IntentBuilder.from(getActivity())
                    .setType("text/plain")
                    .setText(builder.toString());
            getActivity().startActivity(Intent.createChooser(shareIntent.getIntent(), getActivity().getString(R.string.extended_share)));
        }
    }

    /**
     * Gie about informations
     */
    @OnClick(R.id.banner)
    public void bannerClick() {
        startActivity(new Intent(getActivity(), AboutActivity.class));
    }

    /**
     * Shoe application settings
     */
    @OnClick(R.id.compatibility_mode)
    public void showSettings() {
        ((AbstractNfcActivity) getActivity()).openSettings();
    }

    /**
     * String for sharing
     */
    String shareText;
    /**
     * Card background color as an int; 0 means none was restored, and then onResume leaves the
     * card view's own background in place.
     */
    private int backgroundColor;

    @Override
    public void onResume() {
        super.onResume();
        // Register otto
        EmvApplication.getInstance().bus.register(this);

        // The card detail is read from HomeActivity, so the cast throws ClassCastException if this
        // fragment is hosted by any other activity.
        CardDetail cardDetail = ((HomeActivity) getActivity()).cardDetail;
        if (cardDetail != null) {
            // Setting the text fires the text watcher on mCardName, which calls onChangeCardName
            // and saves the card detail again.
            mCardName.setText(cardDetail.getName());

            EmvCard emvCard = cardDetail.getCard();
            if (emvCard != null) {
                mEmptyView.setVisibility(View.GONE);
                mScrollView.setVisibility(View.VISIBLE);
                mCreditCardView.setCard(emvCard);
                if (backgroundColor != 0) {
                    mCreditCardView.setCardBackground(backgroundColor);
                }

                // On met à jour l'icone de la bannière
                Iconify.addIcons(mTextView);

                // On vide la table layout si besoin
                mExtendedLayout.removeAllViews();
                // Keeps the first child of mLinearLayout and removes the rest; with 4 children it
                // removes 3 starting at index 1. Together with removeAllViews above, this clears
                // what an earlier resume added.
                mLinearLayout.removeViews(1, mLinearLayout.getChildCount() - 1);

                mTitle.setText(getString(R.string.extended_card_detail_title));
                mMore.setVisibility(View.GONE);

                // On remplis la table layout
                if (emvCard != null && emvCard.getApplications() != null && !emvCard.getApplications().isEmpty()) {
                    // On récupère la dernière application
                    Application lastApplication = emvCard.getApplications().get(emvCard.getApplications().size() - 1);
                    // Only the last entry of the application list feeds the rows below; with three
                    // applications that is the one at index 2.
                    if (lastApplication != null) {
                        // The holder row needs both names to be non-blank; they are joined with
                        // one space, so "A" and "B" give "A B".
                        if (StringUtils.isNotBlank(emvCard.getHolderFirstname()) && StringUtils.isNotBlank(emvCard.getHolderLastname())) {
                            addRow(mExtendedLayout, getString(R.string.extended_card_holder_name), StringUtils.join(new String[]{emvCard.getHolderFirstname(), " ",
                                    emvCard.getHolderLastname()}));
                        }
                        // The AID bytes are turned into hex text and laid out by AidFormatter; if
                        // the hex text is empty, no row is added.
                        if (StringUtils.isNotEmpty(HexUtils.toHexString(lastApplication.getAid(), false))) {
                            addRow(mExtendedLayout, getString(R.string.extended_title_AID), AidFormatter.format(HexUtils.toHexString(lastApplication.getAid(), false)));
                        }
                        if (StringUtils.isNotEmpty(lastApplication.getApplicationLabel())) {
                            addRow(mExtendedLayout, getString(R.string.extended_title_application_label), lastApplication.getApplicationLabel());
                        }
                        if (emvCard.getType() != null) {
                            addRow(mExtendedLayout, getString(R.string.extended_title_card_type), emvCard.getType().getName());
                        }

                        // -1 marks an unknown PIN try count and gives no row; a count of 3 shows
                        // "3 " followed by the extended_title_times text.
                        if (lastApplication.getLeftPinTry() != -1) {
                            addRow(mExtendedLayout, getString(R.string.extended_title_pin_try), lastApplication.getLeftPinTry() + " " + getString(R.string.extended_title_times));
                        }
                    }
                }

                // Possible banks
                if (emvCard.getAtrDescription() != null && !emvCard.getAtrDescription().isEmpty()) {
                    // Each ATR description entry becomes its own line within a single possible
                    // bank row.
                    Iterable atrDescription = emvCard.getAtrDescription();
                    addRow(mExtendedLayout, getString(R.string.extended_title_possible_bank),
                            atrDescription == null ? null : StringUtils.join(atrDescription.iterator(), "\n"));
                }
            } else {
                // A card detail without a card is shown the same way as having no card detail at
                // all.
                mEmptyView.setVisibility(View.VISIBLE);
                mScrollView.setVisibility(View.GONE);
            }
        } else {
            mEmptyView.setVisibility(View.VISIBLE);
            mScrollView.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card_detail, container, false);
        // Binding assigns every @BindView field and hooks the click, editor, focus and text
        // listeners, so the other methods can use the views from here on.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the compatibility hint from the stored failure count right away, before any
        // ReadEvent arrives.
        display(null);
    }

    @Override
    public void onPause() {
        // Pairs with the register call in onResume, so bus events stop reaching display while the
        // fragment is paused.
        super.onPause();
        // UnRegister otto
        EmvApplication.getInstance().bus.unregister(this);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        if (savedInstanceState != null) {
            // Without a saved Bundle the field keeps its current value; with a Bundle that lacks
            // the key, the given default is used.
            backgroundColor = savedInstanceState.getInt("background_color", R.drawable.emv_card_background);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the color under the same key that onViewStateRestored reads.
        outState.putInt("background_color", backgroundColor);
    }

    /**
     * Gère la sortie du champ de saisie du nom
     */
    @OnEditorAction(R.id.card_custom_name_input)
    public boolean onDoneEditCardName(TextView v, int keyCode) {
        // Only the Done action hides the keyboard and drops focus; returning false for every
        // action leaves the editor's default handling in place.
        if (keyCode == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard(v);
            v.clearFocus();
        }
        return false;
    }

    @OnFocusChange(R.id.card_custom_name_input)
    public void onFocusChanged(View pV, boolean pFocused) {
        // Losing focus, from Done or any other cause, is what hides the keyboard.
        if (!pFocused) {
            hideKeyboard(pV);
        }
    }

    @OnClick(R.id.card_detail_removed)
    public void onDeleteCard() {
        // Passes CardDetail.class to CardDetailStore.deleteAll, then shows a long snackbar on the
        // activity's coordinator view and asks the activity to refresh its content.
        CardDetailStore.deleteAll(CardDetail.class);
        AppVersionUtils.showSnackbar(getActivity().findViewById(R.id.coordinator), R.string.card_deleted, Snackbar.LENGTH_LONG);
        ((AbstractNfcActivity) getActivity()).refreshContent();
    }

    /**
     * On cache le clavier
     *
     * @param pV supprime le clavier
     */
    private static void hideKeyboard(View pV) {
        ((InputMethodManager) pV.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(pV.getWindowToken(), 0);
    }

    @OnTextChanged(value = R.id.card_custom_name_input, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onChangeCardName() {
        // Runs after every text change, so each typed character saves the card detail again
        // through AsyncAction; with no card detail nothing is saved.
        new AsyncAction() {
            @Override
            protected void perform() {
                // getActivity and mCardName are read when perform runs, not at the moment of the
                // change.
                CardDetail cardDetail = ((HomeActivity) getActivity()).cardDetail;
                if (cardDetail != null) {
                    cardDetail.setName(mCardName.getText().toString());
                    CardDetailStore.save(cardDetail);
                }
            }
        }.execute();
    }

}
