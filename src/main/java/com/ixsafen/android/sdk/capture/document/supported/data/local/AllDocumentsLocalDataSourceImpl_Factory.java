/*
 * Builds AllDocumentsLocalDataSourceImpl objects from a raw resource reader and a Gson instance,
 * both supplied by providers and fetched each time get() is called.
 */
package com.ixsafen.android.sdk.capture.document.supported.data.local;

import inject.ExposureLimitPresenter;

import com.google.gson.Gson;
import com.ixsafen.android.sdk.capture.utils.RawResourceReader;
import javax.inject.Provider;

public final class AllDocumentsLocalDataSourceImpl_Factory implements ExposureLimitPresenter<AllDocumentsLocalDataSourceImpl> {
    private final Provider<RawResourceReader> resourceReaderProvider;
    private final Provider<Gson> gsonProvider;

    public AllDocumentsLocalDataSourceImpl_Factory(Provider<RawResourceReader> provider, Provider<Gson> provider2) {
        this.resourceReaderProvider = provider;
        this.gsonProvider = provider2;
    }

    public static AllDocumentsLocalDataSourceImpl_Factory create(Provider<RawResourceReader> provider, Provider<Gson> provider2) {
        return new AllDocumentsLocalDataSourceImpl_Factory(provider, provider2);
    }

    public static AllDocumentsLocalDataSourceImpl newInstance(RawResourceReader resourceReader, Gson gson) {
        return new AllDocumentsLocalDataSourceImpl(resourceReader, gson);
    }

    @Override
    public AllDocumentsLocalDataSourceImpl get() {
        // Both providers are asked on every call, and newInstance runs the constructor, so each
        // get() returns a new data source rather than a cached one.
        return newInstance(this.resourceReaderProvider.get(), this.gsonProvider.get());
    }
}
