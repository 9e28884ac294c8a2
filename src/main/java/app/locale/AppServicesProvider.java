/*
 * Acts as a Dagger factory for LocaleResolver: each get() resolves the Application, LocaleListener
 * and SessionPreferences at that moment and builds a new resolver from them. The logger provider
 * itself, not a value from it, is passed on, so the resolver decides when to read it.
 */
package app.locale;

import android.app.Application;

import app.input2.LocaleListener;
import app.storage2.SessionPreferences;

public final class AppServicesProvider implements dagger.internal.Factory {
    public final dagger.internal.Factory appModule;
    public final javax.inject.Provider<LocaleListener> settingsProvider;
    public final javax.inject.Provider<SessionPreferences> clientProvider;
    public final dagger.internal.Provider loggerProvider;

    public AppServicesProvider(dagger.internal.Factory appModule, javax.inject.Provider settingsProvider, javax.inject.Provider clientProvider, dagger.internal.Provider loggerProvider) {
        this.appModule = appModule;
        this.settingsProvider = settingsProvider;
        this.clientProvider = clientProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        // appModule.get() must hold an Application; anything else fails here with a
        // ClassCastException.
        Application application = (Application) appModule.get();
        // Whether these two providers return the same instances across calls depends on their own
        // binding scope, not on this factory.
        LocaleListener localeListener = settingsProvider.get();
        SessionPreferences sessionPreferences = clientProvider.get();
        return new LocaleResolver(application, localeListener, sessionPreferences, loggerProvider);
    }
}
