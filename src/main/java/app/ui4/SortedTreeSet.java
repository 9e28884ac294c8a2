/*
 * TreeSet whose ordering, and so its duplicate detection, comes entirely from the supplied
 * Comparator.
 */
package app.ui4;

import java.util.Comparator;
import java.util.TreeSet;

public final class SortedTreeSet<E> extends TreeSet<E> {
    public SortedTreeSet(Comparator<? super E> comparator) {
        super(comparator);
    }
}
