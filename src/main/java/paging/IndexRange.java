/*
 * Immutable pair of start and end ints exposed as plain fields; no ordering between them is
 * enforced.
 */
package paging;

import kotlin.jvm.JvmField;

public final class IndexRange {
    @JvmField
    public final int start;
    @JvmField
    public final int end;

    public IndexRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
