/*
 * Supplies RealTimeBackgroundDocumentValidationsManager through the no-argument
 * SdkModule.provideRealTimeBackgroundDocumentValidationsManager. Unlike the post-capture
 * validations factory, it takes no provider input, so the module is its only dependency. Each
 * get() calls the module once.
 */
package com.ixsafen.android.sdk.capture.common.di;

import dagger.internal.Preconditions;

import com.ixsafen.android.sdk.capture.validation.RealTimeBackgroundDocumentValidationsManager;
import dagger.internal.Factory;

public final class SdkModule_ProvideRealTimeBackgroundDocumentValidationsManagerFactory implements Factory<RealTimeBackgroundDocumentValidationsManager> {
    private final SdkModule module;

    public SdkModule_ProvideRealTimeBackgroundDocumentValidationsManagerFactory(SdkModule sdkModule) {
        this.module = sdkModule;
    }

    @Override // javax.inject.Provider
    public RealTimeBackgroundDocumentValidationsManager get() {
        RealTimeBackgroundDocumentValidationsManager provideRealTimeBackgroundDocumentValidationsManager = this.module.provideRealTimeBackgroundDocumentValidationsManager();
        // Throws NullPointerException if the module returns null, so the graph never hands out
        // null.
        Preconditions.checkNotNullFromProvides(provideRealTimeBackgroundDocumentValidationsManager);
        return provideRealTimeBackgroundDocumentValidationsManager;
    }

    public static Factory<RealTimeBackgroundDocumentValidationsManager> create(SdkModule sdkModule) {
        return new SdkModule_ProvideRealTimeBackgroundDocumentValidationsManagerFactory(sdkModule);
    }
}
