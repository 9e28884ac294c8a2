package app.locale;

import java.util.Locale;

public final class LocaleSourceProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<Locale> localeSource;

    public LocaleSourceProvider(javax.inject.Provider<Locale> localeSource) {
        this.localeSource = localeSource;
    }

    /**
     * Each call reads the current locale and wraps it in a new TitleCaser.
     */
    @Override
    public final Object get() {
        Locale locale = localeSource.get();
        return new TitleCaser(locale);
    }
}
