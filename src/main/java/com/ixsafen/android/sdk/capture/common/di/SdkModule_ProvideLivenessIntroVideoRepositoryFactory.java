/*
 * Supplies LivenessIntroVideoRepository by resolving a URL provider, a cache and an API object and
 * passing them, in that order, to SdkModule.provideLivenessIntroVideoRepository. Each get()
 * resolves all three again and calls the module again. The result has the type that the
 * IxsafenPresenter factory takes as its third input.
 */
package com.ixsafen.android.sdk.capture.common.di;

import dagger.internal.Preconditions;

import com.ixsafen.android.sdk.capture.ui.camera.liveness.intro.LivenessIntroVideoAPI;
import com.ixsafen.android.sdk.capture.ui.camera.liveness.intro.LivenessIntroVideoCache;
import com.ixsafen.android.sdk.capture.ui.camera.liveness.intro.LivenessIntroVideoRepository;
import com.ixsafen.android.sdk.capture.ui.camera.liveness.intro.LivenessIntroVideoUrlProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SdkModule_ProvideLivenessIntroVideoRepositoryFactory implements Factory<LivenessIntroVideoRepository> {
    private final SdkModule module;
    private final Provider<LivenessIntroVideoUrlProvider> livenessIntroVideoUrlProvider;
    private final Provider<LivenessIntroVideoCache> livenessIntroVideoCacheProvider;
    private final Provider<LivenessIntroVideoAPI> livenessIntroVideoAPIProvider;

    /**
     * Stores the module and the three providers without calling any of them.
     */
    public SdkModule_ProvideLivenessIntroVideoRepositoryFactory(SdkModule sdkModule, Provider<LivenessIntroVideoUrlProvider> provider, Provider<LivenessIntroVideoCache> provider2, Provider<LivenessIntroVideoAPI> provider3) {
        this.module = sdkModule;
        this.livenessIntroVideoUrlProvider = provider;
        this.livenessIntroVideoCacheProvider = provider2;
        this.livenessIntroVideoAPIProvider = provider3;
    }

    @Override // Provider
    public LivenessIntroVideoRepository get() {
        // Arguments resolve left to right: URL provider, then cache, then API; if one provider
        // throws, the later ones are never called and the module is not reached.
        LivenessIntroVideoRepository provideLivenessIntroVideoRepository = this.module.provideLivenessIntroVideoRepository(this.livenessIntroVideoUrlProvider.get(), this.livenessIntroVideoCacheProvider.get(), this.livenessIntroVideoAPIProvider.get());
        // Throws NullPointerException when the module returns null, rather than passing null into
        // the graph.
        Preconditions.checkNotNullFromProvides(provideLivenessIntroVideoRepository);
        return provideLivenessIntroVideoRepository;
    }

    /**
     * Static counterpart of the constructor with unchanged argument order.
     */
    public static Factory<LivenessIntroVideoRepository> create(SdkModule sdkModule, Provider<LivenessIntroVideoUrlProvider> provider, Provider<LivenessIntroVideoCache> provider2, Provider<LivenessIntroVideoAPI> provider3) {
        return new SdkModule_ProvideLivenessIntroVideoRepositoryFactory(sdkModule, provider, provider2, provider3);
    }
}
