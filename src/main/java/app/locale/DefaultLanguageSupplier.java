/*
 * Builds a new map from the US, Canada and UK region country codes to a default language, which is
 * the English language code for all three. LocaleRegistry holds it as the lazy source of its
 * default-language map.
 */
package app.locale;

import java.util.Locale;

import app.input2.Locales;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class DefaultLanguageSupplier implements Function0 {
    @Override
    public final Object invoke() {
        Pair[] pairs = new Pair[3];
        String unitedStatesCountry = Locales.Region.UNITED_STATES.getLocale().getCountry();
        Locale locale = Locale.ENGLISH;
        pairs[0] = TuplesKt.to(unitedStatesCountry, locale.getLanguage());
        // Canada maps to en here even though SupportedLanguagesSupplier also lists French for it,
        // so the default is the first of Canada's two languages.
        pairs[1] = TuplesKt.to(Locales.Region.CANADA.getLocale().getCountry(), locale.getLanguage());
        pairs[2] = TuplesKt.to(Locales.Region.UK.getLocale().getCountry(), locale.getLanguage());
        return MapsKt.mapOf(pairs);
    }
}
