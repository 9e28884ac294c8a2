/*
 * Builds OnDeviceValidationTransformer from three detectors. The native detector is resolved at
 * once, while the MRZ and barcode detector providers reach
 * SdkModule.provideOnDeviceValidationMapper as Lazy values. This method calls get() only on the
 * native detector provider, so getting the MRZ and barcode detectors is left to whatever reads
 * those Lazy values.
 */
package com.ixsafen.android.sdk.capture.common.di;

import dagger.internal.Preconditions;

import lazyinit.ProviderLazy;

import com.ixsafen.android.sdk.capture.detector.barcode.BarcodeDetector;
import com.ixsafen.android.sdk.capture.detector.mrz.MRZDetector;
import com.ixsafen.android.sdk.capture.native_detector.NativeDetector;
import com.ixsafen.android.sdk.capture.validation.OnDeviceValidationTransformer;
import com.ixsafen.dagger.Lazy;
import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class SdkModule_ProvideOnDeviceValidationMapperFactory implements Factory<OnDeviceValidationTransformer> {
    private final SdkModule module;
    private final Provider<NativeDetector> nativeDetectorProvider;
    private final Provider<MRZDetector> mrzDetectorProvider;
    private final Provider<BarcodeDetector> barcodeDetectorProvider;

    public SdkModule_ProvideOnDeviceValidationMapperFactory(SdkModule sdkModule, Provider<NativeDetector> provider, Provider<MRZDetector> provider2, Provider<BarcodeDetector> provider3) {
        this.module = sdkModule;
        this.nativeDetectorProvider = provider;
        this.mrzDetectorProvider = provider2;
        this.barcodeDetectorProvider = provider3;
    }

    @Override // Provider
    public OnDeviceValidationTransformer get() {
        // Resolved first and outside the module call, so a failure here happens before any Lazy
        // wrapper is built.
        NativeDetector nativeDetector = this.nativeDetectorProvider.get();
        Object unset = ProviderLazy.UNSET;
        // Providers that are already Lazy are passed on as they are, others get wrapped
        Lazy mrzDetectorLazy = this.mrzDetectorProvider instanceof Lazy ? (Lazy) this.mrzDetectorProvider : new ProviderLazy<>(Objects.requireNonNull(this.mrzDetectorProvider));
        // The barcode provider is treated like the MRZ one: it is reused if it already is a Lazy,
        // otherwise it is wrapped. Objects.requireNonNull throws NullPointerException if the
        // stored provider is null.
        OnDeviceValidationTransformer provideOnDeviceValidationMapper = this.module.provideOnDeviceValidationMapper(nativeDetector, mrzDetectorLazy, this.barcodeDetectorProvider instanceof Lazy ? (Lazy) this.barcodeDetectorProvider : new ProviderLazy<>(Objects.requireNonNull(this.barcodeDetectorProvider)));
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(provideOnDeviceValidationMapper);
        return provideOnDeviceValidationMapper;
    }

    public static Factory<OnDeviceValidationTransformer> create(SdkModule sdkModule, Provider<NativeDetector> provider, Provider<MRZDetector> provider2, Provider<BarcodeDetector> provider3) {
        return new SdkModule_ProvideOnDeviceValidationMapperFactory(sdkModule, provider, provider2, provider3);
    }
}
