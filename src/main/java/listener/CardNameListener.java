/*
 * One object is registered on the card name field as its text watcher, focus listener and editor
 * action listener, and it forwards each event to the fragment's matching handler.
 */
package listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import nfc.credit.card.reader.fragment.viewpager.CardDetailFragment;

/**
 * The card name field's listeners: a changed name is saved, the done action and a lost focus
 * close the keyboard.
 */
public final class CardNameListener implements TextWatcher, View.OnFocusChangeListener, TextView.OnEditorActionListener {
    public final CardDetailFragment fragment;

    public CardNameListener(CardDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Required by TextWatcher; nothing is done before or during a change.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every single edit, so once per keystroke and not only when editing ends.
        fragment.onChangeCardName();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        fragment.onFocusChanged(view, hasFocus);
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // The fragment's answer is returned unchanged; true tells the field that the action was
        // handled.
        return fragment.onDoneEditCardName(view, actionId);
    }
}
