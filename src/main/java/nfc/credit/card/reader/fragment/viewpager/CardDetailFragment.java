/*
 * Shows the card held by HomeActivity. On each resume it registers with the application bus and
 * fills the card view and a table of extended rows, or shows an empty view when no card is loaded;
 * on pause it unregisters. Buttons share the card as text, clear the stored cards and ask the
 * activity to reload, open the validation dialog for an unconfirmed card, or open the about
 * screen. Name edits start a save task, and the keyboard is hidden on done or on focus loss.
 * handleConfirmation either confirms and saves the card or deletes it, then hides the keyboard.
 */
package nfc.credit.card.reader.fragment.viewpager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.core.app.ShareCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import hex.HexUtils;



import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.github.brivoro.emvnfccard.R;
import com.github.brivoro.emvnfccard.model.Application;
import com.github.brivoro.emvnfccard.model.EmvCard;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.joanzapata.iconify.Iconify;


import donate.ValidationFragment;

import listener.FragmentHooks;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import utils.AppVersionUtils;
import util.CardDetailStore;

import com.github.brivoro.emvnfccard.EmvApplication;
import com.github.brivoro.emvnfccard.activity.AboutActivity;
import nfc.credit.card.reader.activity.AbstractNfcActivity;
import nfc.credit.card.reader.activity.HomeActivity;
import nfc.credit.card.reader.model.CardDetail;
import nfc.credit.card.reader.view.CreditCardView;

import text.CardNumberValidator;

public class CardDetailFragment extends Fragment implements FragmentHooks {

   @BindView(R.id.recycler_view_pro)
   RecyclerView mRecyclerView;
   
   @BindView(R.id.card_view)
   CreditCardView mCreditCardView;
   
   @BindView(R.id.tl_extended_content)
   TableLayout mExtendedLayout;
   
   @BindView(R.id.ll_extended_content)
   LinearLayout mLinearLayout;
   
   @BindView(R.id.extended_more)
   ImageView mMore;
   
   @BindView(R.id.emptyView)
   CardView mEmptyView;
   
   @BindView(R.id.card_detail)
   NestedScrollView mScrollView;
   
   @BindView(R.id.card_custom_name)
   TextInputLayout mLayoutCardName;
   
   @BindView(R.id.card_custom_name_input)
   AppCompatEditText mCardName;
   
   @BindView(R.id.banner)
   CardView mBanner;
   
   @BindView(R.id.bannerArrow)
   TextView mTextView;
   
   @BindView(R.id.card_detail_removed)
   ImageView mDeleteCard;
   
   @BindView(R.id.extended_card_more)
   ImageView mImageView;
   
   @BindView(R.id.extended_card_title)
   TextView mTitle;
   
   /**
    * Background passed to the card view on resume; 0 means the view keeps its own. It is saved and
    * restored under the key background_color.
    */
   public int backgroundColor;

    /**
     * Hides the soft keyboard for the window holding the view; flag 0 adds no extra hide
     * conditions.
     */
    public static void hideKeyboard(View view) {
       // The view must be attached for its window token to hide anything.
       InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
       imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      
    }

    /**
     * Reads the card from HomeActivity, so this fragment must be hosted by that activity.
     */
    @OnClick({R.id.extended_export_card})
    public void exportCardData() {
       StringBuilder builder = new StringBuilder();
       CardDetail detail = ((nfc.credit.card.reader.activity.HomeActivity)getActivity()).cardDetail;
      
       // Sharing runs only when a card is loaded. The text is the card number and the expiry as
       // month and two-digit year, each followed by a newline; a card without expiry gives no
       // expiry line.
       if(detail !=  null && detail.getCard() != null) {
          EmvCard card = detail.getCard();
          builder.append(card.getCardNumber());
          builder.append('\n');
          if(card.getExpireDate() != null) {
             builder.append(new SimpleDateFormat("MM/yy", Locale.getDefault()).format(card.getExpireDate()));
             builder.append('\n');
          }
          ShareCompat.IntentBuilder shareBuilder = ShareCompat.IntentBuilder.from(getActivity());
          Intent intent = shareBuilder.getIntent();
          intent.setType("text/plain");
          intent.putExtra(Intent.EXTRA_TEXT, (CharSequence)builder.toString());
          getActivity().startActivity(Intent.createChooser(shareBuilder.getIntent(), getActivity().getString(R.string.extended_share)));
       }

    }

    /**
     * Opens the same share chooser as the card export, with the text extra set to null.
     */
    @OnClick({R.id.extended_export})
    public void exportData() {
       ShareCompat.IntentBuilder shareBuilder = ShareCompat.IntentBuilder.from(getActivity());
       Intent intent = shareBuilder.getIntent();
       intent.setType("text/plain");
       intent.putExtra(Intent.EXTRA_TEXT, (CharSequence)null);
       getActivity().startActivity(Intent.createChooser(shareBuilder.getIntent(), getActivity().getString(R.string.extended_share)));
    }

    /**
     * Deletes every stored CardDetail row, not only the one shown, and then asks the activity to
     * reload whatever is stored.
     */
    @OnClick({R.id.card_detail_removed})
    public void onDeleteCard() {
       ConnectionSource connectionSource = EmvApplication.instance.databaseHelper.getConnectionSource();
       try {
          TableUtils.clearTable(connectionSource, CardDetail.class);
          // The snackbar needs a view with the coordinator id in the activity.
          AppVersionUtils.showSnackbar(getActivity().findViewById(R.id.coordinator), R.string.card_deleted, Snackbar.LENGTH_LONG);
       } catch (SQLException e) {
          // A database failure is only logged, with no card-deleted message. The follow-up call
          // still runs.
          Log.e(CardDetailStore.class.getName(), e.getMessage(), e);
       }
       ((AbstractNfcActivity)getActivity()).loadStoredCard();
    }

    /**
     * Opens the validation dialog only for a loaded card that is not yet confirmed.
     */
    @OnClick({R.id.unlock})
    public void unlockCard() {
       CardDetail cardDetail = ((HomeActivity)getActivity()).cardDetail;
       if(cardDetail != null && !cardDetail.getConfirmed()) {
          FragmentManager fragmentManager = getChildFragmentManager();
          FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
          // A dialog already shown under the tag is removed in the same transaction, so two never
          // stack; addToBackStack lets Back close the new one.
          Fragment prev = fragmentManager.findFragmentByTag("dialog");
          if(prev != null) {
             fragmentTransaction.remove(prev);
          }
          fragmentTransaction.addToBackStack(null);
          ValidationFragment newFragment = new ValidationFragment();
          // The dialog gets the card through its public field; show then commits the transaction.
          newFragment.cardDetail = cardDetail;
          newFragment.show(fragmentTransaction, "dialog");
       }

    }

    @OnClick({R.id.banner})
    public void bannerClick() {
       startActivity(new Intent(getActivity(), AboutActivity.class));
    }

    /**
     * Runs after every text change, so each keystroke starts its own save task with this fragment.
     */
    @OnTextChanged(
       value = {R.id.card_custom_name},
       callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED
    )
    public void onChangeCardName() {
       SaveCardDetailTask mUpdateTask = new SaveCardDetailTask(this);
       mUpdateTask.execute();
    }

    /**
     * Returning false leaves the action unconsumed, so the default editor handling still runs.
     */
    @OnEditorAction({R.id.card_custom_name})
    public boolean onDoneEditCardName(TextView v, int actionId) {
       if(actionId == EditorInfo.IME_ACTION_DONE) {
          hideKeyboard(v);
          v.clearFocus();
       }

       return false;
    }

    @OnFocusChange({R.id.card_custom_name})
    public void onFocusChanged(View view, boolean hasFocus) {
       if(!hasFocus) {
          hideKeyboard(view);
       }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View view = inflater.inflate(R.layout.fragment_card_detail, container, false);
       ButterKnife.bind(this, view);
       return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /**
     * Every resume rebuilds the screen from the activity's current card, so changes made elsewhere
     * appear on return.
     */
    @Override
    public final void onResume() {
       super.onResume();
       EmvApplication.instance.bus.register(this);

       CardDetail cardDetail = ((HomeActivity)getActivity()).cardDetail;
       // The card view is shown only when both the detail and its card exist; the name is still
       // set when the card is missing.
       if(cardDetail != null ) {
          this.mCardName.setText(cardDetail.getName());
          EmvCard card = cardDetail.getCard();
          if(card != null) {
             this.mEmptyView.setVisibility(View.GONE);
             this.mScrollView.setVisibility(View.VISIBLE);
             this.mCreditCardView.setConfirmed(cardDetail.getConfirmed());
             this.mCreditCardView.setCard(card);
             // 0 is the unset value, so only a saved or restored color overrides the view's
             // background.
             if(this.backgroundColor != 0) {
                this.mCreditCardView.setCardBackground(this.backgroundColor);
             }

             this.generateDetail(card);
             return;
          }
       }

       this.mEmptyView.setVisibility(View.VISIBLE);
       this.mScrollView.setVisibility(View.GONE);

    }

    @Override
    public final void onPause() {
       super.onPause();
       // Pairs with the registration in onResume, keeping the bus registration to the resumed
       // span.
       EmvApplication.instance.bus.unregister(this);
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
       // mark the lifecycle call as handled
       super.onViewStateRestored(savedInstanceState);
       if(savedInstanceState != null) {
          // A bundle without the key yields a drawable resource id, which is nonzero and so is
          // applied on resume.
          this.backgroundColor = savedInstanceState.getInt("background_color", R.drawable.emv_card_background);
       }

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
       // Stores the color, 0 included, so a later restore brings back the same value.
       outState.putInt("background_color", backgroundColor);
       
    }

    /**
     * Adds icon glyphs to the banner arrow text, then rebuilds the extended rows.
     */
    private void generateDetail(EmvCard card) {
       Iconify.addIcons(this.mTextView);
       this.generateExtendedData(card);
    }

    private void generateExtendedData(EmvCard card) {
       // Both containers are emptied first, so repeated resumes do not duplicate rows; the linear
       // layout keeps its first child and must hold at least that one.
       this.mExtendedLayout.removeAllViews();
       this.mLinearLayout.removeViews(1, this.mLinearLayout.getChildCount() - 1);
       this.mTitle.setText(getString(R.string.extended_card_detail_title));
       this.mMore.setVisibility(View.GONE);
       List applications = (List)card.getApplications();
       if(applications != null && !card.getApplications().isEmpty()) {
          // Only the last application in the list supplies the rows.
          Application application = card.getApplications().get(card.getApplications().size() - 1);
          if(application != null) {
             // The holder row needs both the first and the last name to be non-empty.
             if(CardNumberValidator.isNotEmpty(card.getHolderFirstname()) && CardNumberValidator.isNotEmpty(card.getHolderLastname())) {
                this.addDetailRow(this.mExtendedLayout, getString(R.string.extended_card_holder_name), card.getHolderFirstname() + " " + card.getHolderLastname());
             }

             // Spaces are removed and then put back after each hex pair and trimmed, so A1B2C3
             // becomes A1 B2 C3; the pattern matches only uppercase hex digits.
             if(!CardNumberValidator.isEmpty(HexUtils.toHexString(application.getAid(), true))) {
                String aid = HexUtils.toHexString(application.getAid(), true);
                // one space after each pair of hex digits
                this.addDetailRow(this.mExtendedLayout, getString(R.string.extended_title_AID),
                      CardNumberValidator.isNotEmpty(aid) ? CardNumberValidator.deleteWhitespace(aid).replaceAll("[A-F0-9]{2}", "$0 ").trim() : "");
             }

             if(!CardNumberValidator.isEmpty(application.getApplicationLabel())) {
                this.addDetailRow(this.mExtendedLayout, getString(R.string.extended_title_application_label), application.getApplicationLabel());
             }

             if(card.getType() != null) {
                this.addDetailRow(this.mExtendedLayout, getString(R.string.extended_title_card_type), card.getType().getName());
             }

             // -1 marks an unknown count and adds no row; 3 gives 3 followed by the times string.
             if(application.getLeftPinTry() != -1) {
                this.addDetailRow(this.mExtendedLayout, getString(R.string.extended_title_pin_try), application.getLeftPinTry() + " " + getString(R.string.extended_title_times));
             }
          }
       } 

       if(card.getAtrDescription() != null && !card.getAtrDescription().isEmpty()) {
          // one description per line, null entries left blank
          StringBuilder descriptions = new StringBuilder();
          // The flag puts a newline before every entry but the first, so three entries give two
          // newlines and no trailing one.
          boolean first = true;
          for(Object description : card.getAtrDescription()) {
             if(!first) {
                descriptions.append("\n");
             }
             first = false;
             if(description != null) {
                descriptions.append(description);
             }
          }
          this.addDetailRow(this.mExtendedLayout, getString(R.string.extended_title_possible_bank), descriptions.toString());
       }

    }

    /**
     * Inflates with no parent, so the table applies its own default layout params; the row layout
     * must hold both the title and the content ids.
     */
    public final void addDetailRow(TableLayout tableLayout, String title, String content) {
       View row = View.inflate(getActivity(), R.layout.tablelayout_raw, (ViewGroup)null);
       ((TextView)row.findViewById(R.id.extended_raw_title)).setText(title);
       ((TextView)row.findViewById(R.id.extended_raw_content)).setText(content);
       tableLayout.addView(row);
    }

    /**
     * On success a non-null card is marked confirmed and saved, and the activity reloads. On
     * failure onDeleteCard clears all stored cards and reloads, and the empty view is forced on.
     */
    public final void handleConfirmation(CardDetail cardDetail, boolean validation) {
       if(validation) {
          if(cardDetail != null) {
             cardDetail.setConfirmed(true);
             CardDetailStore.save(cardDetail);
          }

          ((AbstractNfcActivity)getActivity()).loadStoredCard();
       } else {
          this.onDeleteCard();
          this.mEmptyView.setVisibility(View.VISIBLE);
          this.mScrollView.setVisibility(View.GONE);
       }

       // Keeps the soft keyboard hidden whenever the window next gains focus.
       getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
       View view = getActivity().getCurrentFocus();
       if(view == null) {
          // A new View stands in when nothing has focus, so hideKeyboard always gets a non-null
          // view.
          view = new View(getActivity());
       }
       hideKeyboard(view);
       
       
    }

}
