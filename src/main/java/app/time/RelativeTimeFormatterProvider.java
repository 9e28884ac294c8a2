/*
 * Dagger factory whose get casts the wrapped factory's result to Application and returns a new
 * RelativeTimeFormatter2 for it on every call.
 */
package app.time;

import dagger.internal.Factory;


import android.app.Application;

public final class RelativeTimeFormatterProvider implements Factory {
    public final Factory application;

    public RelativeTimeFormatterProvider(Factory application2) {
        this.application = application2;
    }

    @Override
    public final Object get() {
        Application application2 = (Application) this.application.get();
        return new RelativeTimeFormatter2(application2);
    }
}
