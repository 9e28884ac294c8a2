/*
 * Creates a new ValueRelay on every get() and emits Boolean.FALSE into it before returning it.
 * SingletonHolder holds one shared instance of this stateless provider.
 */
package app.di.providers;

import app.rx.subjects.ValueRelay;
import dagger.internal.Provider;

public final class BooleanRelayProvider implements Provider {

    @Override
    public Object get() {
        ValueRelay Data = new ValueRelay<>();
        Data.emit(Boolean.FALSE);

        return Data;
    }

    public static final class SingletonHolder {
        public static final BooleanRelayProvider INSTANCE = new BooleanRelayProvider();
    }

}
