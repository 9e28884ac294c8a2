package app.locale;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

public final class LocaleRegistry {
    @NotNull
    private static final Lazy allowedCountriesLazy;
    @NotNull
    private static final Lazy supportedLanguagesPerCountryLazy;
    @NotNull
    private static final Lazy defaultLanguageForCountryLazy;

    static {
        // NONE means no locking, so the first access to each value should come from one thread, or
        // a supplier may run more than once.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // Kind 0 is required; other kinds return Unit and break the List cast in
        // getAllowedCountries().
        allowedCountriesLazy = LazyKt.lazy(mode, new AllowedCountriesSupplier(0));
        supportedLanguagesPerCountryLazy = LazyKt.lazy(mode, new SupportedLanguagesSupplier());
        defaultLanguageForCountryLazy = LazyKt.lazy(mode, new DefaultLanguageSupplier());
    }
    
    /**
     * Returns the country codes of the supported regions.
     */
    @NotNull
    public static List<String> getAllowedCountries() {
        // The list is built on the first call and the same instance is returned afterwards.
        return (List) allowedCountriesLazy.getValue();
    }
    
    /**
     * Returns a map from country codes to the language codes supported in that country.
     */
    @NotNull
    public static Map<String, List<String>> getSupportedLanguagesPerCountry() {
        return (Map) supportedLanguagesPerCountryLazy.getValue();
    }
    
    /**
     * Returns a map from country codes to the default language code for that country.
     */
    @NotNull
    public static Map<String, String> getDefaultLanguageForCountry() {
        return (Map) defaultLanguageForCountryLazy.getValue();
    }
}
