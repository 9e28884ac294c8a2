/*
 * Builds GetCurrentCountryCodeUseCase from an Android TelephonyManager: get() resolves the
 * manager, passes it to SdkModule.provideGetCurrentCountryCodeUseCase, and returns the result once
 * it is known to be non-null.
 */
package com.ixsafen.android.sdk.capture.common.di;

import android.telephony.TelephonyManager;

import dagger.internal.Preconditions;

import com.ixsafen.android.sdk.capture.ui.country_selection.GetCurrentCountryCodeUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SdkModule_ProvideGetCurrentCountryCodeUseCaseFactory implements Factory<GetCurrentCountryCodeUseCase> {
    private final SdkModule module;
    /**
     * Source of the platform TelephonyManager; it is asked for a value on every get(), so the
     * manager is not fetched until the use case is requested.
     */
    private final Provider<TelephonyManager> telephonyManagerProvider;

    public SdkModule_ProvideGetCurrentCountryCodeUseCaseFactory(SdkModule module, Provider<TelephonyManager> provider) {
        this.module = module;
        this.telephonyManagerProvider = provider;
    }

    public static Factory<GetCurrentCountryCodeUseCase> create(SdkModule module, Provider<TelephonyManager> provider) {
        return new SdkModule_ProvideGetCurrentCountryCodeUseCaseFactory(module, provider);
    }

    @Override
    public GetCurrentCountryCodeUseCase get() {
        GetCurrentCountryCodeUseCase provideGetCurrentCountryCodeUseCase = this.module.provideGetCurrentCountryCodeUseCase(this.telephonyManagerProvider.get());
        // A null result from the module throws here.
        Preconditions.checkNotNullFromProvides(provideGetCurrentCountryCodeUseCase);
        return provideGetCurrentCountryCodeUseCase;
    }
}
