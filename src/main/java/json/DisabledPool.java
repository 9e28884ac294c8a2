/*
 * Subclass of CharArrayPool that adds only a shared static instance.
 */
package json;

import org.jetbrains.annotations.NotNull;

public final class DisabledPool extends CharArrayPool {
    @NotNull
    public static final DisabledPool instance = new DisabledPool();
}
