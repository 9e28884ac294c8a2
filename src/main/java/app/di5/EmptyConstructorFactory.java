package app.di5;

import app.savings5.Factory;
import dagger.internal.Factory;

public final class EmptyConstructorFactory implements Factory {
    @Override
    public final Object get() {
        return new SchedulerProvider();
    }
}
