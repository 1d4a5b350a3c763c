// Stand-in for Play Billing (a billing service, not rebuilt; R8 names as DonateFragment uses them):
// no store service exists here, so the client never connects and every answer is unpaid.
package androidx.emoji2.text;

/** Acknowledge-purchase params: i the purchase token. */
public class t_2 {
    public String i;
}
