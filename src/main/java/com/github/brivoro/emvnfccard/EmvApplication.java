/*
 * Sets up process-wide state when the Android application starts: a static handle to the
 * Application object, an event bus, settings, a log store, the card database helper, the icon
 * module and an OCR typeface. The constructor records the instance before onCreate runs, so
 * getInstance returns it from then on. onCreate stops the process on a debuggable install,
 * registers the card table configuration with ORMLite, and then builds the shared objects.
 */
package com.github.brivoro.emvnfccard;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.graphics.Typeface;

import com.github.brivoro.emvnfccard.store.CardStore;
import com.github.brivoro.emvnfccard.settings.AppSettings;
import com.github.brivoro.emvnfccard.log.LogStore;
import nfc.credit.card.reader.model.CardDetail$$Configuration;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.FontAwesomeModule;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.Collection;

public class EmvApplication extends Application {

    /**
     * Set in the constructor, so it is non-null once the framework has created the Application;
     * static callers reach the shared bus, settings and stores through it.
     */
    public static EmvApplication instance;
    /**
     * Created in onCreate and null before that runs.
     */
    public CardStore databaseHelper;
    public final Bus bus = new Bus();
    public AppSettings settings = new AppSettings();
    public LogStore logStore = new LogStore();

    /**
     * Loaded once in onCreate from the assets and null until then.
     */
    public static Typeface ocrFont;

    public static EmvApplication getInstance() {
        return instance;
    }

    public EmvApplication() {
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Refuse to run as a debuggable build
        if ((this.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // killProcess targets this process's own id, so a debuggable install ends here instead
            // of finishing start-up.
            android.os.Process.killProcess(android.os.Process.myPid());
        }

        // Register our configuration for ormlite to prevent automatic reflection detection
        Collection<DatabaseTableConfig<?>> configs = new ArrayList<DatabaseTableConfig<?>>();
        configs.add(CardDetail$$Configuration.getTableConfig());

        // This runs before the card store is built, so any DAO that store creates for the card
        // table can find the cached configuration.
        com.j256.ormlite.dao.DaoManager.addCachedDatabaseConfigs(configs);


        // Initialize our card store
        databaseHelper = new CardStore(getApplicationContext());


        // Registers the FontAwesome icons with Iconify once for the whole process.
        Iconify.with(new FontAwesomeModule());


        ocrFont = Typeface.createFromAsset(getAssets(), "OCR-A.ttf");

    }

}
