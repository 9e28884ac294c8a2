/*
 * Stateless singleton province configuration whose provinceCodes always returns the
 * canada_provinces_codes array resource id.
 */
package app.validation.rules;

import identityconfig.ProvincesConfiguration;

import app.resources8.ArrayResIds;

import org.jetbrains.annotations.NotNull;

public final class CanadaProvinceCodes implements ProvincesConfiguration {
    @NotNull
    public static final CanadaProvinceCodes instance = new CanadaProvinceCodes();

    @Override
    public final int provinceCodes() {
        return ArrayResIds.canada_provinces_codes;
    }
}
