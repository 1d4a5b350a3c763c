/*
 * Typed access to the app's default shared preferences for the same six keys the editor wrapper
 * writes. get creates one shared instance on first use and returns it on every later call. Each
 * getter checks contains first. An absent key reads as false or 0 for most keys, but as null for
 * expend_log_detail and hide_number, so callers can tell "never set" from a stored false. Each put
 * or remove method opens its own editor, makes one change, applies it and returns this for
 * chaining.
 */
package com.github.brivoro.emvnfccard.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import androidx.annotation.Nullable;

import x6.b_2;

public class PreferencesPrefs extends b_2 {
    
    private static PreferencesPrefs sInstance;
    
    public PreferencesPrefs(SharedPreferences preferences) {
        super(preferences);
    }
    
    public static PreferencesPrefs get(Context context) {
        
        // Only the first call's context is used to open the preferences. Later contexts are
        // ignored once sInstance is set.
        if (sInstance == null) {
            SharedPreferences preferences = getWrapped(context);
            sInstance = new PreferencesPrefs(preferences);
        }
        
        return sInstance;
    }
    
    protected static SharedPreferences getWrapped(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
    
    public boolean containsAlreadyDonate() {
        return contains("aleardy_donate");
    }
    
    public boolean containsExepndLogDetail() {
        return contains("expend_log_detail");
    }
    
    public boolean containsFailedRead() {
        return contains("failed_read");
    }
    
    public boolean containsHideNumber() {
        return contains("hide_number");
    }
    
    public boolean containsOldReaderMode() {
        return contains("old_reader_mode");
    }
    
    public boolean containsShowBuy() {
        return contains("buy_pro");
    }
    
    @Override
    public PreferencesEditorWrapper edit() {
        // Returns the typed wrapper so the put methods below can chain its key-specific setters.
        return new PreferencesEditorWrapper(super.edit());
    }
    
    public Boolean getAlreadyDonate() {
        // An absent key reads as false, the same as a stored false.
        if (!contains("aleardy_donate")) {
            return false;
        }
        
        return getBoolean("aleardy_donate", false);
    }
    
    @Nullable
    public Boolean getExepndLogDetail() {
        // An absent key returns null rather than false. The false default below is therefore only
        // reached when the key exists.
        if (!contains("expend_log_detail")) {
            return null;
        }
        
        return getBoolean("expend_log_detail", false);
    }
    
    public Integer getFailedRead() {
        if (!contains("failed_read")) {
            // The counter reads 0 when it was never written or after removeFailedRead.
            return 0;
        }
        
        return getInt("failed_read", 0);
    }
    
    @Nullable
    public Boolean getHideNumber() {
        if (!contains("hide_number")) {
            // Null, like getExepndLogDetail, marks a key that was never set.
            return null;
        }
        
        return getBoolean("hide_number", false);
    }
    
    public Boolean getOldReaderMode() {
        if (!contains("old_reader_mode")) {
            return false;
        }
        
        return getBoolean("old_reader_mode", false);
    }
    
    public Boolean getShowBuy() {
        if (!contains("buy_pro")) {
            return false;
        }
        
        return getBoolean("buy_pro", false);
    }
    
    public PreferencesPrefs putAlreadyDonate(Boolean aleardy_donate) {
        // Each call opens a fresh editor and applies a single change. Null passes through the
        // wrapper and removes the key.
        edit().putAlreadyDonate(aleardy_donate).apply();
        return this;
    }
    
    public PreferencesPrefs putExepndLogDetail(Boolean expend_log_detail) {
        edit().putExepndLogDetail(expend_log_detail).apply();
        return this;
    }
    
    public PreferencesPrefs putFailedRead(Integer failed_read) {
        edit().putFailedRead(failed_read).apply();
        return this;
    }
    
    public PreferencesPrefs putHideNumber(Boolean hide_number) {
        edit().putHideNumber(hide_number).apply();
        return this;
    }
    
    public PreferencesPrefs putOldReaderMode(Boolean old_reader_mode) {
        edit().putOldReaderMode(old_reader_mode).apply();
        return this;
    }
    
    public PreferencesPrefs putShowBuy(Boolean buy_pro) {
        edit().putShowBuy(buy_pro).apply();
        return this;
    }
    
    public PreferencesPrefs removeAlreadyDonate() {
        // Removal goes straight to the editor's remove with the raw key, which must match the key
        // used by putAlreadyDonate.
        edit().remove("aleardy_donate").apply();
        return this;
    }
    
    public PreferencesPrefs removeExepndLogDetail() {
        edit().remove("expend_log_detail").apply();
        return this;
    }
    
    public PreferencesPrefs removeFailedRead() {
        edit().remove("failed_read").apply();
        return this;
    }
    
    public PreferencesPrefs removeHideNumber() {
        edit().remove("hide_number").apply();
        return this;
    }
    
    public PreferencesPrefs removeOldReaderMode() {
        edit().remove("old_reader_mode").apply();
        return this;
    }
    
    public PreferencesPrefs removeShowBuy() {
        edit().remove("buy_pro").apply();
        return this;
    }
}
