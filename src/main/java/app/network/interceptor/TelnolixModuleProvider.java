/*
 * Supplies a new locale interceptor, wrapping a fresh URL localizer, on each get.
 */
package app.network.interceptor;

import app.locale.UrlLocalizer;

public final class TelnolixModuleProvider implements dagger.internal.Provider {
    @Override
    public final Object get() {
        LocaleInterceptor localeInterceptor = new LocaleInterceptor(new UrlLocalizer());
        return localeInterceptor;
    }
}
