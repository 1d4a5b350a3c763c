/*
 * Finds each required view of the card-detail layout by id, stores it in the matching field of the
 * given fragment, and wires listeners that route user actions back to that fragment. Views that
 * get listeners are also held in fields here, so unbind can detach exactly those listeners before
 * dropping the references. Clicks use one CardDetailClickListener per view, told apart only by an
 * integer from 0 to 4. The card-name input shares a single CardNameListener for editor actions,
 * focus and text changes. The constructor binds once; unbind reverses it and throws if called
 * again.
 */
package nfc.credit.card.reader.fragment.viewpager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.brivoro.emvnfccard.R;
import com.google.android.material.textfield.TextInputLayout;

import listener.CardDetailClickListener;
import listener.CardNameListener;
import nfc.credit.card.reader.view.CreditCardView;

public class CardDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind sets it to null and uses that null
     * to detect a second call.
     */
    public CardDetailFragment fragment;
    /**
     * These six references exist only so unbind can remove the listeners set in the constructor;
     * the fragment's own fields hold the typed versions.
     */
    public View bannerView;
    public View creditCardView;
    public View moreView;
    public View deleteCardView;
    public View extendedCardMoreView;
    public View cardNameView;
    /**
     * Kept because removeTextChangedListener needs the very instance that was added, unlike the
     * setter-style listeners, which are cleared by passing null.
     */
    public CardNameListener cardNameWatcher;

    public CardDetailFragment_ViewBinding(CardDetailFragment fragment, View source) {
        this.fragment = fragment;
        // Each lookup is required: a missing id or a view of the wrong type fails here, and the
        // quoted description names the field and method in the error.
        fragment.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", CardView.class);
        // Clickable views are fetched as plain View first, so the same object can be cast into the
        // fragment's typed field and also kept here for listener removal.
        View view = Utils.findRequiredView(source, R.id.banner, "field 'mBanner' and method 'bannerClick'");
        fragment.mBanner = Utils.castView(view, R.id.banner, "field 'mBanner'", CardView.class);
        bannerView = view;
        // The integer 0 is all that tells this listener apart from those on the other four
        // clickable views, which get 1 to 4 in the order bound below.
        view.setOnClickListener(new CardDetailClickListener(fragment, 0));
        fragment.mScrollView = Utils.findRequiredViewAsType(source, R.id.card_detail, "field 'mScrollView'", NestedScrollView.class);
        fragment.mExtendedLayout = Utils.findRequiredViewAsType(source, R.id.tl_extended_content, "field 'mExtendedLayout'", TableLayout.class);
        fragment.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_extended_content, "field 'mLinearLayout'", LinearLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.card_view, "field 'mCreditCardView' and method 'unlockCard'");
        fragment.mCreditCardView = Utils.castView(view2, R.id.card_view, "field 'mCreditCardView'", CreditCardView.class);
        creditCardView = view2;
        view2.setOnClickListener(new CardDetailClickListener(fragment, 1));
        fragment.mTextView = Utils.findRequiredViewAsType(source, R.id.bannerArrow, "field 'mTextView'", TextView.class);
        fragment.mTitle = Utils.findRequiredViewAsType(source, R.id.extended_card_title, "field 'mTitle'", TextView.class);
        fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_pro, "field 'mRecyclerView'", RecyclerView.class);
        View view3 = Utils.findRequiredView(source, R.id.extended_more, "field 'mMore' and method 'exportData'");
        fragment.mMore = Utils.castView(view3, R.id.extended_more, "field 'mMore'", ImageView.class);
        moreView = view3;
        view3.setOnClickListener(new CardDetailClickListener(fragment, 2));
        View view4 = Utils.findRequiredView(source, R.id.card_detail_removed, "field 'mDeleteCard' and method 'onDeleteCard'");
        fragment.mDeleteCard = Utils.castView(view4, R.id.card_detail_removed, "field 'mDeleteCard'", ImageView.class);
        deleteCardView = view4;
        view4.setOnClickListener(new CardDetailClickListener(fragment, 3));
        View view5 = Utils.findRequiredView(source, R.id.extended_card_more, "field 'mImageView' and method 'exportCardData'");
        fragment.mImageView = Utils.castView(view5, R.id.extended_card_more, "field 'mImageView'", ImageView.class);
        extendedCardMoreView = view5;
        view5.setOnClickListener(new CardDetailClickListener(fragment, 4));
        View view6 = Utils.findRequiredView(source, R.id.card_custom_name_input, "field 'mCardName', method 'onDoneEditCardName', method 'onFocusChanged', and method 'onChangeCardName'");
        fragment.mCardName = Utils.castView(view6, R.id.card_custom_name_input, "field 'mCardName'", AppCompatEditText.class);
        cardNameView = view6;
        // One object acts as editor-action, focus-change and text-change listener for the name
        // input. The TextView casts are needed because the view is held as View, and
        // AppCompatEditText extends TextView.
        cardNameWatcher = new CardNameListener(fragment);
        ((TextView) view6).setOnEditorActionListener(cardNameWatcher);
        view6.setOnFocusChangeListener(cardNameWatcher);
        ((TextView) view6).addTextChangedListener(cardNameWatcher);
        fragment.mLayoutCardName = Utils.findRequiredViewAsType(source, R.id.card_custom_name, "field 'mLayoutCardName'", TextInputLayout.class);
    }

    @Override
    public final void unbind() {
        // The field is read into a local and nulled before anything else, so a second unbind finds
        // null and throws instead of touching released views.
        CardDetailFragment target = this.fragment;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;
        // Clearing the fragment's fields lets the views be collected even if the fragment object
        // outlives its view.
        target.mEmptyView = null;
        target.mBanner = null;
        target.mScrollView = null;
        target.mExtendedLayout = null;
        target.mLinearLayout = null;
        target.mCreditCardView = null;
        target.mTextView = null;
        target.mTitle = null;
        target.mRecyclerView = null;
        target.mMore = null;
        target.mDeleteCard = null;
        target.mImageView = null;
        target.mCardName = null;
        target.mLayoutCardName = null;
        // Each listener is detached before its reference is dropped, because these listeners were
        // built with the fragment and would otherwise stay attached to the views.
        bannerView.setOnClickListener(null);
        bannerView = null;
        creditCardView.setOnClickListener(null);
        creditCardView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        deleteCardView.setOnClickListener(null);
        deleteCardView = null;
        extendedCardMoreView.setOnClickListener(null);
        extendedCardMoreView = null;
        ((TextView) cardNameView).setOnEditorActionListener(null);
        cardNameView.setOnFocusChangeListener(null);
        ((TextView) cardNameView).removeTextChangedListener(cardNameWatcher);
        cardNameWatcher = null;
        cardNameView = null;
    }
}
