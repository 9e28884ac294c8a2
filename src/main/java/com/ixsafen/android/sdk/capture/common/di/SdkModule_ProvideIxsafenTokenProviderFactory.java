package com.ixsafen.android.sdk.capture.common.di;

import dagger.internal.Preconditions;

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
        Preconditions.checkNotNullFromProvides(provideIxsafenTokenProvider);
        return provideIxsafenTokenProvider;
    }

    public static Factory<IxsafenTokenProvider> create(SdkModule sdkModule) {
        return new SdkModule_ProvideIxsafenTokenProviderFactory(sdkModule);
    }
}
