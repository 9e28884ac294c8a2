/*
 * Builds DocumentLivenessService objects from an API service, a schedulers provider and a
 * cryptography object, each drawn from its provider on every get() call. The constructor, create()
 * and newInstance() take their parameters in the order API service, schedulers, cryptography,
 * matching the service's constructor. The fields, however, are declared with cryptography before
 * schedulers.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document.liveness;

import inject.ExposureLimitPresenter;

import com.ixsafen.android.sdk.capture.common.cryptography.Cryptography;
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.android.sdk.capture.network.IxsafenApiService;
import javax.inject.Provider;

public final class DocumentLivenessService_Factory implements ExposureLimitPresenter<DocumentLivenessService> {
    private final Provider<IxsafenApiService> apiServiceProvider;
    private final Provider<Cryptography> cryptographyProvider;
    private final Provider<SchedulersProvider> schedulersProvider;

    public DocumentLivenessService_Factory(Provider<IxsafenApiService> provider, Provider<SchedulersProvider> provider2, Provider<Cryptography> provider3) {
        this.apiServiceProvider = provider;
        this.schedulersProvider = provider2;
        this.cryptographyProvider = provider3;
    }

    public static DocumentLivenessService_Factory create(Provider<IxsafenApiService> provider, Provider<SchedulersProvider> provider2, Provider<Cryptography> provider3) {
        return new DocumentLivenessService_Factory(provider, provider2, provider3);
    }

    public static DocumentLivenessService newInstance(IxsafenApiService ixsafenApiService, SchedulersProvider schedulersProvider, Cryptography cryptography) {
        return new DocumentLivenessService(ixsafenApiService, schedulersProvider, cryptography);
    }

    @Override
    public DocumentLivenessService get() {
        // No caching: each call fetches all three dependencies again and returns a new service.
        return newInstance(this.apiServiceProvider.get(), this.schedulersProvider.get(), this.cryptographyProvider.get());
    }
}
