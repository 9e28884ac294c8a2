/*
 * VirtualCardConfiguration whose isEnabled always returns true. Callers should share INSTANCE
 * rather than construct more.
 */
package wallet.googlepay;

import org.jetbrains.annotations.NotNull;

import vcnconfig.VirtualCardConfiguration;

public final class AlwaysEnabledFlag implements VirtualCardConfiguration {
    @NotNull
    public static final AlwaysEnabledFlag INSTANCE = new AlwaysEnabledFlag();

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
