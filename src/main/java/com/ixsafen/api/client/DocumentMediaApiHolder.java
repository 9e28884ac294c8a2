/*
 * Holds one service reference; IxsafenApiFactory passes the shared service.
 */
package com.ixsafen.api.client;

public final class DocumentMediaApiHolder {

    public final IxsafenApiService2 api;

    public DocumentMediaApiHolder(IxsafenApiService2 api) {
        this.api = api;
    }
}
