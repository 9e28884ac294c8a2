/*
 * Supplies DocumentSelectionPresenter instances on demand. Each get() pulls an AnalyticsInteractor
 * from its provider, hands it to SdkModule.provideDocumentSelectionPresenter and returns the
 * result after a null check. The factory keeps no result of its own, so whether one presenter is
 * reused depends on the module or on how the surrounding component scopes it.
 */
package com.ixsafen.android.sdk.capture.common.di;

import dagger.internal.Preconditions;

import com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor;
import com.ixsafen.android.sdk.capture.ui.DocumentSelectionPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SdkModule_ProvideDocumentSelectionPresenterFactory implements Factory<DocumentSelectionPresenter> {
    private final SdkModule module;
    /**
     * Resolved lazily, once per get() call, not when the factory is built.
     */
    private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

    public SdkModule_ProvideDocumentSelectionPresenterFactory(SdkModule module, Provider<AnalyticsInteractor> provider) {
        this.module = module;
        this.analyticsInteractorProvider = provider;
    }

    public static Factory<DocumentSelectionPresenter> create(SdkModule module, Provider<AnalyticsInteractor> provider) {
        return new SdkModule_ProvideDocumentSelectionPresenterFactory(module, provider);
    }

    @Override
    public DocumentSelectionPresenter get() {
        DocumentSelectionPresenter provideDocumentSelectionPresenter = this.module.provideDocumentSelectionPresenter(this.analyticsInteractorProvider.get());
        // The presenter is passed to Preconditions.checkNotNullFromProvides before it is returned.
        Preconditions.checkNotNullFromProvides(provideDocumentSelectionPresenter);
        return provideDocumentSelectionPresenter;
    }
}
