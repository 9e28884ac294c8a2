package com.eldarix.storage.network;

import Ou.d_2;

import xw.a_2;

public final class StorageGateway_Factory implements d_2<StorageGateway> {
    private final a_2<StorageApiService> storageApiServiceProvider;

    public StorageGateway_Factory(a_2<StorageApiService> storageApiServiceProvider) {
        this.storageApiServiceProvider = storageApiServiceProvider;
    }

    @Override
    public StorageGateway get() {
        // Reads storageApiServiceProvider on each call. Building the factory through create()
        // never touches the provider.
        return newInstance(storageApiServiceProvider.get());
    }

    public static StorageGateway_Factory create(
            a_2<StorageApiService> storageApiServiceProvider) {
        return new StorageGateway_Factory(storageApiServiceProvider);
    }

    public static StorageGateway newInstance(StorageApiService storageApiService) {
        return new StorageGateway(storageApiService);
    }
}
