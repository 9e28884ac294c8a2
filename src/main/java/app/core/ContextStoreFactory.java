package app.core;

import android.content.Context;

import app.savings5.Provider2;
import inject.InstanceProvider;

public final class ContextStoreFactory implements Provider2 {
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
