/*
 * Yields a LivenessChallengesTransformer by calling the argument-free
 * SdkModule.provideLivenessChallengesTransformer on every get() and rejecting null. The same type
 * is what the repository factory in this package asks its second provider for.
 */
package com.ixsafen.android.sdk.capture.common.di;

import dagger.internal.Preconditions;

import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.LivenessChallengesTransformer;
import dagger.internal.Factory;

public final class SdkModule_ProvideLivenessChallengesTransformerFactory implements Factory<LivenessChallengesTransformer> {
    private final SdkModule module;

    public SdkModule_ProvideLivenessChallengesTransformerFactory(SdkModule module) {
        this.module = module;
    }

    public static Factory<LivenessChallengesTransformer> create(SdkModule module) {
        return new SdkModule_ProvideLivenessChallengesTransformerFactory(module);
    }

    @Override
    public LivenessChallengesTransformer get() {
        LivenessChallengesTransformer provideLivenessChallengesTransformer = this.module.provideLivenessChallengesTransformer();
        // Throws instead of returning null if the module yields no transformer.
        Preconditions.checkNotNullFromProvides(provideLivenessChallengesTransformer);
        return provideLivenessChallengesTransformer;
    }
}
