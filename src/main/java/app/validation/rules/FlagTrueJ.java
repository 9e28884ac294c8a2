/*
 * Stateless singleton CreateUserPageConfiguration whose isValid always returns true. Callers use
 * the shared instance field.
 */
package app.validation.rules;

import identityconfig.CreateUserPageConfiguration;

import org.jetbrains.annotations.NotNull;

public final class FlagTrueJ implements CreateUserPageConfiguration {
    @NotNull
    public static final FlagTrueJ instance = new FlagTrueJ();

    @Override
    public final boolean isValid() {
        return true;
    }
}
