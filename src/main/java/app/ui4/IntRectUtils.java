/*
 * Returns the smaller of arr[2] - arr[0] and arr[3] - arr[1]; for example, [0, 0, 10, 4] gives
 * min(10, 4) = 4.
 */
package app.ui4;

import kotlin.jvm.JvmInline;

@JvmInline
public final class IntRectUtils {
    public static final int minDimension(int[] arr) {
        return Math.min(arr[2] - arr[0], arr[3] - arr[1]);
    }
}
