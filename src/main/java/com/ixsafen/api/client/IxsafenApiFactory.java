/*
 * Builds the API for the capture flow. A demo token selects the mock implementation. Otherwise one
 * service proxy is created from the fetcher and shared by every holder and the token-aware
 * wrapper, and all of them go to the client together with a Gson error parser, the integration
 * type and the SDK version.
 */
package com.ixsafen.api.client;

import com.google.gson.Gson;
import com.ixsafen.android.sdk.capture.internal.token.IxsafenTokenProvider;

import api.mock.MockIxsafenApi;

public final class IxsafenApiFactory {

    public static IxsafenAPI create(
            IxsafenTokenProvider tokenProvider,
            IxsafenFetcher fetcher,
            String integrationType,
            String sdkVersion) {

        // The token is read once, here; a demo token returns the mock before any service, parser
        // or holder is built.
        final boolean shouldUseMock = tokenProvider.provideToken().isDemo;
        if (shouldUseMock) {
            return new MockIxsafenApi();
        }
        final IxsafenApiService2 service = fetcher.serviceFactory.create(IxsafenApiService2.class);
        final Gson gson = new Gson();
        final GsonErrorParser errorParser = new GsonErrorParser();
        // The parser takes no constructor argument, so its Gson is set here, before the client can
        // call parseError.
        errorParser.gson = gson;
        final TokenAwareApi tokenAwareApi = new TokenAwareApi(tokenProvider, service);
        final LiveMediaApiHolder liveMediaApiHolder = new LiveMediaApiHolder(service);
        final DocumentMediaApiHolder documentMediaApiHolder = new DocumentMediaApiHolder(service);
        final DocumentApiHolder documentApiHolder = new DocumentApiHolder(service);
        final KycApiHolder kycApiHolder = new KycApiHolder(service);
        final SdkConfigApiHolder sdkConfigApiHolder = new SdkConfigApiHolder(service);

        return new IxsafenApiClient(
                tokenAwareApi,
                liveMediaApiHolder,
                documentMediaApiHolder,
                documentApiHolder,
                kycApiHolder,
                sdkConfigApiHolder,
                errorParser,
                integrationType,
                sdkVersion);
    }
}
