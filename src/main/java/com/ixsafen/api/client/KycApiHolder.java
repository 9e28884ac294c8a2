/*
 * Holds one service reference; IxsafenApiFactory passes the shared service.
 */
package com.ixsafen.api.client;

public final class KycApiHolder {

    public final IxsafenApiService2 api;

    public KycApiHolder(IxsafenApiService2 api) {
        this.api = api;
    }
}
