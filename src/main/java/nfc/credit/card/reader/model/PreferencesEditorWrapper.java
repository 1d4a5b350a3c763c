/*
 * Typed, chainable editor over a SharedPreferences.Editor (held by a_2) that writes five boolean
 * settings under the keys in PreferencesConstants. Each put method turns null into removing the
 * key, so a later read falls back to the default constant. Each set method simply forwards to put,
 * and each remove method deletes the key. PreferencesPrefs finishes every chain with apply().
 */
package nfc.credit.card.reader.model;

import android.content.SharedPreferences;

import x6.a_2;

public class PreferencesEditorWrapper extends a_2 {
    public PreferencesEditorWrapper(SharedPreferences.Editor editor) {
        super(editor);
    }

    /**
     * Alias of putOldReaderMode, kept so callers can use either naming style.
     */
    public PreferencesEditorWrapper setOldReaderMode(Boolean value) {
        return putOldReaderMode(value);
    }

    public PreferencesEditorWrapper putOldReaderMode(Boolean value) {
        // Removing the key instead of storing false lets PreferencesPrefs return
        // DEFAULT_OLD_READER_MODE on the next read.
        if (value == null) {
            remove(PreferencesConstants.KEY_OLD_READER_MODE);
        } else {
            putBoolean(PreferencesConstants.KEY_OLD_READER_MODE, value.booleanValue());
        }
        // Returning this lets calls chain, for example
        // edit().putHideNumber(true).putShowBuy(false).apply().
        return this;
    }

    public PreferencesEditorWrapper removeOldReaderMode() {
        remove(PreferencesConstants.KEY_OLD_READER_MODE);
        return this;
    }

    public PreferencesEditorWrapper setHideNumber(Boolean value) {
        return putHideNumber(value);
    }

    public PreferencesEditorWrapper putHideNumber(Boolean value) {
        // Null clears the key, so isHideNumber then yields DEFAULT_HIDE_NUMBER, which is false.
        if (value == null) {
            remove(PreferencesConstants.KEY_HIDE_NUMBER);
        } else {
            putBoolean(PreferencesConstants.KEY_HIDE_NUMBER, value.booleanValue());
        }
        return this;
    }

    public PreferencesEditorWrapper removeHideNumber() {
        remove(PreferencesConstants.KEY_HIDE_NUMBER);
        return this;
    }

    public PreferencesEditorWrapper setExepndLogDetail(Boolean value) {
        return putExepndLogDetail(value);
    }

    public PreferencesEditorWrapper putExepndLogDetail(Boolean value) {
        // Null clears the key, and the matching default is null, so a later isExepndLogDetail
        // returns null rather than false.
        if (value == null) {
            remove(PreferencesConstants.KEY_EXEPND_LOG_DETAIL);
        } else {
            putBoolean(PreferencesConstants.KEY_EXEPND_LOG_DETAIL, value.booleanValue());
        }
        return this;
    }

    public PreferencesEditorWrapper removeExepndLogDetail() {
        remove(PreferencesConstants.KEY_EXEPND_LOG_DETAIL);
        return this;
    }

    public PreferencesEditorWrapper setShowBuy(Boolean value) {
        return putShowBuy(value);
    }

    public PreferencesEditorWrapper putShowBuy(Boolean value) {
        // Null removes the buy_pro key, which is the name this flag is stored under.
        if (value == null) {
            remove(PreferencesConstants.KEY_SHOW_BUY);
        } else {
            putBoolean(PreferencesConstants.KEY_SHOW_BUY, value.booleanValue());
        }
        return this;
    }

    public PreferencesEditorWrapper removeShowBuy() {
        remove(PreferencesConstants.KEY_SHOW_BUY);
        return this;
    }

    public PreferencesEditorWrapper setAlreadyDonate(Boolean value) {
        return putAlreadyDonate(value);
    }

    public PreferencesEditorWrapper putAlreadyDonate(Boolean value) {
        // Null clears the key, and isAlreadyDonate then returns false from its default.
        if (value == null) {
            remove(PreferencesConstants.KEY_ALREADY_DONATE);
        } else {
            putBoolean(PreferencesConstants.KEY_ALREADY_DONATE, value.booleanValue());
        }
        return this;
    }

    public PreferencesEditorWrapper removeAlreadyDonate() {
        remove(PreferencesConstants.KEY_ALREADY_DONATE);
        return this;
    }
}
