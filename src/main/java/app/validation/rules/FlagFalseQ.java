/*
 * Stateless singleton CreateUserPageConfiguration whose isValid always returns false. Callers use
 * the shared instance field.
 */
package app.validation.rules;

import identityconfig.CreateUserPageConfiguration;

import org.jetbrains.annotations.NotNull;

public final class FlagFalseQ implements CreateUserPageConfiguration {
    @NotNull
    public static final FlagFalseQ instance = new FlagFalseQ();

    @Override
    public final boolean isValid() {
        return false;
    }
}
