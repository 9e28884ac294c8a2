/*
 * Shared sentinel object plus a bounds check for the half-open range from 0 to size.
 */
package app.util.heap;

import org.jetbrains.annotations.NotNull;

public final class Preconditions2 {
    /**
     * Unique instance, meaningful only when compared by identity.
     */
    @NotNull
    public static final Object SENTINEL = new Object();

    public static final void checkIndex(int index, int size) {
        // Index 3 with size 3 throws, since size itself lies outside the range.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") is out of bound of [0, " + size + ")");
        }
    }
}
