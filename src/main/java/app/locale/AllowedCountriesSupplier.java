/*
 * Supplies, for kind 0, a new list of the United States, Canada and UK region country codes in
 * that order, and Unit for any other kind. LocaleRegistry uses kind 0 as the lazy source of its
 * allowed countries.
 */
package app.locale;

import app.input2.Locales;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class AllowedCountriesSupplier implements Function0 {
    public final int kind;

    public AllowedCountriesSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CollectionsKt.listOf(new String[]{Locales.Region.UNITED_STATES.getLocale().getCountry(),
                        Locales.Region.CANADA.getLocale().getCountry(), Locales.Region.UK.getLocale().getCountry()});
            default:
                return Unit.INSTANCE;
        }
    }
}
