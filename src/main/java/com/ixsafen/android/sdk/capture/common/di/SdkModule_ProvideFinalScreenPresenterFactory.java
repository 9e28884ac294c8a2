/*
 * Creates FinalScreenPresenter objects: get() asks the analytics provider for an
 * AnalyticsInteractor, feeds it to SdkModule.provideFinalScreenPresenter and returns the non-null
 * result.
 */
package com.ixsafen.android.sdk.capture.common.di;

import dagger.internal.Preconditions;

import com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor;
import com.ixsafen.android.sdk.capture.ui.FinalScreenPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SdkModule_ProvideFinalScreenPresenterFactory implements Factory<FinalScreenPresenter> {
    private final SdkModule module;
    /**
     * Held as a Provider rather than an instance, so the interactor is obtained only when a
     * presenter is actually requested.
     */
    private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

    public SdkModule_ProvideFinalScreenPresenterFactory(SdkModule module, Provider<AnalyticsInteractor> provider) {
        this.module = module;
        this.analyticsInteractorProvider = provider;
    }

    public static Factory<FinalScreenPresenter> create(SdkModule module, Provider<AnalyticsInteractor> provider) {
        return new SdkModule_ProvideFinalScreenPresenterFactory(module, provider);
    }

    @Override
    public FinalScreenPresenter get() {
        FinalScreenPresenter provideFinalScreenPresenter = this.module.provideFinalScreenPresenter(this.analyticsInteractorProvider.get());
        // Throws if the module returned null; the check repeats on every get() because nothing is
        // cached.
        Preconditions.checkNotNullFromProvides(provideFinalScreenPresenter);
        return provideFinalScreenPresenter;
    }
}
