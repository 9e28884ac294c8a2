/*
 * Produces a FaceDetector by passing each get() on to SdkModule.provideFaceDetector, which takes
 * no dependencies, and rejects a null result.
 */
package com.ixsafen.android.sdk.capture.common.di;

import dagger.internal.Preconditions;

import com.ixsafen.android.sdk.capture.detector.face.FaceDetector;
import dagger.internal.Factory;

public final class SdkModule_ProvideFaceDetectorFactory implements Factory<FaceDetector> {
    private final SdkModule module;

    public SdkModule_ProvideFaceDetectorFactory(SdkModule module) {
        this.module = module;
    }

    public static Factory<FaceDetector> create(SdkModule module) {
        return new SdkModule_ProvideFaceDetectorFactory(module);
    }

    @Override
    public FaceDetector get() {
        FaceDetector provideFaceDetector = this.module.provideFaceDetector();
        // A null from the module throws here instead of flowing on to whatever injects the
        // detector.
        Preconditions.checkNotNullFromProvides(provideFaceDetector);
        return provideFaceDetector;
    }
}
