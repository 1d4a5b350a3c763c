/*
 * Appends list elements to a StringBuilder between a prefix and a postfix, with the separator
 * between them. An optional element limit cuts the output short, after which the truncation marker
 * is appended. Elements go through the transform when one is given; otherwise CharSequences are
 * appended as they are, Characters as single chars, and anything else via String.valueOf.
 */
package util;

import java.util.List;

public abstract class CollectionJoiner extends CollectionsBase {
    public static final void joinTo(List list, StringBuilder builder, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, functions.Transformer transform) {
        CharSequence text;
        checks.NullChecks.checkParameterNotNull(separator, "separator");
        checks.NullChecks.checkParameterNotNull(prefix, "prefix");
        checks.NullChecks.checkParameterNotNull(postfix, "postfix");
        checks.NullChecks.checkParameterNotNull(truncated, "truncated");
        builder.append(prefix);
        int count = 0;
        for (Object next : list) {
            count++;
            // The separator is appended before the limit is checked, so the truncation marker also
            // follows a separator. For example, [a, b, c] with limit 2, separator ", " and marker
            // "..." gives "a, b, ...".
            if (count > 1) {
                builder.append(separator);
            }
            // A negative limit means every element is appended.
            if (limit < 0 || count <= limit) {
                if (transform != null) {
                    text = (CharSequence) transform.transform(next);
                } else {
                    boolean isCharSequence = next instanceof CharSequence;
                    if (isCharSequence) {
                        text = (CharSequence) next;
                    } else {
                        if (next instanceof Character) {
                            builder.append(((Character) next).charValue());
                            continue;
                        } else {
                            text = String.valueOf(next);
                        }
                    }
                }
                builder.append(text);
            } else {
                break;
            }
        }
        if (limit >= 0 && count > limit) {
            builder.append(truncated);
        }
        builder.append(postfix);
    }
}
