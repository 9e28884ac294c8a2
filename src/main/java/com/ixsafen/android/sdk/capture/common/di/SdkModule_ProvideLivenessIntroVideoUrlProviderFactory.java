package com.ixsafen.android.sdk.capture.common.di;

import androidx.biometric.b0_2;

import com.ixsafen.android.sdk.capture.ui.camera.liveness.intro.LivenessIntroVideoUrlProvider;
import dagger.internal.Factory;

/**
 * This factory's only input is the module. get() hands the call straight to
 * provideLivenessIntroVideoUrlProvider.
 */
public final class SdkModule_ProvideLivenessIntroVideoUrlProviderFactory implements Factory<LivenessIntroVideoUrlProvider> {
    private final SdkModule module;

    public SdkModule_ProvideLivenessIntroVideoUrlProviderFactory(SdkModule sdkModule) {
        this.module = sdkModule;
    }

    @Override // javax.inject.Provider
    public LivenessIntroVideoUrlProvider get() {
        // Each call reaches the module again, so any reuse of one instance comes from the module
        // or from scoping outside this class.
        LivenessIntroVideoUrlProvider provideLivenessIntroVideoUrlProvider = this.module.provideLivenessIntroVideoUrlProvider();
        b0_2.a(provideLivenessIntroVideoUrlProvider);
        return provideLivenessIntroVideoUrlProvider;
    }

    public static Factory<LivenessIntroVideoUrlProvider> create(SdkModule sdkModule) {
        return new SdkModule_ProvideLivenessIntroVideoUrlProviderFactory(sdkModule);
    }
}
