package app.di2;

import com.eldarix.central.RootActivity;

import app.di.Preconditions2;
import app.di.Provider2;

public final class RootActivityProvider implements Provider2 {
    public final RootActivityModule module;

    public RootActivityProvider(RootActivityModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // Reads the activity at call time, so it reflects whatever the module holds then.
        RootActivity rootActivity = this.module.rootActivity;
        Preconditions2.checkNotNull(rootActivity);
        return rootActivity;
    }
}
