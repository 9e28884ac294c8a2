/*
 * Produces a LivenessIntroPresenter through SdkModule.provideLivenessInfoPresenter: get() resolves
 * an AnalyticsInteractor and a LivenessIntroVideoRepository, passes both to the module, and
 * returns the result once it is confirmed non-null.
 */
package com.ixsafen.android.sdk.capture.common.di;

import dagger.internal.Preconditions;

import com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor;
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessIntroPresenter;
import com.ixsafen.android.sdk.capture.ui.camera.liveness.intro.LivenessIntroVideoRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SdkModule_ProvideLivenessInfoPresenterFactory implements Factory<LivenessIntroPresenter> {
    private final SdkModule module;
    private final Provider<AnalyticsInteractor> analyticsInteractorProvider;
    /**
     * Source of the intro video repository handed to the presenter; like the analytics provider,
     * it is resolved anew on each get().
     */
    private final Provider<LivenessIntroVideoRepository> livenessIntroVideoRepositoryProvider;

    public SdkModule_ProvideLivenessInfoPresenterFactory(SdkModule module, Provider<AnalyticsInteractor> provider, Provider<LivenessIntroVideoRepository> provider2) {
        this.module = module;
        this.analyticsInteractorProvider = provider;
        this.livenessIntroVideoRepositoryProvider = provider2;
    }

    public static Factory<LivenessIntroPresenter> create(SdkModule module, Provider<AnalyticsInteractor> provider, Provider<LivenessIntroVideoRepository> provider2) {
        return new SdkModule_ProvideLivenessInfoPresenterFactory(module, provider, provider2);
    }

    @Override
    public LivenessIntroPresenter get() {
        // The analytics interactor is obtained first, then the video repository; a failure in
        // either leaves the module method uncalled.
        LivenessIntroPresenter provideLivenessInfoPresenter = this.module.provideLivenessInfoPresenter(this.analyticsInteractorProvider.get(), this.livenessIntroVideoRepositoryProvider.get());
        // A null from the module becomes an exception here.
        Preconditions.checkNotNullFromProvides(provideLivenessInfoPresenter);
        return provideLivenessInfoPresenter;
    }
}
