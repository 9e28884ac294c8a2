/*
 * Stateless PasscodeBiometricOption used through its one shared INSTANCE; isBiometricEnabled
 * always answers true.
 */
package actions;

import org.jetbrains.annotations.NotNull;

public final class BiometricEnabled implements PasscodeBiometricOption {

    @NotNull
    public static final BiometricEnabled INSTANCE = new BiometricEnabled();

    @Override
    public final boolean isBiometricEnabled() {
        return true;
    }
}
