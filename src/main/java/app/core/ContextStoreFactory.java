/*
 * Wraps the Context from the injected provider in a new ResourceStringProvider on every get()
 * call.
 */
package app.core;

import android.content.Context;

import dagger.internal.Provider;

public final class ContextStoreFactory implements Provider {
    public final Provider<Context> contextProvider;

    public ContextStoreFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new ResourceStringProvider(this.contextProvider.get());
    }
}
