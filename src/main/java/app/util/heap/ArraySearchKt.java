/*
 * Binary search over an ascending int array, returning the index of value or minus the insertion
 * point minus one.
 */
package app.util.heap;

import org.jetbrains.annotations.NotNull;

public final class ArraySearchKt {
    public static final int binarySearch(int value, @NotNull int[] arr) {
        int left = 0;
        int right = arr.length - 1;

        while (left <= right) {
            // + binds tighter than >>>, so this is (left + right) >>> 1; searching 5 in [1, 3, 7]
            // ends with left 2 and returns -3.
            int middle = left + right >>> 1;
            int mid = arr[middle];
            if (value > mid) {
                left = middle + 1;
            } else {
                if (value >= mid) {
                    return middle;
                }

                right = middle - 1;
            }
        }

        // Not found: encodes the insertion point
        return -left - 1;
    }
}
