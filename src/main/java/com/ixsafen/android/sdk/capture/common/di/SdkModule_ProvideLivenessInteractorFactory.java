/*
 * Builds a LivenessInteractor from an Android Context and a TimestampProvider. get() resolves
 * both, passes them to SdkModule.provideLivenessInteractor and returns the interactor only after
 * confirming it is not null.
 */
package com.ixsafen.android.sdk.capture.common.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessInteractor;
import com.ixsafen.android.sdk.capture.ui.camera.liveness.TimestampProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SdkModule_ProvideLivenessInteractorFactory implements Factory<LivenessInteractor> {
    private final SdkModule module;
    private final Provider<Context> contextProvider;
    /**
     * Holds the Provider<TimestampProvider>; its get() yields the TimestampProvider that is passed
     * to the module.
     */
    private final Provider<TimestampProvider> timestampProvider;

    public SdkModule_ProvideLivenessInteractorFactory(SdkModule module, Provider<Context> provider, Provider<TimestampProvider> provider2) {
        this.module = module;
        this.contextProvider = provider;
        this.timestampProvider = provider2;
    }

    public static Factory<LivenessInteractor> create(SdkModule module, Provider<Context> provider, Provider<TimestampProvider> provider2) {
        return new SdkModule_ProvideLivenessInteractorFactory(module, provider, provider2);
    }

    @Override
    public LivenessInteractor get() {
        // The Context is requested before the TimestampProvider, and a throw from either means the
        // module method does not run.
        LivenessInteractor provideLivenessInteractor = this.module.provideLivenessInteractor(this.contextProvider.get(), this.timestampProvider.get());
        Preconditions.checkNotNullFromProvides(provideLivenessInteractor);
        return provideLivenessInteractor;
    }
}
