/*
 * Creates a LivenessChallengesLoadingPresenter from a LivenessChallengesRepository. On each get()
 * the repository provider is resolved, the repository goes into
 * SdkModule.provideLivenessChallengesLoadingPresenter, and the result is checked for null before
 * it is returned.
 */
package com.ixsafen.android.sdk.capture.common.di;

import dagger.internal.Preconditions;

import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.LivenessChallengesRepository;
import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.loading.LivenessChallengesLoadingPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SdkModule_ProvideLivenessChallengesLoadingPresenterFactory implements Factory<LivenessChallengesLoadingPresenter> {
    private final SdkModule module;
    /**
     * Supplies the repository the presenter is built around; it is resolved per get(), so whether
     * presenters share a repository depends on this provider.
     */
    private final Provider<LivenessChallengesRepository> repositoryProvider;

    public SdkModule_ProvideLivenessChallengesLoadingPresenterFactory(SdkModule module, Provider<LivenessChallengesRepository> provider) {
        this.module = module;
        this.repositoryProvider = provider;
    }

    public static Factory<LivenessChallengesLoadingPresenter> create(SdkModule module, Provider<LivenessChallengesRepository> provider) {
        return new SdkModule_ProvideLivenessChallengesLoadingPresenterFactory(module, provider);
    }

    @Override
    public LivenessChallengesLoadingPresenter get() {
        LivenessChallengesLoadingPresenter provideLivenessChallengesLoadingPresenter = this.module.provideLivenessChallengesLoadingPresenter(this.repositoryProvider.get());
        // A null from the module method becomes an exception at this point.
        Preconditions.checkNotNullFromProvides(provideLivenessChallengesLoadingPresenter);
        return provideLivenessChallengesLoadingPresenter;
    }
}
