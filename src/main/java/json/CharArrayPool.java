/*
 * Holds a deque of char arrays and an int counter, with no behaviour of its own.
 */
package json;

import kotlin.collections.ArrayDeque;

import org.jetbrains.annotations.NotNull;

public class CharArrayPool {
    public int pooledSize;
    @NotNull
    public final ArrayDeque<char[]> buffers = new ArrayDeque();
}
