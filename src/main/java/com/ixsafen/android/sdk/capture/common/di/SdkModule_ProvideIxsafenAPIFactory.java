package com.ixsafen.android.sdk.capture.common.di;

import dagger.internal.Preconditions;

import com.ixsafen.android.sdk.capture.token.IxsafenTokenProvider;
import com.ixsafen.api.client.IxsafenAPI;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for IxsafenAPI. The token provider is resolved on every get() and passed to the module,
 * so each API built sees the IxsafenTokenProvider the graph yields at that moment.
 */
public final class SdkModule_ProvideIxsafenAPIFactory implements Factory<IxsafenAPI> {
    private final SdkModule module;
    private final Provider<IxsafenTokenProvider> tokenProvider;

    public SdkModule_ProvideIxsafenAPIFactory(SdkModule sdkModule, Provider<IxsafenTokenProvider> provider) {
        this.module = sdkModule;
        this.tokenProvider = provider;
    }

    @Override // Provider
    public IxsafenAPI get() {
        IxsafenAPI provideIxsafenAPI = this.module.provideIxsafenAPI(this.tokenProvider.get());
        Preconditions.checkNotNullFromProvides(provideIxsafenAPI);
        return provideIxsafenAPI;
    }

    public static Factory<IxsafenAPI> create(SdkModule sdkModule, Provider<IxsafenTokenProvider> provider) {
        return new SdkModule_ProvideIxsafenAPIFactory(sdkModule, provider);
    }
}
