/*
 * Shared StatusSource singleton whose isReady always returns false, read from a constant field.
 */
package app.flags;

import org.jetbrains.annotations.NotNull;

import status.StatusSource;

public final class DisabledFlag implements StatusSource {
    @NotNull
    public static final DisabledFlag INSTANCE = new DisabledFlag();
    private static final boolean isReady = false;

    @Override
    public final boolean isReady() {
        return isReady;
    }
}
