package lookup;

import androidx.room.o_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class TextMatchUtils {
    /**
     * Returns true at the first converted piece found in the set; returns false when no pieces
     * remain.
     */
    public static final boolean containsWord(LinkedHashSet set, String str) {
        Iterable words = StringsKt.U(str, new String[]{" "}, 0, 6);
        // Skips iteration only when the pieces form an empty collection; other iterables are
        // always walked.
        if (!(words instanceof Collection) || !((Collection) words).isEmpty()) {
            Iterator it = words.iterator();
            while (it.hasNext()) {
                Locale locale = Locale.ROOT;
                if (set.contains(o_2.a(locale, "ROOT", (String) it.next(), locale, "toLowerCase(...)"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true at the first set entry the check accepts; an empty set returns false.
     */
    public static final boolean containsSubstring(LinkedHashSet set, String str) {
        Locale locale = Locale.ROOT;
        String lowered = o_2.a(locale, "ROOT", str, locale, "toLowerCase(...)");
        Iterator it = set.iterator();
        while (it.hasNext()) {
            if (StringsKt.q(lowered, (String) it.next())) {
                return true;
            }
        }
        return false;
    }
}
