/*
 * Reads the RootActivity stored in the given RootActivityModule at each get() call, not at
 * construction, so it returns whatever the module's field holds at that moment; null fails
 * Preconditions.checkNotNull.
 */
package app.di2;

import com.eldarix.central.RootActivity;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RootActivityInstanceProvider implements Provider {
    public final RootActivityModule module;

    public RootActivityInstanceProvider(RootActivityModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        RootActivity rootActivity = this.module.rootActivity;
        Preconditions.checkNotNull(rootActivity);
        return rootActivity;
    }
}
