/*
 * Cached facade over the app's default SharedPreferences that reads and writes five boolean
 * settings. Each containsX reports whether a key is stored. Each isX returns the
 * PreferencesConstants default when the key is absent and the stored value otherwise, and getX
 * forwards to isX. Each write opens a fresh PreferencesEditorWrapper from edit(), stages one
 * change and calls apply(), so every write is committed on its own. get(context) builds the
 * instance on first use and returns it afterwards.
 */
package nfc.credit.card.reader.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import x6.b_2;

public class PreferencesPrefs extends b_2 {
    /**
     * Filled by the first call to get, so only that call's context picks the preferences file, and
     * later contexts are ignored.
     */
    private static PreferencesPrefs sInstance;

    public PreferencesPrefs(SharedPreferences prefs) {
        super(prefs);
    }

    @Override
    @SuppressLint({"CommitPrefEdits"})
    public PreferencesEditorWrapper edit() {
        // Wraps the plain editor so chains can call the typed putX methods; the lint warning is
        // suppressed because every caller here ends with apply().
        return new PreferencesEditorWrapper(super.edit());
    }

    public static PreferencesPrefs get(Context context) {
        if (sInstance == null) {
            SharedPreferences prefs = getWrapped(context);
            sInstance = new PreferencesPrefs(prefs);
        }
        return sInstance;
    }

    public static SharedPreferences getWrapped(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean containsOldReaderMode() {
        return contains(PreferencesConstants.KEY_OLD_READER_MODE);
    }

    public Boolean isOldReaderMode() {
        // Checking contains first is needed because getBoolean can only fall back to a primitive
        // and could not return the null default used by ExepndLogDetail.
        if (!contains(PreferencesConstants.KEY_OLD_READER_MODE)) {
            return PreferencesConstants.DEFAULT_OLD_READER_MODE;
        }
        // The false fallback is never used here, since the key was just found to exist.
        return Boolean.valueOf(getBoolean(PreferencesConstants.KEY_OLD_READER_MODE, false));
    }

    public Boolean getOldReaderMode() {
        return isOldReaderMode();
    }

    public PreferencesPrefs setOldReaderMode(Boolean value) {
        return putOldReaderMode(value);
    }

    public PreferencesPrefs putOldReaderMode(Boolean value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after this sees the new value.
        edit().putOldReaderMode(value).apply();
        return this;
    }

    public PreferencesPrefs removeOldReaderMode() {
        // Same effect as putOldReaderMode(null).
        edit().remove(PreferencesConstants.KEY_OLD_READER_MODE).apply();
        return this;
    }

    public boolean containsHideNumber() {
        return contains(PreferencesConstants.KEY_HIDE_NUMBER);
    }

    public Boolean isHideNumber() {
        if (!contains(PreferencesConstants.KEY_HIDE_NUMBER)) {
            return PreferencesConstants.DEFAULT_HIDE_NUMBER;
        }
        return Boolean.valueOf(getBoolean(PreferencesConstants.KEY_HIDE_NUMBER, false));
    }

    public Boolean getHideNumber() {
        return isHideNumber();
    }

    public PreferencesPrefs setHideNumber(Boolean value) {
        return putHideNumber(value);
    }

    public PreferencesPrefs putHideNumber(Boolean value) {
        edit().putHideNumber(value).apply();
        return this;
    }

    public PreferencesPrefs removeHideNumber() {
        edit().remove(PreferencesConstants.KEY_HIDE_NUMBER).apply();
        return this;
    }

    public boolean containsExepndLogDetail() {
        return contains(PreferencesConstants.KEY_EXEPND_LOG_DETAIL);
    }

    public Boolean isExepndLogDetail() {
        if (!contains(PreferencesConstants.KEY_EXEPND_LOG_DETAIL)) {
            // Returns null when unset, so a caller that unboxes the result into boolean will throw
            // NullPointerException.
            return PreferencesConstants.DEFAULT_EXEPND_LOG_DETAIL;
        }
        return Boolean.valueOf(getBoolean(PreferencesConstants.KEY_EXEPND_LOG_DETAIL, false));
    }

    public Boolean getExepndLogDetail() {
        return isExepndLogDetail();
    }

    public PreferencesPrefs setExepndLogDetail(Boolean value) {
        return putExepndLogDetail(value);
    }

    public PreferencesPrefs putExepndLogDetail(Boolean value) {
        edit().putExepndLogDetail(value).apply();
        return this;
    }

    public PreferencesPrefs removeExepndLogDetail() {
        edit().remove(PreferencesConstants.KEY_EXEPND_LOG_DETAIL).apply();
        return this;
    }

    public boolean containsShowBuy() {
        return contains(PreferencesConstants.KEY_SHOW_BUY);
    }

    public Boolean isShowBuy() {
        // When buy_pro has never been written, this reports false.
        if (!contains(PreferencesConstants.KEY_SHOW_BUY)) {
            return PreferencesConstants.DEFAULT_SHOW_BUY;
        }
        return Boolean.valueOf(getBoolean(PreferencesConstants.KEY_SHOW_BUY, false));
    }

    public Boolean getShowBuy() {
        return isShowBuy();
    }

    public PreferencesPrefs setShowBuy(Boolean value) {
        return putShowBuy(value);
    }

    public PreferencesPrefs putShowBuy(Boolean value) {
        // Each put runs its own editor and apply(), so setting several flags this way causes
        // several separate writes.
        edit().putShowBuy(value).apply();
        return this;
    }

    public PreferencesPrefs removeShowBuy() {
        edit().remove(PreferencesConstants.KEY_SHOW_BUY).apply();
        return this;
    }

    public boolean containsAlreadyDonate() {
        return contains(PreferencesConstants.KEY_ALREADY_DONATE);
    }

    public Boolean isAlreadyDonate() {
        if (!contains(PreferencesConstants.KEY_ALREADY_DONATE)) {
            // A missing key means false, and clearing it with putAlreadyDonate(null) restores that
            // value.
            return PreferencesConstants.DEFAULT_ALREADY_DONATE;
        }
        return Boolean.valueOf(getBoolean(PreferencesConstants.KEY_ALREADY_DONATE, false));
    }

    public Boolean getAlreadyDonate() {
        return isAlreadyDonate();
    }

    public PreferencesPrefs setAlreadyDonate(Boolean value) {
        return putAlreadyDonate(value);
    }

    public PreferencesPrefs putAlreadyDonate(Boolean value) {
        edit().putAlreadyDonate(value).apply();
        return this;
    }

    public PreferencesPrefs removeAlreadyDonate() {
        // Equivalent to putAlreadyDonate(null); afterwards containsAlreadyDonate returns false.
        edit().remove(PreferencesConstants.KEY_ALREADY_DONATE).apply();
        return this;
    }
}
