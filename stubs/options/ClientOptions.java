// Stand-in for Play Billing (a billing service, not rebuilt; R8 names as DonateFragment uses them):
// no store service exists here, so the client never connects and every answer is unpaid.
package options;

/** Billing client options. */
public class ClientOptions {
    public final int kind;

    public ClientOptions(int kind) {
        this.kind = kind;
    }
}
