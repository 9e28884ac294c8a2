package app.locale;

import java.util.Locale;

public final class LocaleSourceProvider implements Ou.d_2 {
    public final xw.a_2<Locale> localeSource;

    public LocaleSourceProvider(xw.a_2<Locale> localeSource) {
        this.localeSource = localeSource;
    }

    /**
     * Each call reads the current locale and wraps it in a new LocaleTransformer.
     */
    @Override
    public final Object get() {
        Locale locale = localeSource.get();
        return new LocaleTransformer(locale);
    }
}
