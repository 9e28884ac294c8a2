/*
 * Supplies LivenessProgressManager by calling the no-argument
 * SdkModule.provideLivenessProgressManager on each get(). The liveness overlay presenter factory
 * takes a provider of this type.
 */
package com.ixsafen.android.sdk.capture.common.di;

import dagger.internal.Preconditions;

import com.ixsafen.android.sdk.capture.ui.camera.liveness.turn.LivenessProgressManager;
import dagger.internal.Factory;

public final class SdkModule_ProvideLivenessProgressManagerFactory implements Factory<LivenessProgressManager> {
    private final SdkModule module;

    public SdkModule_ProvideLivenessProgressManagerFactory(SdkModule sdkModule) {
        this.module = sdkModule;
    }

    @Override // javax.inject.Provider
    public LivenessProgressManager get() {
        LivenessProgressManager provideLivenessProgressManager = this.module.provideLivenessProgressManager();
        // Throws NullPointerException here if the module returns null.
        Preconditions.checkNotNullFromProvides(provideLivenessProgressManager);
        return provideLivenessProgressManager;
    }

    public static Factory<LivenessProgressManager> create(SdkModule sdkModule) {
        return new SdkModule_ProvideLivenessProgressManagerFactory(sdkModule);
    }
}
