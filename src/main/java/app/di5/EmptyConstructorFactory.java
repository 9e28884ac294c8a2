/*
 * Dagger factory whose get returns a new SchedulerProvider each call.
 */
package app.di5;

import dagger.internal.Factory;

public final class EmptyConstructorFactory implements Factory {
    @Override
    public final Object get() {
        return new SchedulerProvider();
    }
}
