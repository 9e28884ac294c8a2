/*
 * Supplies IxsafenPresenter to the dependency graph by resolving four collaborators from their
 * providers and passing them to SdkModule.provideIxsafenPresenter. Nothing is cached here, so
 * every get() resolves all four providers again and calls the module again. Whether callers share
 * one presenter depends on scoping outside this class.
 */
package com.ixsafen.android.sdk.capture.common.di;

import dagger.internal.Preconditions;

import com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor;
import com.ixsafen.android.sdk.capture.common.permissions.RuntimePermissionsManager;
import com.ixsafen.android.sdk.capture.document.DocumentConfigurationManager;
import com.ixsafen.android.sdk.capture.ui.IxsafenPresenter;
import com.ixsafen.android.sdk.capture.ui.camera.liveness.intro.LivenessIntroVideoRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds IxsafenPresenter from analytics, runtime permissions, the liveness intro video repository
 * and the document configuration manager.
 */
public final class SdkModule_ProvideIxsafenPresenterFactory implements Factory<IxsafenPresenter> {
    /**
     * Module instance whose provideIxsafenPresenter method builds the presenter; the four
     * providers below supply its arguments.
     */
    private final SdkModule module;
    private final Provider<AnalyticsInteractor> analyticsInteractorProvider;
    private final Provider<RuntimePermissionsManager> runtimePermissionsManagerProvider;
    private final Provider<LivenessIntroVideoRepository> livenessIntroVideoRepositoryProvider;
    private final Provider<DocumentConfigurationManager> documentConfigurationManagerProvider;

    /**
     * Only stores references, so no dependency is resolved until get() runs.
     */
    public SdkModule_ProvideIxsafenPresenterFactory(SdkModule sdkModule, Provider<AnalyticsInteractor> provider, Provider<RuntimePermissionsManager> provider2, Provider<LivenessIntroVideoRepository> provider3, Provider<DocumentConfigurationManager> provider4) {
        this.module = sdkModule;
        this.analyticsInteractorProvider = provider;
        this.runtimePermissionsManagerProvider = provider2;
        this.livenessIntroVideoRepositoryProvider = provider3;
        this.documentConfigurationManagerProvider = provider4;
    }

    @Override // Provider
    public IxsafenPresenter get() {
        // Java evaluates arguments left to right, so analytics, permissions, the video repository
        // and document configuration are resolved in that order before the module runs; if one
        // provider throws, the providers after it are never asked.
        IxsafenPresenter provideIxsafenPresenter = this.module.provideIxsafenPresenter(this.analyticsInteractorProvider.get(), this.runtimePermissionsManagerProvider.get(), this.livenessIntroVideoRepositoryProvider.get(), this.documentConfigurationManagerProvider.get());
        // Throws NullPointerException if the module returned null, so consumers never receive a
        // null presenter.
        Preconditions.checkNotNullFromProvides(provideIxsafenPresenter);
        return provideIxsafenPresenter;
    }

    /**
     * Static entry point that calls the constructor with the same arguments in the same order.
     */
    public static Factory<IxsafenPresenter> create(SdkModule sdkModule, Provider<AnalyticsInteractor> provider, Provider<RuntimePermissionsManager> provider2, Provider<LivenessIntroVideoRepository> provider3, Provider<DocumentConfigurationManager> provider4) {
        return new SdkModule_ProvideIxsafenPresenterFactory(sdkModule, provider, provider2, provider3, provider4);
    }
}
