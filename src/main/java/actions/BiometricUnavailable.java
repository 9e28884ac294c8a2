/*
 * Stateless singleton whose isBiometricEnabled returns false, the same as BiometricDisabled, so
 * only the type tells the two apart.
 */
package actions;

import org.jetbrains.annotations.NotNull;

public final class BiometricUnavailable implements PasscodeBiometricOption {

    @NotNull
    public static final BiometricUnavailable INSTANCE = new BiometricUnavailable();

    @Override
    public final boolean isBiometricEnabled() {
        return false;
    }
}
