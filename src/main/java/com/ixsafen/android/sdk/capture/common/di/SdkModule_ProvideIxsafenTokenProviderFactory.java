package com.ixsafen.android.sdk.capture.common.di;

import androidx.biometric.b0_2;

import com.ixsafen.android.sdk.capture.token.IxsafenTokenProvider;
import dagger.internal.Factory;

/**
 * Factory for IxsafenTokenProvider whose only input is the module. The IxsafenAPI and
 * IxsafenApiService factories both take a provider of this type.
 */
public final class SdkModule_ProvideIxsafenTokenProviderFactory implements Factory<IxsafenTokenProvider> {
    private final SdkModule module;

    public SdkModule_ProvideIxsafenTokenProviderFactory(SdkModule sdkModule) {
        this.module = sdkModule;
    }

    @Override // javax.inject.Provider
    public IxsafenTokenProvider get() {
        // Each call goes back to the module. Nothing is held here between calls.
        IxsafenTokenProvider provideIxsafenTokenProvider = this.module.provideIxsafenTokenProvider();
        b0_2.a(provideIxsafenTokenProvider);
        return provideIxsafenTokenProvider;
    }

    public static Factory<IxsafenTokenProvider> create(SdkModule sdkModule) {
        return new SdkModule_ProvideIxsafenTokenProviderFactory(sdkModule);
    }
}
