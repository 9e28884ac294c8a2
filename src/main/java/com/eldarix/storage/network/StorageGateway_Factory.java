/*
 * Dagger factory for StorageGateway. get() fetches a StorageApiService from the stored provider
 * and passes it to newInstance, which constructs the gateway. create() is the static way to obtain
 * the factory.
 */
package com.eldarix.storage.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageGateway_Factory implements Factory<StorageGateway> {
    private final Provider<StorageApiService> storageApiServiceProvider;

    public StorageGateway_Factory(Provider<StorageApiService> storageApiServiceProvider) {
        this.storageApiServiceProvider = storageApiServiceProvider;
    }

    @Override
    public StorageGateway get() {
        // The provider is resolved on every call, and a new StorageGateway is built each time.
        return newInstance(storageApiServiceProvider.get());
    }

    public static StorageGateway_Factory create(
            Provider<StorageApiService> storageApiServiceProvider) {
        return new StorageGateway_Factory(storageApiServiceProvider);
    }

    public static StorageGateway newInstance(StorageApiService storageApiService) {
        return new StorageGateway(storageApiService);
    }
}
