package app.di.providers;

import app.rx.subjects.ValueRelay;
import factory.Provider2;

public final class ReplayProvider implements Provider2 {

    @Override
    public Object get() {
        // Each call creates its own relay and emits no initial value.
        ValueRelay Data = new ValueRelay<>();

        return Data;
    }

    public static final class SingletonHolder {
        public static final ReplayProvider INSTANCE = new ReplayProvider();
    }

}
