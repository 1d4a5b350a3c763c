package app.nfc;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;
import android.os.Build;

/**
 * Basic Nfc Foreground dispatch implementation, that filters {@link android.nfc.tech.IsoDep} tag technologies
 *
 */
public final class NfcForegroundDispatcher {

    /**
     * Array of {@link android.nfc.tech.TagTechnology} to filter Nfc DISCOVERY
     */
    public static final String[][] TECH_LISTS = {
            {IsoDep.class.getName()} // Handle all ISO data.
    };

    /**
     * Discovery mode
     */
    public static final IntentFilter[] TECH_FILTERS = {new IntentFilter(
            NfcAdapter.ACTION_TECH_DISCOVERED)};

    /**
     * Activity that will do the foreground dispatch
     */
    public final Activity activity;

    /**
     * Adapter
     */
    public final NfcAdapter adapter;

    /**
     * Pending Intent to set in the dispatch
     */
    public final PendingIntent pendingIntent;

    /**
     * Constructor
     *
     * @param activity
     *         the activity that will do the dispatch
     */
    public NfcForegroundDispatcher(Activity activity) {

        this.activity = activity;
        // Returns null on devices without NFC.
        this.adapter = NfcAdapter.getDefaultAdapter(activity);

        int flags = 0;
        // From Android 12 a PendingIntent must declare mutability. Mutable lets the system add the
        // discovered tag to the intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_MUTABLE;
        }

        // SINGLE_TOP delivers a discovered tag to the running activity rather than starting
        // another instance.
        this.pendingIntent = PendingIntent.getActivity(activity, 0, new Intent(activity,
                activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), flags);
    }
}
