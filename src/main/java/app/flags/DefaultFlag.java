/*
 * Shared StatusSource singleton whose isReady always returns false, read from a constant field.
 */
package app.flags;

import org.jetbrains.annotations.NotNull;

import status.StatusSource;

public final class DefaultFlag implements StatusSource {
    @NotNull
    public static final DefaultFlag INSTANCE = new DefaultFlag();
    private static final boolean isReady = false;

    @Override
    public final boolean isReady() {
        return isReady;
    }
}
