/*
 * Stateless singleton CreateUserPageConfiguration whose isValid always returns true. Callers use
 * the shared instance field.
 */
package app.validation.rules;

import identityconfig.CreateUserPageConfiguration;

import org.jetbrains.annotations.NotNull;

public final class FlagTrueC implements CreateUserPageConfiguration {
    @NotNull
    public static final FlagTrueC instance = new FlagTrueC();

    @Override
    public final boolean isValid() {
        return true;
    }
}
