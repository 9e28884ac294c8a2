/*
 * Builds a LivenessConfirmationPresenter from four inputs: an IxsafenApiService, an
 * IdentityInteractor, an AnalyticsInteractor and a VolumeManager. Each get() resolves all four
 * providers, passes the values to SdkModule.provideLivenessConfirmationPresenter in that order and
 * returns the presenter after a null check. Nothing is cached, so each call repeats all four
 * lookups.
 */
package com.ixsafen.android.sdk.capture.common.di;

import dagger.internal.Preconditions;

import com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor;
import com.ixsafen.android.sdk.capture.analytics.IdentityInteractor;
import com.ixsafen.android.sdk.capture.audio.VolumeManager;
import com.ixsafen.android.sdk.capture.network.IxsafenApiService;
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessConfirmationPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SdkModule_ProvideLivenessConfirmationPresenterFactory implements Factory<LivenessConfirmationPresenter> {
    private final SdkModule module;
    private final Provider<IxsafenApiService> ixsafenApiServiceProvider;
    private final Provider<IdentityInteractor> identityInteractorProvider;
    private final Provider<AnalyticsInteractor> analyticsInteractorProvider;
    private final Provider<VolumeManager> volumeManagerProvider;

    /**
     * The four providers are matched to fields by position: provider is the API service, provider2
     * the identity interactor, provider3 the analytics interactor and provider4 the volume
     * manager.
     */
    public SdkModule_ProvideLivenessConfirmationPresenterFactory(SdkModule module, Provider<IxsafenApiService> provider, Provider<IdentityInteractor> provider2, Provider<AnalyticsInteractor> provider3, Provider<VolumeManager> provider4) {
        this.module = module;
        this.ixsafenApiServiceProvider = provider;
        this.identityInteractorProvider = provider2;
        this.analyticsInteractorProvider = provider3;
        this.volumeManagerProvider = provider4;
    }

    public static Factory<LivenessConfirmationPresenter> create(SdkModule module, Provider<IxsafenApiService> provider, Provider<IdentityInteractor> provider2, Provider<AnalyticsInteractor> provider3, Provider<VolumeManager> provider4) {
        return new SdkModule_ProvideLivenessConfirmationPresenterFactory(module, provider, provider2, provider3, provider4);
    }

    @Override
    public LivenessConfirmationPresenter get() {
        // Arguments are evaluated left to right, so an exception from an earlier provider stops
        // the later ones from being asked and the module from running.
        LivenessConfirmationPresenter provideLivenessConfirmationPresenter = this.module.provideLivenessConfirmationPresenter(this.ixsafenApiServiceProvider.get(), this.identityInteractorProvider.get(), this.analyticsInteractorProvider.get(), this.volumeManagerProvider.get());
        Preconditions.checkNotNullFromProvides(provideLivenessConfirmationPresenter);
        return provideLivenessConfirmationPresenter;
    }
}
