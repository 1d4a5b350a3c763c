package nfc.credit.card.reader.fragment.viewpager;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.t_2;
import androidx.recyclerview.widget.RecyclerView;

import hex.HexUtils;

import share.ShareIntentBuilder;

import bus.EventBus;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.github.brivoro.emvnfccard.R;
import com.github.brivoro.emvnfccard.model.Application;
import com.github.brivoro.emvnfccard.model.EmvCard;
import com.google.android.material.textfield.TextInputLayout;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.joanzapata.iconify.Iconify;

import events.HandlerFinder;
import events.Producer;
import events.Subscriber;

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

import helper.AppVersionUtils;
import util.CardDetailStore;

import com.github.brivoro.emvnfccard.EmvApplication;
import com.github.brivoro.emvnfccard.activity.AboutActivity;
import nfc.credit.card.reader.activity.AbstractNfcActivity;
import nfc.credit.card.reader.activity.HomeActivity;
import nfc.credit.card.reader.model.CardDetail;
import nfc.credit.card.reader.view.CreditCardView;

import text.CardNumberValidator;

public class CardDetailFragment extends t_2 implements FragmentHooks {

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
   
   public int backgroundColor;

    public static void hideKeyboard(View view) {
       // "input_method" is the input method service name; the view must be attached for its window
       // token to hide anything.
       InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService("input_method");
       imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      
    }

    @OnClick({R.id.extended_export_card})
    public void exportCardData() {
       StringBuilder builder = new StringBuilder();
       // This assumes the host activity is a HomeActivity; any other host fails the cast.
       CardDetail detail = ((nfc.credit.card.reader.activity.HomeActivity)this.h()).cardDetail;
      
       // Sharing runs only when a card is loaded. The text is the card number and the expiry as
       // month and two-digit year, each followed by a newline.
       if(detail !=  null && detail.getCard() != null) {
          EmvCard card = detail.getCard();
          builder.append(card.getCardNumber());
          builder.append('\n');
          builder.append(new SimpleDateFormat("MM/yy", Locale.getDefault()).format(card.getExpireDate()));
          builder.append('\n');
          ShareIntentBuilder shareBuilder = new ShareIntentBuilder(this.h());
          Intent intent = shareBuilder.intent;
          intent.setType("text/plain");
          intent.putExtra("android.intent.extra.TEXT", (CharSequence)builder.toString());
          this.h().startActivity(Intent.createChooser(shareBuilder.build(), this.h().getString(R.string.extended_share)));
       }

    }

    @OnClick({R.id.extended_export})
    public void exportData() {
       ShareIntentBuilder shareBuilder = new ShareIntentBuilder(this.h());
       Intent intent = shareBuilder.intent;
       intent.setType("text/plain");
       intent.putExtra("android.intent.extra.TEXT", (CharSequence)null);
       this.h().startActivity(Intent.createChooser(shareBuilder.build(), this.h().getString(R.string.extended_share)));
    }

    @OnClick({R.id.card_detail_removed})
    public void onDeleteCard() {
       // clearTable removes every stored CardDetail row, not only the one on screen.
       this.j();
       ConnectionSource connectionSource = EmvApplication.instance.databaseHelper.getConnectionSource();
       try {
          TableUtils.clearTable(connectionSource, CardDetail.class);
       } catch (SQLException e) {
          // A database failure is only logged. The snackbar and the follow-up call still run.
          Log.e(CardDetailStore.class.getName(), e.getMessage(), e);
       }
       AppVersionUtils.showSnackbar(this.h().findViewById(R.id.coordinator), R.string.card_deleted, 0);
       ((AbstractNfcActivity)this.h()).F();
    }

    @OnClick({R.id.unlock})
    public void unlockCard() {
       CardDetail cardDetail = ((HomeActivity)this.h()).cardDetail;
       // The unlock dialog is offered only for a card that is not yet confirmed.
       if(cardDetail != null && !cardDetail.getConfirmed()) {
          androidx.fragment.app.j0_2 fragmentManager = this.i();
          androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fragmentManager);
          // Any fragment already tagged "dialog" is removed in the same transaction, so only one
          // copy is ever shown.
          t_2 prev = this.h().t().C("dialog");
          if(prev != null) {
             fragmentTransaction.g(prev);
          }

          // Push this transaction on to the back stack.
          if(!fragmentTransaction.h) {
             throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
          }
          fragmentTransaction.g = true;
          fragmentTransaction.i = null;

          // Create and show the dialog.
          ValidationFragment newFragment = new ValidationFragment();
          newFragment.cardDetail = cardDetail;
          newFragment.p0 = false;
          newFragment.q0 = true;
          // Add the fragment to the activity.
          fragmentTransaction.e(0, newFragment, "dialog" , 1);
          newFragment.o0 = false;
          newFragment.k0 = fragmentTransaction.d(false);
       }

    }

    @OnClick({R.id.banner})
    public void bannerClick() {
       this.T(new Intent(this.h(), AboutActivity.class));
    }

    @OnTextChanged(
       value = {R.id.card_custom_name},
       callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED
    )
    public void onChangeCardName() {
       // A new save task starts after every text change, so typing one name starts one task per
       // keystroke.
       SaveCardDetailTask mUpdateTask = new SaveCardDetailTask(this);
       mUpdateTask.execute();
    }

    @OnEditorAction({R.id.card_custom_name})
    public boolean onDoneEditCardName(TextView v, int actionId) {
       // 6 is the IME "done" action.
       if(actionId == 6) {
          hideKeyboard(v);
          v.clearFocus();
       }

       // Returning false leaves the event unconsumed, so the editor's default handling still runs.
       return false;
    }

    @OnFocusChange({R.id.card_custom_name})
    public void onFocusChanged(View view, boolean hasFocus) {
       if(!hasFocus) {
          hideKeyboard(view);
       }

    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View view = inflater.inflate(R.layout.fragment_card_detail, container, false);
       ButterKnife.bind(this, view);
       return view;
    }

    @Override
    public final void I(View view, Bundle savedInstanceState) {
    }

    @Override
    public final void E() {
       // mark the lifecycle call as handled
       K = true;
       // register this fragment on the event bus
       EventBus bus = EmvApplication.instance.bus;
       ((HandlerFinder)bus.enforcer).enforce(bus);
       // Producers are registered before subscribers, so subscribers already waiting on a type
       // receive the new producer's value right away.
       HandlerFinder finder = (HandlerFinder)bus.handlerFinder;
       ConcurrentHashMap producersByType = (ConcurrentHashMap)bus.producersByType;
       ConcurrentHashMap handlersByType = (ConcurrentHashMap)bus.handlersByType;
       HashMap producers = finder.findAllProducers(this);
       for(Class type : (Set<Class>)producers.keySet()) {
          Producer producer = (Producer)producers.get(type);
          // Only one producer per event type may exist across the whole bus. A second one throws
          // and leaves the first in place.
          Producer existing = (Producer)producersByType.putIfAbsent(type, producer);
          if(existing != null) {
             throw new IllegalArgumentException("Producer method for type " + type + " found on type "
                   + String.valueOf(producer.target.getClass()) + ", but already registered by type "
                   + String.valueOf(existing.target.getClass()) + ".");
          }
          Set waiting = (Set)handlersByType.get(type);
          if(waiting != null && !waiting.isEmpty()) {
             for(Subscriber subscriber : (Set<Subscriber>)waiting) {
                EventBus.dispatchProducerResult(subscriber, producer);
             }
          }
       }
       HashMap subscribers = finder.findAllSubscribers(this);
       for(Class type : (Set<Class>)subscribers.keySet()) {
          Set registered = (Set)handlersByType.get(type);
          if(registered == null) {
             registered = new CopyOnWriteArraySet<>();
             // If another thread stored a set for this type first, that set is used so no
             // subscribers are lost.
             Set concurrent = (Set)handlersByType.putIfAbsent(type, registered);
             if(concurrent != null) {
                registered = concurrent;
             }
          }
          // addAll returns false only when every subscriber of this type is already present; a
          // partial overlap is added without error.
          if(!registered.addAll((Set)subscribers.get(type))) {
             throw new IllegalArgumentException("Object already registered.");
          }
       }
       // hand the current value of each producer to the new subscribers
       for(Map.Entry entry : (Set<Map.Entry>)subscribers.entrySet()) {
          Producer producer = (Producer)producersByType.get((Class)entry.getKey());
          if(producer != null && producer.valid) {
             for(Subscriber subscriber : (Set<Subscriber>)entry.getValue()) {
                // The producer is checked again on each pass because a dispatch can unregister it,
                // which marks it invalid mid-loop.
                if(!producer.valid) {
                   break;
                }
                if(subscriber.valid) {
                   EventBus.dispatchProducerResult(subscriber, producer);
                }
             }
          }
       }

       // The card view is shown only when both the detail and its card exist; every other case
       // falls through to the empty view.
       CardDetail cardDetail = ((HomeActivity)this.h()).cardDetail;
       if(cardDetail != null ) {
          this.mCardName.setText(cardDetail.getName());
          EmvCard card = cardDetail.getCard();
          if(card != null) {
             this.mEmptyView.setVisibility(View.GONE);
             this.mScrollView.setVisibility(View.VISIBLE);
             this.mCreditCardView.setConfirmed(cardDetail.getConfirmed());
             this.mCreditCardView.setCard(card);
             // A value of 0 means no color was restored, so the view keeps its own background.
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
    public final void D() {
       // mark the lifecycle call as handled
       K = true;
       // unregister this fragment from the event bus
       EventBus bus = EmvApplication.instance.bus;
       ((HandlerFinder)bus.enforcer).enforce(bus);
       HandlerFinder finder = (HandlerFinder)bus.handlerFinder;
       for(Map.Entry entry : (Set<Map.Entry>)finder.findAllProducers(this).entrySet()) {
          Class type = (Class)entry.getKey();
          ConcurrentHashMap producersByType = (ConcurrentHashMap)bus.producersByType;
          Producer registered = (Producer)producersByType.get(type);
          Producer producer = (Producer)entry.getValue();
          // The producer must equal the one registered for the type. Otherwise this object was
          // never registered, or a different object owns the type.
          if(producer == null || !producer.equals(registered)) {
             throw new IllegalArgumentException("Missing event producer for an annotated method. Is "
                   + String.valueOf(getClass()) + " registered?");
          }
          ((Producer)producersByType.remove(type)).valid = false;
       }
       for(Map.Entry entry : (Set<Map.Entry>)finder.findAllSubscribers(this).entrySet()) {
          Class type = (Class)entry.getKey();
          Set registered = (Set)((ConcurrentHashMap)bus.handlersByType).get(type);
          Collection subscribers = (Collection)entry.getValue();
          // Every subscriber of this object must still be registered; a missing one means this
          // object was not registered or was removed twice.
          if(registered == null || !registered.containsAll(subscribers)) {
             throw new IllegalArgumentException("Missing event handler for an annotated method. Is "
                   + String.valueOf(getClass()) + " registered?");
          }
          for(Subscriber subscriber : (Set<Subscriber>)registered) {
             if(subscribers.contains(subscriber)) {
                // Marked invalid before removal so a dispatch already iterating the set skips it.
                subscriber.valid = false;
             }
          }
          registered.removeAll(subscribers);
       }
    }

    @Override
    public final void J(Bundle savedInstanceState) {
       // mark the lifecycle call as handled
       K = true;
       if(savedInstanceState != null) {
          // The resource id is only the fallback for a bundle without the key. With no bundle at
          // all the field stays 0.
          this.backgroundColor = savedInstanceState.getInt("background_color", R.drawable.emv_card_background);
       }

    }

    @Override
    public final void F(Bundle outState) {
       // Saved under the same key that is read back on restore.
       outState.putInt("background_color", backgroundColor);
       
    }

    private void generateDetail(EmvCard card) {
       Iconify.addIcons(this.mTextView);
       this.generateExtendedData(card);
    }

    private void generateExtendedData(EmvCard card) {
       // Existing rows are cleared first, so repeated calls do not add the same rows twice.
       this.mExtendedLayout.removeAllViews();
       // The first child of the linear layout is kept; every later child is removed.
       this.mLinearLayout.removeViews(1, this.mLinearLayout.getChildCount() - 1);
       this.mTitle.setText(this.n(R.string.extended_card_detail_title));
       this.mMore.setVisibility(View.GONE);
       List applications = (List)card.getApplications();
       if(applications != null && !card.getApplications().isEmpty()) {
          // Only the last application in the list supplies the rows below.
          Application application = card.getApplications().get(card.getApplications().size() - 1);
          if(application != null) {
             // The holder row is added only when both first and last name are non-empty.
             if(CardNumberValidator.isNotEmpty(card.getHolderFirstname()) && CardNumberValidator.isNotEmpty(card.getHolderLastname())) {
                this.addDetailRow(this.mExtendedLayout, this.n(R.string.extended_card_holder_name), card.getHolderFirstname() + " " + card.getHolderLastname());
             }

             if(!CardNumberValidator.isEmpty(HexUtils.toHexString(application.getAid(), true))) {
                // Whitespace is stripped and a space is put after each pair, then trailing space
                // is trimmed. For example, "A0B1C2" becomes "A0 B1 C2". The pattern matches only
                // uppercase hex.
                String aid = HexUtils.toHexString(application.getAid(), true);
                // one space after each pair of hex digits
                this.addDetailRow(this.mExtendedLayout, this.n(R.string.extended_title_AID),
                      CardNumberValidator.isNotEmpty(aid) ? CardNumberValidator.deleteWhitespace(aid).replaceAll("[A-F0-9]{2}", "$0 ").trim() : "");
             }

             if(!CardNumberValidator.isEmpty(application.getApplicationLabel())) {
                this.addDetailRow(this.mExtendedLayout, this.n(R.string.extended_title_application_label), application.getApplicationLabel());
             }

             if(card.getType() != null) {
                this.addDetailRow(this.mExtendedLayout, this.n(R.string.extended_title_card_type), card.getType().getName());
             }

             // -1 skips the PIN-tries row.
             if(application.getLeftPinTry() != -1) {
                this.addDetailRow(this.mExtendedLayout, this.n(R.string.extended_title_pin_try), application.getLeftPinTry() + " " + this.n(R.string.extended_title_times));
             }
          }
       } 

       if(card.getAtrDescription() != null && !card.getAtrDescription().isEmpty()) {
          // one description per line, null entries left blank
          StringBuilder descriptions = new StringBuilder();
          boolean first = true;
          // The flag avoids a leading newline. For example, [a, null, b] gives "a\n\nb".
          for(Object description : card.getAtrDescription()) {
             if(!first) {
                descriptions.append("\n");
             }
             first = false;
             if(description != null) {
                descriptions.append(description);
             }
          }
          this.addDetailRow(this.mExtendedLayout, this.n(R.string.extended_title_possible_bank), descriptions.toString());
       }

    }

    public final void addDetailRow(TableLayout tableLayout, String title, String content) {
       // Inflated with no parent and then added, so the row takes its layout from the table.
       View row = View.inflate(this.h(), R.layout.tablelayout_raw, (ViewGroup)null);
       ((TextView)row.findViewById(R.id.extended_raw_title)).setText(title);
       ((TextView)row.findViewById(R.id.extended_raw_content)).setText(content);
       tableLayout.addView(row);
    }

    public final void handleConfirmation(CardDetail cardDetail, boolean validation) {
       // A confirmed card is saved with the flag set. A rejected one clears all stored card
       // details and shows the empty view.
       if(validation) {
          if(cardDetail != null) {
             cardDetail.setConfirmed(Boolean.valueOf(true));
             EmvApplication.instance.getApplicationContext();
             CardDetailStore.save(cardDetail);
          }

          ((AbstractNfcActivity)this.h()).F();
       } else {
          this.onDeleteCard();
          this.mEmptyView.setVisibility(View.VISIBLE);
          this.mScrollView.setVisibility(View.GONE);
       }

       // 3 is the "always hidden" soft input state.
       h().getWindow().setSoftInputMode(3);
       View view = h().getCurrentFocus();
       if(view == null) {
          // With nothing focused, a new unattached view is used so hideKeyboard gets a non-null
          // view.
          view = new View(this.h());
       }
       hideKeyboard(view);
       
       
    }

}
