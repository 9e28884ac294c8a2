package com.ixsafen.android.sdk.capture.common.di;

import dagger.internal.Preconditions;

import com.ixsafen.android.sdk.capture.analytics.IdentityInteractor;
import com.ixsafen.android.sdk.capture.network.IxsafenApiService;
import com.ixsafen.android.sdk.capture.token.IxsafenTokenProvider;
import com.ixsafen.android.sdk.capture.token.TokenExpirationHandler;
import com.ixsafen.api.client.IxsafenAPI;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds IxsafenApiService from the API client, the token provider, the identity interactor and the
 * token expiration handler.
 */
public final class SdkModule_ProvideIxsafenApiServiceFactory implements Factory<IxsafenApiService> {
    private final SdkModule module;
    private final Provider<IxsafenAPI> ixsafenApiProvider;
    private final Provider<IxsafenTokenProvider> tokenProvider;
    private final Provider<IdentityInteractor> identityInteractorProvider;
    private final Provider<TokenExpirationHandler> expirationHandlerProvider;

    public SdkModule_ProvideIxsafenApiServiceFactory(SdkModule sdkModule, Provider<IxsafenAPI> provider, Provider<IxsafenTokenProvider> provider2, Provider<IdentityInteractor> provider3, Provider<TokenExpirationHandler> provider4) {
        this.module = sdkModule;
        this.ixsafenApiProvider = provider;
        this.tokenProvider = provider2;
        this.identityInteractorProvider = provider3;
        this.expirationHandlerProvider = provider4;
    }

    @Override // Provider
    public IxsafenApiService get() {
        // Resolution order is API, then token provider, identity, and expiration handler. If
        // ixsafenApiProvider is SdkModule_ProvideIxsafenAPIFactory, the token provider is requested
        // once there and once here. Whether both requests return one object depends on scoping
        // outside this class.
        IxsafenApiService provideIxsafenApiService = this.module.provideIxsafenApiService(this.ixsafenApiProvider.get(), this.tokenProvider.get(), this.identityInteractorProvider.get(), this.expirationHandlerProvider.get());
        Preconditions.checkNotNullFromProvides(provideIxsafenApiService);
        return provideIxsafenApiService;
    }

    public static Factory<IxsafenApiService> create(SdkModule sdkModule, Provider<IxsafenAPI> provider, Provider<IxsafenTokenProvider> provider2, Provider<IdentityInteractor> provider3, Provider<TokenExpirationHandler> provider4) {
        return new SdkModule_ProvideIxsafenApiServiceFactory(sdkModule, provider, provider2, provider3, provider4);
    }
}
