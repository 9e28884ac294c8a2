/*
 * Builds CaptureFragmentPresenter objects from a native detector, a document auto-capture helper
 * and a schedulers provider, each drawn from its own provider when get() is called. The
 * constructor, create() and newInstance() take these in the order detector, helper, schedulers,
 * which is also the presenter's constructor order. The fields are declared helper first, so keep
 * call sites in the parameter order.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen;

import inject.ExposureLimitPresenter;

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.android.sdk.capture.native_detector.NativeDetector;
import com.ixsafen.android.sdk.capture.ui.camera.util.DocumentAutoCaptureHelper;
import javax.inject.Provider;

public final class CaptureFragmentPresenter_Factory implements ExposureLimitPresenter<CaptureFragmentPresenter> {
    private final Provider<DocumentAutoCaptureHelper> autocaptureHelperProvider;
    private final Provider<NativeDetector> nativeDetectorProvider;
    private final Provider<SchedulersProvider> schedulersProvider;

    public CaptureFragmentPresenter_Factory(Provider<NativeDetector> provider, Provider<DocumentAutoCaptureHelper> provider2, Provider<SchedulersProvider> provider3) {
        this.nativeDetectorProvider = provider;
        this.autocaptureHelperProvider = provider2;
        this.schedulersProvider = provider3;
    }

    public static CaptureFragmentPresenter_Factory create(Provider<NativeDetector> provider, Provider<DocumentAutoCaptureHelper> provider2, Provider<SchedulersProvider> provider3) {
        return new CaptureFragmentPresenter_Factory(provider, provider2, provider3);
    }

    public static CaptureFragmentPresenter newInstance(NativeDetector nativeDetector, DocumentAutoCaptureHelper documentAutoCaptureHelper, SchedulersProvider schedulersProvider) {
        return new CaptureFragmentPresenter(nativeDetector, documentAutoCaptureHelper, schedulersProvider);
    }

    @Override
    public CaptureFragmentPresenter get() {
        // Three provider lookups per call, followed by a new presenter, so no presenter instance
        // is shared between calls.
        return newInstance(this.nativeDetectorProvider.get(), this.autocaptureHelperProvider.get(), this.schedulersProvider.get());
    }
}
