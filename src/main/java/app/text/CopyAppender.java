/*
 * Appends first, separator, second and suffix to the given builder in that order; a null
 * AffirmCopy appends the text null.
 */
package app.text;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

public final class CopyAppender {
    public static void appendAll(StringBuilder sb, AffirmCopy first, String separator, AffirmCopy second, String suffix) {
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
    }
}
