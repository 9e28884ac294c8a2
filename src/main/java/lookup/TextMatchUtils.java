/*
 * Two lookups against a string set, both lowercasing only the input text with Locale.ROOT.
 * containsWord tests each space-separated word for membership, and containsSubstring tests whether
 * any set entry appears inside the text.
 */
package lookup;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class TextMatchUtils {
    public static final boolean containsWord(LinkedHashSet set, String str) {
        // Splits on single spaces only and lowercases each word but never the set, so entries must
        // be lowercase. For example, "Coffee Shop" with {"shop"} yields "coffee" (no match) and
        // then "shop" (match), so the result is true.
        Iterable words = StringsKt.split(str, new String[]{" "}, false, 0);
        if (!(words instanceof Collection) || !((Collection) words).isEmpty()) {
            Iterator it = words.iterator();
            while (it.hasNext()) {
                if (set.contains(((String) it.next()).toLowerCase(Locale.ROOT))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean containsSubstring(LinkedHashSet set, String str) {
        String lowered = str.toLowerCase(Locale.ROOT);
        Iterator it = set.iterator();
        while (it.hasNext()) {
            // ignoreCase is false, so entries must already be lowercase to match the lowered text.
            if (StringsKt.contains(lowered, (String) it.next(), false)) {
                return true;
            }
        }
        return false;
    }
}
