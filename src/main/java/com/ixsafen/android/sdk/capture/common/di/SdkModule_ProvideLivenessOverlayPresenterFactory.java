/*
 * Supplies LivenessOverlayPresenter from a face detector, a liveness progress manager, analytics
 * and image utilities, resolved in that order and passed to
 * SdkModule.provideLivenessOverlayPresenter. The progress manager input has the type that
 * SdkModule_ProvideLivenessProgressManagerFactory produces. Every get() repeats the resolution and
 * the module call.
 */
package com.ixsafen.android.sdk.capture.common.di;

import dagger.internal.Preconditions;

import com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor;
import com.ixsafen.android.sdk.capture.detector.face.FaceDetector;
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessOverlayPresenter;
import com.ixsafen.android.sdk.capture.ui.camera.liveness.turn.LivenessProgressManager;
import com.ixsafen.android.sdk.capture.utils.ImageUtils;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SdkModule_ProvideLivenessOverlayPresenterFactory implements Factory<LivenessOverlayPresenter> {
    private final SdkModule module;
    private final Provider<FaceDetector> faceDetectorProvider;
    private final Provider<LivenessProgressManager> livenessProgressManagerProvider;
    private final Provider<AnalyticsInteractor> analyticsInteractorProvider;
    private final Provider<ImageUtils> imageUtilsProvider;

    /**
     * Only stores references; no provider is touched until get().
     */
    public SdkModule_ProvideLivenessOverlayPresenterFactory(SdkModule sdkModule, Provider<FaceDetector> provider, Provider<LivenessProgressManager> provider2, Provider<AnalyticsInteractor> provider3, Provider<ImageUtils> provider4) {
        this.module = sdkModule;
        this.faceDetectorProvider = provider;
        this.livenessProgressManagerProvider = provider2;
        this.analyticsInteractorProvider = provider3;
        this.imageUtilsProvider = provider4;
    }

    @Override // Provider
    public LivenessOverlayPresenter get() {
        // Left-to-right argument evaluation fixes the order as face detector, progress manager,
        // analytics, then image utils; a provider that throws prevents the ones after it from
        // being called.
        LivenessOverlayPresenter provideLivenessOverlayPresenter = this.module.provideLivenessOverlayPresenter(this.faceDetectorProvider.get(), this.livenessProgressManagerProvider.get(), this.analyticsInteractorProvider.get(), this.imageUtilsProvider.get());
        // Rejects a null from the module with NullPointerException.
        Preconditions.checkNotNullFromProvides(provideLivenessOverlayPresenter);
        return provideLivenessOverlayPresenter;
    }

    /**
     * Static wrapper that forwards to the constructor with the same argument order.
     */
    public static Factory<LivenessOverlayPresenter> create(SdkModule sdkModule, Provider<FaceDetector> provider, Provider<LivenessProgressManager> provider2, Provider<AnalyticsInteractor> provider3, Provider<ImageUtils> provider4) {
        return new SdkModule_ProvideLivenessOverlayPresenterFactory(sdkModule, provider, provider2, provider3, provider4);
    }
}
