/*
 * Shared StatusSource singleton whose isReady always returns true, read from a constant field.
 */
package app.flags;

import org.jetbrains.annotations.NotNull;

import status.StatusSource;

public final class EnabledFlag implements StatusSource {
    @NotNull
    public static final EnabledFlag INSTANCE = new EnabledFlag();
    private static final boolean isReady = true;

    @Override
    public final boolean isReady() {
        return isReady;
    }
}
