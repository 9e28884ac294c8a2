/*
 * Assembles an IdentityInteractor from an Android Context and a NativeDetector. Each get()
 * resolves both providers, passes them to SdkModule.provideIdentityInteractor and null-checks the
 * result before returning it.
 */
package com.ixsafen.android.sdk.capture.common.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.ixsafen.android.sdk.capture.analytics.IdentityInteractor;
import com.ixsafen.android.sdk.capture.native_detector.NativeDetector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SdkModule_ProvideIdentityInteractorFactory implements Factory<IdentityInteractor> {
    private final SdkModule module;
    private final Provider<Context> contextProvider;
    private final Provider<NativeDetector> nativeDetectorProvider;

    /**
     * The first provider must supply the Context and the second the NativeDetector, matching the
     * fields they are stored in.
     */
    public SdkModule_ProvideIdentityInteractorFactory(SdkModule module, Provider<Context> provider, Provider<NativeDetector> provider2) {
        this.module = module;
        this.contextProvider = provider;
        this.nativeDetectorProvider = provider2;
    }

    public static Factory<IdentityInteractor> create(SdkModule module, Provider<Context> provider, Provider<NativeDetector> provider2) {
        return new SdkModule_ProvideIdentityInteractorFactory(module, provider, provider2);
    }

    @Override
    public IdentityInteractor get() {
        // Java evaluates the arguments left to right, so the Context is obtained before the
        // NativeDetector; if either provider throws, the module method is never called.
        IdentityInteractor provideIdentityInteractor = this.module.provideIdentityInteractor(this.contextProvider.get(), this.nativeDetectorProvider.get());
        Preconditions.checkNotNullFromProvides(provideIdentityInteractor);
        return provideIdentityInteractor;
    }
}
