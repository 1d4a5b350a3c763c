/*
 * Adapts the card-reading base to a smaller contract in which subclasses supply resetState and
 * refreshCardData. loadStoredCard, loadCardDetail and refreshContent all lead to refreshCardData.
 */
package com.github.brivoro.emvnfccard.activity;

import android.content.Intent;
import android.nfc.Tag;

import app.nfc.CardReadTask;

import nfc.credit.card.reader.activity.SettingsActivity;

/**
 * The older home screen's base, on the program's card-reading screen: a tag is read through the
 * program's CardReadTask, settings open the program's settings screen.
 */
public abstract class AbstractNfcActivity extends nfc.credit.card.reader.activity.AbstractNfcActivity {

    /** Forgets the shown card before a new read. */
    protected abstract void resetState();

    /** Shows the stored card, or the empty state. */
    public abstract void refreshCardData();

    @Override
    public void loadStoredCard() {
        refreshCardData();
    }

    /** Shows the stored card at start. */
    protected void loadCardDetail() {
        refreshCardData();
    }

    public void readTag(Tag tag) {
        // State is reset before the task is replaced, and an earlier read that is not yet
        // cancelled is cancelled, so readTask only ever holds the newest tag's read.
        resetState();
        if (readTask != null && !readTask.isCancelled()) {
            readTask.cancel(true);
        }
        readTask = new CardReadTask(this, tag);
        readTask.execute();
    }

    public void openSettings() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    public void refreshContent() {
        refreshCardData();
    }
}
