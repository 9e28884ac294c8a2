/*
 * Stateless singleton LogoutPolicy whose isRequired always returns false. Callers use the shared
 * instance field.
 */
package app.validation.rules;

import identityconfig.LogoutPolicy;

import org.jetbrains.annotations.NotNull;

public final class FlagFalseP implements LogoutPolicy {
    @NotNull
    public static final FlagFalseP instance = new FlagFalseP();

    @Override
    public final boolean isRequired() {
        return false;
    }
}
