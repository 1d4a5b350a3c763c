/*
 * Binds the views of CardDetailFragment's layout to its fields and routes their events to its
 * methods, and unbind undoes both. The constructor looks up each id in source and casts it to the
 * field's type. For clickable views it installs a DebouncingOnClickListener that calls the
 * matching fragment method, and the name input gets editor action, focus and text listeners. Views
 * that carry listeners, and the text watcher, are kept in fields so unbind can detach exactly
 * those listeners.
 */
package com.github.brivoro.emvnfccard.fragment.viewpager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.textfield.TextInputLayout;
import androidx.core.widget.NestedScrollView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.brivoro.emvnfccard.R;
import nfc.credit.card.reader.view.CreditCardView;

public class CardDetailFragment_ViewBinding implements Unbinder {
	/**
	 * Set in the constructor and cleared by unbind; null afterwards marks the bindings as
	 * released.
	 */
	private CardDetailFragment target;

	private View bannerView;

	private View extendedMoreView;

	private View deleteCardView;

	private View compatibilityModeView;

	private View extendedCardMoreView;

	private View cardNameView;

	/**
	 * Kept because removeTextChangedListener needs the same watcher instance that was added.
	 */
	private TextWatcher cardNameTextWatcher;

	@UiThread
	public CardDetailFragment_ViewBinding(final CardDetailFragment target, View source) {
		this.target = target;

		// findRequiredViewAsType fails with the quoted description when the id is missing from
		// source or the view has another type.
		target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", CardView.class);
		View view;
		// Views with listeners are found first and cast separately, so the raw View can be kept
		// for unbind.
		view = Utils.findRequiredView(source, R.id.banner, "field 'mBanner' and method 'bannerClick'");
		target.mBanner = Utils.castView(view, R.id.banner, "field 'mBanner'", CardView.class);
		bannerView = view;
		// DebouncingOnClickListener drops a click that comes too soon after one already handled,
		// so a fast double tap opens AboutActivity once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.bannerClick();
			}
		});
		target.mScrollView = Utils.findRequiredViewAsType(source, R.id.card_detail, "field 'mScrollView'", NestedScrollView.class);
		target.mExtendedLayout = Utils.findRequiredViewAsType(source, R.id.tl_extended_content, "field 'mExtendedLayout'", TableLayout.class);
		target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_extended_content, "field 'mLinearLayout'", LinearLayout.class);
		target.mCreditCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCreditCardView'", CreditCardView.class);
		target.mTextView = Utils.findRequiredViewAsType(source, R.id.bannerArrow, "field 'mTextView'", TextView.class);
		target.mTitle = Utils.findRequiredViewAsType(source, R.id.extended_card_title, "field 'mTitle'", TextView.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_pro, "field 'mRecyclerView'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.extended_more, "field 'mMore' and method 'exportData'");
		target.mMore = Utils.castView(view, R.id.extended_more, "field 'mMore'", ImageView.class);
		extendedMoreView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.exportData();
			}
		});
		view = Utils.findRequiredView(source, R.id.card_detail_removed, "field 'mDeleteCard' and method 'onDeleteCard'");
		target.mDeleteCard = Utils.castView(view, R.id.card_detail_removed, "field 'mDeleteCard'", ImageView.class);
		deleteCardView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onDeleteCard();
			}
		});
		view = Utils.findRequiredView(source, R.id.compatibility_mode, "field 'mCompatibilityMode' and method 'showSettings'");
		target.mCompatibilityMode = Utils.castView(view, R.id.compatibility_mode, "field 'mCompatibilityMode'", TextView.class);
		compatibilityModeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.showSettings();
			}
		});
		view = Utils.findRequiredView(source, R.id.extended_card_more, "field 'mImageView' and method 'exportCardData'");
		target.mImageView = Utils.castView(view, R.id.extended_card_more, "field 'mImageView'", ImageView.class);
		extendedCardMoreView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.exportCardData();
			}
		});
		view = Utils.findRequiredView(
				source, R.id.card_custom_name_input, "field 'mCardName', method 'onDoneEditCardName', method 'onFocusChanged', and method 'onChangeCardName'"
		);
		target.mCardName = Utils.castView(view, R.id.card_custom_name_input, "field 'mCardName'", AppCompatEditText.class);
		cardNameView = view;
		((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
				// The KeyEvent is not passed on; the fragment's false result is returned, so the
				// editor's default action still happens.
				return target.onDoneEditCardName(p0, p1);
			}
		});
		view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View p0, boolean p1) {
				target.onFocusChanged(p0, p1);
			}
		});
		// Only afterTextChanged forwards to the fragment; the other two callbacks do nothing.
		cardNameTextWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {}

			@Override
			public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {}

			@Override
			public void afterTextChanged(Editable p0) {
				target.onChangeCardName();
			}
		};
		((TextView) view).addTextChangedListener(cardNameTextWatcher);
		target.mLayoutCardName = Utils.findRequiredViewAsType(source, R.id.card_custom_name, "field 'mLayoutCardName'", TextInputLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CardDetailFragment target = this.target;
		// A second call finds target null and throws, so unbind must run only once per instance.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing the fields drops the fragment's references to the views of the released layout.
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
		target.mCompatibilityMode = null;
		target.mImageView = null;
		target.mCardName = null;
		target.mLayoutCardName = null;

		// Listeners are removed before the view references are dropped, so the old views stop
		// calling into the fragment.
		bannerView.setOnClickListener(null);
		bannerView = null;
		extendedMoreView.setOnClickListener(null);
		extendedMoreView = null;
		deleteCardView.setOnClickListener(null);
		deleteCardView = null;
		compatibilityModeView.setOnClickListener(null);
		compatibilityModeView = null;
		extendedCardMoreView.setOnClickListener(null);
		extendedCardMoreView = null;
		((TextView) cardNameView).setOnEditorActionListener(null);
		cardNameView.setOnFocusChangeListener(null);
		((TextView) cardNameView).removeTextChangedListener(cardNameTextWatcher);
		cardNameTextWatcher = null;
		cardNameView = null;
	}
}
