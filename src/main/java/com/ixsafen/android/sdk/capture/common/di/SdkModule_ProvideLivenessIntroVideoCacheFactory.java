/*
 * Supplies a LivenessIntroVideoCache by calling SdkModule.provideLivenessIntroVideoCache, which
 * takes no arguments, each time get() runs, and rejects a null result.
 */
package com.ixsafen.android.sdk.capture.common.di;

import dagger.internal.Preconditions;

import com.ixsafen.android.sdk.capture.ui.camera.liveness.intro.LivenessIntroVideoCache;
import dagger.internal.Factory;

/**
 * Holds no cache instance itself; whether callers share one cache depends on the module method or
 * on the scope the component applies.
 */
public final class SdkModule_ProvideLivenessIntroVideoCacheFactory implements Factory<LivenessIntroVideoCache> {
    private final SdkModule module;

    public SdkModule_ProvideLivenessIntroVideoCacheFactory(SdkModule module) {
        this.module = module;
    }

    public static Factory<LivenessIntroVideoCache> create(SdkModule module) {
        return new SdkModule_ProvideLivenessIntroVideoCacheFactory(module);
    }

    @Override
    public LivenessIntroVideoCache get() {
        LivenessIntroVideoCache provideLivenessIntroVideoCache = this.module.provideLivenessIntroVideoCache();
        Preconditions.checkNotNullFromProvides(provideLivenessIntroVideoCache);
        return provideLivenessIntroVideoCache;
    }
}
