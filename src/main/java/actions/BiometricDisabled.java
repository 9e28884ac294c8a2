/*
 * Stateless PasscodeBiometricOption used through its one shared INSTANCE; isBiometricEnabled
 * always answers false.
 */
package actions;

import org.jetbrains.annotations.NotNull;

public final class BiometricDisabled implements PasscodeBiometricOption {

    @NotNull
    public static final BiometricDisabled INSTANCE = new BiometricDisabled();

    @Override
    public final boolean isBiometricEnabled() {
        return false;
    }
}
