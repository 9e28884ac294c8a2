/*
 * Stateless singleton LogoutPolicy whose isRequired always returns true. Callers use the shared
 * instance field.
 */
package app.validation.rules;

import identityconfig.LogoutPolicy;

import org.jetbrains.annotations.NotNull;

public final class FlagTrueI implements LogoutPolicy {
    @NotNull
    public static final FlagTrueI instance = new FlagTrueI();

    @Override
    public final boolean isRequired() {
        return true;
    }
}
