/*
 * Stateless singleton ActiveConfiguration whose isActive always returns false. Callers use the
 * shared instance field.
 */
package app.validation.rules;

import identityconfig.ActiveConfiguration;

import org.jetbrains.annotations.NotNull;

public final class FlagFalseF implements ActiveConfiguration {
    @NotNull
    public static final FlagFalseF instance = new FlagFalseF();

    @Override
    public final boolean isActive() {
        return false;
    }
}
