package app.locale;

import android.app.Application;

import app.input2.LocaleListener;
import app.storage2.SessionPreferences;

public final class AppServicesProvider implements Ou.d_2 {
    public final Ou.e_2 appModule;
    public final xw.a_2<LocaleListener> settingsProvider;
    public final xw.a_2<SessionPreferences> clientProvider;
    public final Ou.b_2 loggerProvider;

    public AppServicesProvider(Ou.e_2 appModule, xw.a_2 settingsProvider, xw.a_2 clientProvider, Ou.b_2 loggerProvider) {
        this.appModule = appModule;
        this.settingsProvider = settingsProvider;
        this.clientProvider = clientProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Every call asks each provider again and builds a new LocaleResolver, so callers must not
     * expect a shared instance.
     */
    @Override
    public final Object get() {
        // appModule.a must hold an Application; anything else fails here with a
        // ClassCastException.
        Application application = (Application) appModule.a;
        LocaleListener localeListener = settingsProvider.get();
        SessionPreferences sessionPreferences = clientProvider.get();
        Nu.a_2 logger = Ou.c_2.a(loggerProvider);
        return new LocaleResolver(application, localeListener, sessionPreferences, logger);
    }
}
