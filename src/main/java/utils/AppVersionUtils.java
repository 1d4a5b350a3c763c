/*
 * Reads the running app's package info to give its version name and a report text of the version
 * plus device fields, and shows snackbars. A package that cannot be read gives empty values rather
 * than an exception.
 */
package utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * The app's version, a description of the app and device for reports, and short messages.
 */
public final class AppVersionUtils {

    private AppVersionUtils() {
    }

    /** The version name, or an empty text when the package cannot be read. */
    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** Version name and code, then the device, one per line. */
    public static String getAppInfo(Context context) {
        PackageInfo info = packageInfo(context);
        // Missing package info gives an empty code, as in
        // "APP_VERSION_CODE=\nAPP_VERSION_NAME=\n", followed by device, brand, model and
        // manufacturer separated by spaces.
        return "APP_VERSION_CODE=" + (info == null ? "" : info.versionCode) + "\nAPP_VERSION_NAME="
                + getVersionName(context) + "\n" + Build.DEVICE + " " + Build.BRAND + " " + Build.MODEL + " "
                + Build.MANUFACTURER;
    }

    /** A snackbar with the text on the view, when there is a view. */
    public static void showSnackbar(View view, int textId, int duration) {
        if (view != null) {
            Snackbar.make(view, textId, duration).show();
        }
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0 asks for the basic package info only; NameNotFoundException maps to null,
            // which both public callers handle.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
