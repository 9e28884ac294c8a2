/*
 * Provides GetCountriesForDocumentTypeUseCase by calling
 * SdkModule.provideGetCountriesForDocumentTypeUseCase, which needs no inputs, on every get() and
 * guarding against a null return.
 */
package com.ixsafen.android.sdk.capture.common.di;

import dagger.internal.Preconditions;

import com.ixsafen.android.sdk.capture.ui.country_selection.GetCountriesForDocumentTypeUseCase;
import dagger.internal.Factory;

/**
 * Depends only on the module instance, so create() and the constructor each take a single
 * argument.
 */
public final class SdkModule_ProvideGetCountriesForDocumentTypeUseCaseFactory implements Factory<GetCountriesForDocumentTypeUseCase> {
    private final SdkModule module;

    public SdkModule_ProvideGetCountriesForDocumentTypeUseCaseFactory(SdkModule module) {
        this.module = module;
    }

    public static Factory<GetCountriesForDocumentTypeUseCase> create(SdkModule module) {
        return new SdkModule_ProvideGetCountriesForDocumentTypeUseCaseFactory(module);
    }

    @Override
    public GetCountriesForDocumentTypeUseCase get() {
        GetCountriesForDocumentTypeUseCase provideGetCountriesForDocumentTypeUseCase = this.module.provideGetCountriesForDocumentTypeUseCase();
        // A null use case stops here with an exception rather than being injected.
        Preconditions.checkNotNullFromProvides(provideGetCountriesForDocumentTypeUseCase);
        return provideGetCountriesForDocumentTypeUseCase;
    }
}
