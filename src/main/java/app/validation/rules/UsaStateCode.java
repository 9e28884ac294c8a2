/*
 * Stateless singleton province configuration whose provinceCodes always returns the
 * usa_states_code array resource id.
 */
package app.validation.rules;

import identityconfig.ProvincesConfiguration;

import app.resources8.ArrayResIds;

import org.jetbrains.annotations.NotNull;

public final class UsaStateCode implements ProvincesConfiguration {
    @NotNull
    public static final UsaStateCode instance = new UsaStateCode();

    @Override
    public final int provinceCodes() {
        return ArrayResIds.usa_states_code;
    }
}
