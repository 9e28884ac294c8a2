/*
 * Holds one service reference; IxsafenApiFactory passes the shared service.
 */
package com.ixsafen.api.client;

public final class DocumentApiHolder {

    public final IxsafenApiService2 api;

    public DocumentApiHolder(IxsafenApiService2 api) {
        this.api = api;
    }
}
