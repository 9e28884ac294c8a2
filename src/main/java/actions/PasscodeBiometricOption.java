/*
 * Single boolean query shared by the BiometricEnabled, BiometricDisabled and BiometricUnavailable
 * singletons.
 */
package actions;

public interface PasscodeBiometricOption {

    boolean isBiometricEnabled();
}
