// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package androidx.emoji2.text;

import android.text.Spannable;
import android.text.SpannableString;

/** Spannable text that spans are set on. */
public class e0_2 {
    public final Spannable text;

    public e0_2(CharSequence text) {
        this.text = text instanceof Spannable ? (Spannable) text : new SpannableString(text);
    }

    public void setSpan(Object span, int start, int end, int flags) {
        text.setSpan(span, start, end, flags);
    }
}
