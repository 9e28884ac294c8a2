/*
 * Dagger factory that makes a new EmptyHandler on every get; EmptyHandlerHolder keeps one shared
 * factory instance.
 */
package app.di3;

import dagger.internal.Factory;

import handlers.EmptyHandler;

public final class EmptyHandlerProvider implements Factory {

    public static final class EmptyHandlerHolder {
        public static final EmptyHandlerProvider instance = new EmptyHandlerProvider();
    }

    @Override
    public final Object get() {
        return new EmptyHandler();
    }
}
