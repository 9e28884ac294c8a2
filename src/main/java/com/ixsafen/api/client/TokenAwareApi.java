/*
 * Pairs the token provider with the shared service, so callers reach both through one object.
 */
package com.ixsafen.api.client;

import com.ixsafen.android.sdk.capture.internal.token.IxsafenTokenProvider;

public final class TokenAwareApi {

    public final IxsafenTokenProvider tokenProvider;
    public final IxsafenApiService2 api;

    public TokenAwareApi(IxsafenTokenProvider tokenProvider, IxsafenApiService2 api) {
        this.tokenProvider = tokenProvider;
        this.api = api;
    }
}
