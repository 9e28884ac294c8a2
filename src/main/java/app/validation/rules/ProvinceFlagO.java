/*
 * Stateless singleton passkey sign-in configuration whose isEnabled always returns true. Callers
 * use the shared instance field.
 */
package app.validation.rules;

import identityconfig.AndroidPasskeySignInConfiguration;

import org.jetbrains.annotations.NotNull;

public final class ProvinceFlagO implements AndroidPasskeySignInConfiguration {
    @NotNull
    public static final ProvinceFlagO instance = new ProvinceFlagO();

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
