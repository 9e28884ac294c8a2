/*
 * Answers whether a named web feature is enabled by checking each registered entry that carries
 * that name.
 */
package webview.compat;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import w3.a_2;
import w3.d_2;
import w3.h_2;

public final class WebFeatureFlags {
    public static boolean isFeatureEnabled(String featureName) {
        HashSet hashSet = new HashSet();
        a_2.i feature = h_2.a;
        // This collects every entry in a_2.c whose b() equals featureName, and more than one entry
        // can match.
        for (d_2 candidate : (Collection<d_2>) Collections.unmodifiableSet(a_2.c)) {
            if (candidate.b().equals(featureName)) {
                hashSet.add(candidate);
            }
        }
        // The result is true if any matching entry's a() returns true, and false if entries match
        // but none returns true.
        if (!hashSet.isEmpty()) {
            Iterator iterator = hashSet.iterator();
            while (iterator.hasNext()) {
                if (((d_2) iterator.next()).a()) {
                    return true;
                }
            }
            return false;
        }
        // A name with no matching entry is an error rather than false. For example, a missing name
        // x throws with the message Unknown feature x.
        throw new RuntimeException("Unknown feature ".concat(featureName));
    }
}
