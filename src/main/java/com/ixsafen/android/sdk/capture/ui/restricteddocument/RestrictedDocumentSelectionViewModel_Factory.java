/*
 * Builds RestrictedDocumentSelectionViewModel objects around a SupportedDocumentsRepository taken
 * from a provider at each get() call.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument;

import inject.ExposureLimitPresenter;

import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocumentsRepository;
import javax.inject.Provider;

public final class RestrictedDocumentSelectionViewModel_Factory implements ExposureLimitPresenter<RestrictedDocumentSelectionViewModel> {
    private final Provider<SupportedDocumentsRepository> supportedDocumentsRepositoryProvider;

    public RestrictedDocumentSelectionViewModel_Factory(Provider<SupportedDocumentsRepository> provider) {
        this.supportedDocumentsRepositoryProvider = provider;
    }

    public static RestrictedDocumentSelectionViewModel_Factory create(Provider<SupportedDocumentsRepository> provider) {
        return new RestrictedDocumentSelectionViewModel_Factory(provider);
    }

    public static RestrictedDocumentSelectionViewModel newInstance(SupportedDocumentsRepository supportedDocumentsRepository) {
        return new RestrictedDocumentSelectionViewModel(supportedDocumentsRepository);
    }

    @Override
    public RestrictedDocumentSelectionViewModel get() {
        // The repository is looked up on every call and a new view model is constructed each time;
        // whether the repository itself is shared depends on the provider passed to create().
        return newInstance(this.supportedDocumentsRepositoryProvider.get());
    }
}
