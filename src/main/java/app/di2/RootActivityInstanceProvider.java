package app.di2;

import com.eldarix.central.RootActivity;

import app.di.Preconditions2;
import app.di.Provider2;

public final class RootActivityInstanceProvider implements Provider2 {
    public final RootActivityModule module;

    public RootActivityInstanceProvider(RootActivityModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // Fetched from the module on each call, so later module changes are picked up.
        RootActivity rootActivity = this.module.rootActivity;
        Preconditions2.checkNotNull(rootActivity);
        return rootActivity;
    }
}
