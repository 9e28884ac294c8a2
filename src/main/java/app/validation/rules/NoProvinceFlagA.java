/*
 * Stateless singleton passkey sign-in configuration whose isEnabled always returns false. Callers
 * use the shared instance field.
 */
package app.validation.rules;

import identityconfig.AndroidPasskeySignInConfiguration;

import org.jetbrains.annotations.NotNull;

public final class NoProvinceFlagA implements AndroidPasskeySignInConfiguration {
    @NotNull
    public static final NoProvinceFlagA instance = new NoProvinceFlagA();

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
