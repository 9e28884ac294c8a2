/*
 * VirtualCardConfiguration whose isEnabled always returns false. Callers should use the shared
 * INSTANCE.
 */
package wallet.googlepay;

import org.jetbrains.annotations.NotNull;

import vcnconfig.VirtualCardConfiguration;

public final class NeverEnabledFlag implements VirtualCardConfiguration {
    @NotNull
    public static final NeverEnabledFlag INSTANCE = new NeverEnabledFlag();

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
