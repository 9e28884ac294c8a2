package app.core;

import android.content.Context;

import dagger.internal.Provider;
import inject.InstanceProvider;

public final class ContextStoreFactory implements Provider {
    public final InstanceProvider<Context> contextProvider;

    public ContextStoreFactory(InstanceProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Returns a new ResourceStringProvider per call, bound to the Context available at call time.
     */
    @Override
    public final Object get() {
        return new ResourceStringProvider(this.contextProvider.get());
    }
}
