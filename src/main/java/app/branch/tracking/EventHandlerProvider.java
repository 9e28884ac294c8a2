package app.branch.tracking;

import app.savings5.ApplicationHolder;
import app.savings5.Provider2;

import android.app.Application;

public final class EventHandlerProvider implements Provider2 {

    /**
     * Builds a new BranchEventTracker on every call. instance must hold an Application, or the
     * cast throws.
     */
    @Override
    public final Object get() {
        return new BranchEventTracker((Application)this.applicationProvider.instance);
    }

    public EventHandlerProvider(ApplicationHolder applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public final ApplicationHolder applicationProvider;
}
