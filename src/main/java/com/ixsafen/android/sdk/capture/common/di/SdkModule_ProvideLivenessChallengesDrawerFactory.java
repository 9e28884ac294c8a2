/*
 * Supplies LivenessChallengesDrawer objects built from an Android Context: get() resolves the
 * context, hands it to SdkModule.provideLivenessChallengesDrawer and returns the null-checked
 * result.
 */
package com.ixsafen.android.sdk.capture.common.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.LivenessChallengesDrawer;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SdkModule_ProvideLivenessChallengesDrawerFactory implements Factory<LivenessChallengesDrawer> {
    private final SdkModule module;
    /**
     * Queried on every get(); the factory stores the provider, never a Context itself.
     */
    private final Provider<Context> contextProvider;

    public SdkModule_ProvideLivenessChallengesDrawerFactory(SdkModule module, Provider<Context> provider) {
        this.module = module;
        this.contextProvider = provider;
    }

    public static Factory<LivenessChallengesDrawer> create(SdkModule module, Provider<Context> provider) {
        return new SdkModule_ProvideLivenessChallengesDrawerFactory(module, provider);
    }

    @Override
    public LivenessChallengesDrawer get() {
        LivenessChallengesDrawer provideLivenessChallengesDrawer = this.module.provideLivenessChallengesDrawer(this.contextProvider.get());
        // Throws when the module returns null, so get() either yields a drawer or fails.
        Preconditions.checkNotNullFromProvides(provideLivenessChallengesDrawer);
        return provideLivenessChallengesDrawer;
    }
}
