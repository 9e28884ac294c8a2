/*
 * Stateless singleton passkey sign-in configuration whose isEnabled always returns false. Callers
 * use the shared instance field.
 */
package app.validation.rules;

import identityconfig.AndroidPasskeySignInConfiguration;

import org.jetbrains.annotations.NotNull;

public final class NoProvinceFlagH implements AndroidPasskeySignInConfiguration {
    @NotNull
    public static final NoProvinceFlagH instance = new NoProvinceFlagH();

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
