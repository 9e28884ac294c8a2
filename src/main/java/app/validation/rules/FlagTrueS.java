/*
 * Stateless singleton ActiveConfiguration whose isActive always returns true. Callers use the
 * shared instance field.
 */
package app.validation.rules;

import identityconfig.ActiveConfiguration;

import org.jetbrains.annotations.NotNull;

public final class FlagTrueS implements ActiveConfiguration {
    @NotNull
    public static final FlagTrueS instance = new FlagTrueS();

    @Override
    public final boolean isActive() {
        return true;
    }
}
