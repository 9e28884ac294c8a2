package app.di2;

import com.eldarix.central.RootActivity;

import app.di.Preconditions2;
import app.di.Provider2;

public final class RootActivityProviderAlt implements Provider2 {
    public final RootActivityModule module;

    public RootActivityProviderAlt(RootActivityModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // The activity is looked up on every call, never stored on this provider.
        RootActivity rootActivity = this.module.rootActivity;
        Preconditions2.checkNotNull(rootActivity);
        return rootActivity;
    }
}
