/*
 * Returns ImageUtils from SdkModule.provideImageUtils on each get(), with no other dependency,
 * after confirming the value is not null.
 */
package com.ixsafen.android.sdk.capture.common.di;

import dagger.internal.Preconditions;

import com.ixsafen.android.sdk.capture.utils.ImageUtils;
import dagger.internal.Factory;

public final class SdkModule_ProvideImageUtilsFactory implements Factory<ImageUtils> {
    private final SdkModule module;

    public SdkModule_ProvideImageUtilsFactory(SdkModule module) {
        this.module = module;
    }

    public static Factory<ImageUtils> create(SdkModule module) {
        return new SdkModule_ProvideImageUtilsFactory(module);
    }

    @Override
    public ImageUtils get() {
        ImageUtils provideImageUtils = this.module.provideImageUtils();
        // A null ImageUtils raises an exception here instead of reaching the places it is
        // injected.
        Preconditions.checkNotNullFromProvides(provideImageUtils);
        return provideImageUtils;
    }
}
