/*
 * Helper whose unsupported method always throws UnsupportedOperationException and never returns.
 */
package app.util.heap;

import org.jetbrains.annotations.NotNull;

public final class NoInstances {
    @NotNull
    public static final void unsupported() {
        throw new UnsupportedOperationException();
    }
}
