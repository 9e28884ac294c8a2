/*
 * VirtualCardConfiguration that always reports enabled. It behaves like AlwaysEnabledFlag but is a
 * distinct type with its own INSTANCE.
 */
package wallet.googlepay;

import org.jetbrains.annotations.NotNull;

import vcnconfig.VirtualCardConfiguration;

public final class AlwaysEnabledFlagTwo implements VirtualCardConfiguration {
    @NotNull
    public static final AlwaysEnabledFlagTwo INSTANCE = new AlwaysEnabledFlagTwo();

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
