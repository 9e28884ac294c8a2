/*
 * Supplies MRZDetector through the no-argument SdkModule.provideMRZDetector. The on-device
 * validation factory takes a provider of this type and hands it on as a Lazy.
 */
package com.ixsafen.android.sdk.capture.common.di;

import dagger.internal.Preconditions;

import com.ixsafen.android.sdk.capture.detector.mrz.MRZDetector;
import dagger.internal.Factory;

public final class SdkModule_ProvideMRZDetectorFactory implements Factory<MRZDetector> {
    private final SdkModule module;

    public SdkModule_ProvideMRZDetectorFactory(SdkModule sdkModule) {
        this.module = sdkModule;
    }

    @Override // javax.inject.Provider
    public MRZDetector get() {
        MRZDetector provideMRZDetector = this.module.provideMRZDetector();
        // Fails with NullPointerException on a null module result.
        Preconditions.checkNotNullFromProvides(provideMRZDetector);
        return provideMRZDetector;
    }

    public static Factory<MRZDetector> create(SdkModule sdkModule) {
        return new SdkModule_ProvideMRZDetectorFactory(sdkModule);
    }
}
