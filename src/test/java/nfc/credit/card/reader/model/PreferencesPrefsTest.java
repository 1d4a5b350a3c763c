/*
 * Checks how PreferencesPrefs reads keys that are missing, chains writes through edit and removes
 * a key when put is given null.
 */
package nfc.credit.card.reader.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesPrefsTest {

    /** The preferences object is shared for the life of the process: leave it empty. */
    @After
    public void clearPreferences() {
        PreferencesPrefs.get(RuntimeEnvironment.getApplication()).edit().clear().apply();
    }

    @Test
    public void missingKeysReadAsDefaultsAndNullRemoves() {
        PreferencesPrefs prefs = PreferencesPrefs.get(RuntimeEnvironment.getApplication());
        // The expand flag is a Boolean that reads null when unset, while the donation flag reads
        // false.
        assertNull(prefs.isExepndLogDetail());
        assertFalse(prefs.isAlreadyDonate());

        prefs.edit().putExepndLogDetail(true).putAlreadyDonate(true).apply();
        assertTrue(prefs.isExepndLogDetail());
        assertTrue(prefs.isAlreadyDonate());

        // Putting null removes the key rather than storing false, and it leaves the other key as
        // it was.
        prefs.putExepndLogDetail(null);
        assertFalse(prefs.containsExepndLogDetail());
        assertNull(prefs.isExepndLogDetail());
        assertEquals(Boolean.TRUE, prefs.getAlreadyDonate());
    }
}
