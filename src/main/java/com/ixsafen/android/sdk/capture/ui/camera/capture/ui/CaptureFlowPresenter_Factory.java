/*
 * Builds CaptureFlowPresenter objects by fetching a liveness interactor, image utilities and a
 * schedulers provider from their providers and passing them to the presenter's constructor. The
 * constructor, create() and newInstance() all take their arguments in the same order, liveness
 * interactor first. That order differs from the order the fields are declared in, so follow the
 * parameter lists, not the fields.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui;

import inject.ExposureLimitPresenter;

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessInteractor;
import com.ixsafen.android.sdk.capture.utils.ImageUtils;
import javax.inject.Provider;

public final class CaptureFlowPresenter_Factory implements ExposureLimitPresenter<CaptureFlowPresenter> {
    private final Provider<ImageUtils> imageUtilsProvider;
    private final Provider<LivenessInteractor> livenessInteractorProvider;
    private final Provider<SchedulersProvider> schedulersProvider;

    public CaptureFlowPresenter_Factory(Provider<LivenessInteractor> provider, Provider<ImageUtils> provider2, Provider<SchedulersProvider> provider3) {
        this.livenessInteractorProvider = provider;
        this.imageUtilsProvider = provider2;
        this.schedulersProvider = provider3;
    }

    public static CaptureFlowPresenter_Factory create(Provider<LivenessInteractor> provider, Provider<ImageUtils> provider2, Provider<SchedulersProvider> provider3) {
        return new CaptureFlowPresenter_Factory(provider, provider2, provider3);
    }

    public static CaptureFlowPresenter newInstance(LivenessInteractor livenessInteractor, ImageUtils imageUtils, SchedulersProvider schedulersProvider) {
        return new CaptureFlowPresenter(livenessInteractor, imageUtils, schedulersProvider);
    }

    @Override
    public CaptureFlowPresenter get() {
        // Each call draws fresh values from all three providers and constructs a new presenter;
        // nothing is cached here.
        return newInstance(this.livenessInteractorProvider.get(), this.imageUtilsProvider.get(), this.schedulersProvider.get());
    }
}
