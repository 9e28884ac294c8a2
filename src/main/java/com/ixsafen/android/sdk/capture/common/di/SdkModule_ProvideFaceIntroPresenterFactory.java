/*
 * Builds a FaceIntroPresenter on request by resolving an AnalyticsInteractor, passing it to
 * SdkModule.provideFaceIntroPresenter, and null-checking the result before returning it.
 */
package com.ixsafen.android.sdk.capture.common.di;

import dagger.internal.Preconditions;

import com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor;
import com.ixsafen.android.sdk.capture.ui.FaceIntroPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SdkModule_ProvideFaceIntroPresenterFactory implements Factory<FaceIntroPresenter> {
    private final SdkModule module;
    private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

    public SdkModule_ProvideFaceIntroPresenterFactory(SdkModule module, Provider<AnalyticsInteractor> provider) {
        this.module = module;
        this.analyticsInteractorProvider = provider;
    }

    /**
     * Static entry point that only wraps the constructor; both arguments are stored as given, with
     * no null check at creation time.
     */
    public static Factory<FaceIntroPresenter> create(SdkModule module, Provider<AnalyticsInteractor> provider) {
        return new SdkModule_ProvideFaceIntroPresenterFactory(module, provider);
    }

    @Override
    public FaceIntroPresenter get() {
        FaceIntroPresenter provideFaceIntroPresenter = this.module.provideFaceIntroPresenter(this.analyticsInteractorProvider.get());
        // Fails fast with an exception if the module method returned null, so callers of get()
        // never receive null.
        Preconditions.checkNotNullFromProvides(provideFaceIntroPresenter);
        return provideFaceIntroPresenter;
    }
}
