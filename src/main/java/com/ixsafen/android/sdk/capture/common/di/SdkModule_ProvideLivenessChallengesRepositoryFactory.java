/*
 * Builds a LivenessChallengesRepository from two inputs, an IxsafenApiService and a
 * LivenessChallengesTransformer, each coming from its own provider. Every get() resolves both,
 * passes them to SdkModule.provideLivenessChallengesRepository and returns the result only if it
 * is non-null. The factory holds the module and both providers but caches no repository.
 */
package com.ixsafen.android.sdk.capture.common.di;

import dagger.internal.Preconditions;

import com.ixsafen.android.sdk.capture.network.IxsafenApiService;
import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.LivenessChallengesRepository;
import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.LivenessChallengesTransformer;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SdkModule_ProvideLivenessChallengesRepositoryFactory implements Factory<LivenessChallengesRepository> {
    private final SdkModule module;
    private final Provider<IxsafenApiService> ixsafenApiServiceProvider;
    private final Provider<LivenessChallengesTransformer> livenessChallengesTransformerProvider;

    /**
     * The first provider is stored as the API-service source and the second as the transformer
     * source; their type arguments differ, so swapping them at the call site would not compile.
     */
    public SdkModule_ProvideLivenessChallengesRepositoryFactory(SdkModule module, Provider<IxsafenApiService> provider, Provider<LivenessChallengesTransformer> provider2) {
        this.module = module;
        this.ixsafenApiServiceProvider = provider;
        this.livenessChallengesTransformerProvider = provider2;
    }

    public static Factory<LivenessChallengesRepository> create(SdkModule module, Provider<IxsafenApiService> provider, Provider<LivenessChallengesTransformer> provider2) {
        return new SdkModule_ProvideLivenessChallengesRepositoryFactory(module, provider, provider2);
    }

    @Override
    public LivenessChallengesRepository get() {
        // Both providers are resolved on every call, the API service first. If either get()
        // throws, the module is not called and nothing reaches Preconditions.checkNotNullFromProvides.
        LivenessChallengesRepository provideLivenessChallengesRepository = this.module.provideLivenessChallengesRepository(this.ixsafenApiServiceProvider.get(), this.livenessChallengesTransformerProvider.get());
        // A repository that comes back null triggers an exception here, so the caller never gets
        // null.
        Preconditions.checkNotNullFromProvides(provideLivenessChallengesRepository);
        return provideLivenessChallengesRepository;
    }
}
