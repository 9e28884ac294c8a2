package app.branch.tracking;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.app.Application;

public final class EventHandlerProvider implements Provider {

    /**
     * Builds a new BranchEventTracker on every call. The provider must yield an Application, or the
     * cast throws.
     */
    @Override
    public final Object get() {
        return new BranchEventTracker((Application)this.applicationProvider.get());
    }

    public EventHandlerProvider(Factory applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public final Factory applicationProvider;
}
