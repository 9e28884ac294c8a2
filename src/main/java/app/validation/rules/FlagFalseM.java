/*
 * Stateless singleton ActiveConfiguration whose isActive always returns false. Callers use the
 * shared instance field.
 */
package app.validation.rules;

import identityconfig.ActiveConfiguration;

import org.jetbrains.annotations.NotNull;

public final class FlagFalseM implements ActiveConfiguration {
    @NotNull
    public static final FlagFalseM instance = new FlagFalseM();

    @Override
    public final boolean isActive() {
        return false;
    }
}
