/*
 * Builds a new map from the US, Canada and UK region country codes to the language codes offered
 * in each: English alone for the US and UK, English then Canadian French for Canada.
 * LocaleRegistry holds it as the lazy source of its per-country languages.
 */
package app.locale;

import java.util.Locale;

import app.input2.Locales;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class SupportedLanguagesSupplier implements Function0 {
    @Override
    public final Object invoke() {
        Pair[] pairs = new Pair[3];
        String unitedStatesCountry = Locales.Region.UNITED_STATES.getLocale().getCountry();
        String[] canadaLanguages = new String[2];
        Locale locale = Locale.ENGLISH;
        Pair unitedStatesPair = TuplesKt.to(unitedStatesCountry, CollectionsKt.listOf(locale.getLanguage()));
        String canadaCountry = Locales.Region.CANADA.getLocale().getCountry();
        canadaLanguages[0] = locale.getLanguage();
        // Locale.CANADA_FRENCH.getLanguage() is fr, so Canada's list reads en then fr; the array
        // order becomes the list order.
        canadaLanguages[1] = Locale.CANADA_FRENCH.getLanguage();
        pairs[0] = unitedStatesPair;
        pairs[1] = TuplesKt.to(canadaCountry, CollectionsKt.listOf(canadaLanguages));
        pairs[2] = TuplesKt.to(Locales.Region.UK.getLocale().getCountry(), CollectionsKt.listOf(locale.getLanguage()));
        return MapsKt.mapOf(pairs);
    }
}
