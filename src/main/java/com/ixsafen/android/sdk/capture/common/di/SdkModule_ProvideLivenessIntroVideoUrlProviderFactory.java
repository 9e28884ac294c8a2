/*
 * Supplies LivenessIntroVideoUrlProvider by calling the no-argument
 * SdkModule.provideLivenessIntroVideoUrlProvider on each get(). The repository factory takes a
 * provider of this type as its first input.
 */
package com.ixsafen.android.sdk.capture.common.di;

import dagger.internal.Preconditions;

import com.ixsafen.android.sdk.capture.ui.camera.liveness.intro.LivenessIntroVideoUrlProvider;
import dagger.internal.Factory;

public final class SdkModule_ProvideLivenessIntroVideoUrlProviderFactory implements Factory<LivenessIntroVideoUrlProvider> {
    private final SdkModule module;

    public SdkModule_ProvideLivenessIntroVideoUrlProviderFactory(SdkModule sdkModule) {
        this.module = sdkModule;
    }

    @Override // javax.inject.Provider
    public LivenessIntroVideoUrlProvider get() {
        LivenessIntroVideoUrlProvider provideLivenessIntroVideoUrlProvider = this.module.provideLivenessIntroVideoUrlProvider();
        // A null result from the module raises NullPointerException here instead of reaching the
        // repository factory.
        Preconditions.checkNotNullFromProvides(provideLivenessIntroVideoUrlProvider);
        return provideLivenessIntroVideoUrlProvider;
    }

    public static Factory<LivenessIntroVideoUrlProvider> create(SdkModule sdkModule) {
        return new SdkModule_ProvideLivenessIntroVideoUrlProviderFactory(sdkModule);
    }
}
