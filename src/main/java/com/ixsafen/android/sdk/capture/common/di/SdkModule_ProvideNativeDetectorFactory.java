/*
 * Supplies NativeDetector by calling the no-argument SdkModule.provideNativeDetector on each
 * get(). The on-device validation factory calls get() on a provider of this type each time it
 * builds.
 */
package com.ixsafen.android.sdk.capture.common.di;

import dagger.internal.Preconditions;

import com.ixsafen.android.sdk.capture.native_detector.NativeDetector;
import dagger.internal.Factory;

public final class SdkModule_ProvideNativeDetectorFactory implements Factory<NativeDetector> {
    private final SdkModule module;

    public SdkModule_ProvideNativeDetectorFactory(SdkModule sdkModule) {
        this.module = sdkModule;
    }

    @Override // javax.inject.Provider
    public NativeDetector get() {
        NativeDetector provideNativeDetector = this.module.provideNativeDetector();
        // Fails with NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(provideNativeDetector);
        return provideNativeDetector;
    }

    public static Factory<NativeDetector> create(SdkModule sdkModule) {
        return new SdkModule_ProvideNativeDetectorFactory(sdkModule);
    }
}
