/*
 * Typed, chainable edits on a preferences editor for a fixed set of keys. Each put method writes
 * its value under its key. Given null, it removes the key instead, so null means unset rather than
 * false or zero. Each remove method drops one key. Every method returns this, so calls can be
 * chained before apply. The key strings must match the ones PreferencesPrefs reads character for
 * character.
 */
package com.github.brivoro.emvnfccard.model;

import android.content.SharedPreferences;

import x6.a_2;

public class PreferencesEditorWrapper extends a_2 {
    
    public PreferencesEditorWrapper(SharedPreferences.Editor editor) {
        super(editor);
    }
    
    /**
     * After null removes the key, PreferencesPrefs reads it back as false, just like a stored
     * false.
     */
    public PreferencesEditorWrapper putAlreadyDonate(Boolean value) {
        if (value == null) {
            remove("aleardy_donate");
            return this;
        }
        
        putBoolean("aleardy_donate", value);
        return this;
    }
    
    /**
     * After null removes the key, PreferencesPrefs returns null for it, because that getter tells
     * absent apart from false.
     */
    public PreferencesEditorWrapper putExepndLogDetail(Boolean value) {
        if (value == null) {
            remove("expend_log_detail");
            return this;
        }
        
        putBoolean("expend_log_detail", value);
        return this;
    }
    
    /**
     * After null removes the counter, the getter reports 0.
     */
    public PreferencesEditorWrapper putFailedRead(Integer value) {
        if (value == null) {
            remove("failed_read");
            return this;
        }
        
        putInt("failed_read", value);
        return this;
    }
    
    /**
     * After null removes the key, the getter returns null, as it does for putExepndLogDetail.
     */
    public PreferencesEditorWrapper putHideNumber(Boolean value) {
        if (value == null) {
            remove("hide_number");
            return this;
        }
        
        putBoolean("hide_number", value);
        return this;
    }
    
    public PreferencesEditorWrapper putOldReaderMode(Boolean value) {
        if (value == null) {
            remove("old_reader_mode");
            return this;
        }
        
        putBoolean("old_reader_mode", value);
        return this;
    }
    
    public PreferencesEditorWrapper putShowBuy(Boolean value) {
        if (value == null) {
            remove("buy_pro");
            return this;
        }
        
        putBoolean("buy_pro", value);
        return this;
    }
    
    /**
     * Same effect as putAlreadyDonate(null).
     */
    public PreferencesEditorWrapper removeAlreadyDonate() {
        remove("aleardy_donate");
        return this;
    }
    
    public PreferencesEditorWrapper removeExepndLogDetail() {
        remove("expend_log_detail");
        return this;
    }
    
    public PreferencesEditorWrapper removeFailedRead() {
        remove("failed_read");
        return this;
    }
    
    public PreferencesEditorWrapper removeHideNumber() {
        remove("hide_number");
        return this;
    }
    
    public PreferencesEditorWrapper removeOldReaderMode() {
        remove("old_reader_mode");
        return this;
    }
    
    public PreferencesEditorWrapper removeShowBuy() {
        remove("buy_pro");
        return this;
    }
}
