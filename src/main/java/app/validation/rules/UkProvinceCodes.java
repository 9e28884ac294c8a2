/*
 * Stateless singleton province configuration whose provinceCodes always returns the
 * uk_provinces_codes array resource id.
 */
package app.validation.rules;

import identityconfig.ProvincesConfiguration;

import app.resources8.ArrayResIds;

import org.jetbrains.annotations.NotNull;

public final class UkProvinceCodes implements ProvincesConfiguration {
    @NotNull
    public static final UkProvinceCodes instance = new UkProvinceCodes();

    @Override
    public final int provinceCodes() {
        return ArrayResIds.uk_provinces_codes;
    }
}
