// Stand-in for Play Billing (a billing service, not rebuilt; R8 names as DonateFragment uses them):
// no store service exists here, so the client never connects and every answer is unpaid.
package com.android.billingclient.api;

/** The billing results by name. */
public class r_2 {
    public static final e b = new e(-2, "Client does not support acknowledging.");
    public static final e c = new e(3, "Billing service unavailable on device.");
    public static final e d = new e(5, "Client is already in the process of connecting to billing service.");
    public static final e e_2 = new e(5, "Product type can not be empty.");
    public static final e f = new e(-2, "Client does not support extra params.");
    public static final e g = new e(5, "Invalid purchase token.");
    public static final e h = new e(6, "An internal error occurred.");
    public static final e i = new e(0, "");
    public static final e j = new e(-1, "Service connection is disconnected.");
    public static final e k = new e(-3, "Timeout communicating with service.");
    public static final e l = new e(-2, "Client does not support subscriptions.");
    public static final e m = new e(-2, "Client does not support multi-item purchases.");
    public static final e n = new e(-2, "Client does not support offer id token.");
    public static final e o = new e(-2, "Client does not support ProductDetails.");
    public static final e q = new e(-2, "Client does not support the feature.");

    public static e a(String message, int code) {
        return new e(code, message);
    }
}
