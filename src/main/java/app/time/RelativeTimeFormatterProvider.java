package app.time;

import factory.ApplicationHolder;

import factory.ObjectFactory;

import android.app.Application;

/**
 * Each get() builds a new RelativeTimeFormatter2; the holder's instance must be an Application.
 */
public final class RelativeTimeFormatterProvider implements ObjectFactory {
    public final ApplicationHolder application;

    public RelativeTimeFormatterProvider(ApplicationHolder application2) {
        this.application = application2;
    }

    @Override
    public final Object get() {
        Application application2 = (Application) this.application.instance;
        return new RelativeTimeFormatter2(application2);
    }
}
