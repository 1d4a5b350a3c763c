/*
 * One debounced listener class serves every clickable view of the card detail screen, and action
 * picks which fragment method runs.
 */
package listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import nfc.credit.card.reader.fragment.viewpager.CardDetailFragment;

/**
 * Click handlers of the card detail binding: banner, card view, extended export, delete, card
 * export.
 */
public final class CardDetailClickListener extends DebouncingOnClickListener {
    public final CardDetailFragment fragment;
    public final int action;

    public CardDetailClickListener(CardDetailFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void doClick(View view) {
        // Actions 0 to 3 map in order to bannerClick, unlockCard, exportData and onDeleteCard. Any
        // other value, not only 4, falls through to exportCardData.
        switch (action) {
            case 0:
                fragment.bannerClick();
                return;
            case 1:
                fragment.unlockCard();
                return;
            case 2:
                fragment.exportData();
                return;
            case 3:
                fragment.onDeleteCard();
                return;
            default:
                fragment.exportCardData();
        }
    }
}
