/*
 * Holds one service reference; IxsafenApiFactory passes the shared service.
 */
package com.ixsafen.api.client;

public final class SdkConfigApiHolder {

    public final IxsafenApiService2 api;

    public SdkConfigApiHolder(IxsafenApiService2 api) {
        this.api = api;
    }
}
