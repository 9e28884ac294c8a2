/*
 * Does the same lookup as RootActivityInstanceProvider: get() returns module.rootActivity, and
 * Preconditions.checkNotNull throws when the module holds no activity.
 */
package app.di2;

import com.eldarix.central.RootActivity;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RootActivityProvider implements Provider {
    public final RootActivityModule module;

    public RootActivityProvider(RootActivityModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        RootActivity rootActivity = this.module.rootActivity;
        Preconditions.checkNotNull(rootActivity);
        return rootActivity;
    }
}
