/*
 * get() hands back the RootActivity held by the RootActivityModule passed to the constructor, and
 * Preconditions.checkNotNull rejects a null field before it is returned.
 */
package app.di2;

import com.eldarix.central.RootActivity;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RootActivityProviderAlt implements Provider {
    public final RootActivityModule module;

    public RootActivityProviderAlt(RootActivityModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        RootActivity rootActivity = this.module.rootActivity;
        Preconditions.checkNotNull(rootActivity);
        return rootActivity;
    }
}
