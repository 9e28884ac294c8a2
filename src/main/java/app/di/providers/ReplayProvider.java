/*
 * Returns a new, empty ValueRelay on every get() without emitting any initial value.
 * SingletonHolder shares one instance of this stateless provider.
 */
package app.di.providers;

import app.rx.subjects.ValueRelay;
import dagger.internal.Provider;

public final class ReplayProvider implements Provider {

    @Override
    public Object get() {
        ValueRelay Data = new ValueRelay<>();

        return Data;
    }

    public static final class SingletonHolder {
        public static final ReplayProvider INSTANCE = new ReplayProvider();
    }

}
