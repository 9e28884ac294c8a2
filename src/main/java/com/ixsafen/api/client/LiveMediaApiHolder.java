/*
 * Holds one service reference; IxsafenApiFactory passes the shared service.
 */
package com.ixsafen.api.client;

public final class LiveMediaApiHolder {

    public final IxsafenApiService2 api;

    public LiveMediaApiHolder(IxsafenApiService2 api) {
        this.api = api;
    }
}
