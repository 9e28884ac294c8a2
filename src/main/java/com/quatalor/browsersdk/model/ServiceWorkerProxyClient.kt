/*
 * Intercepts requests made by service workers and, when interception is allowed, answers them with
 * a response built from a fresh fetch instead of letting the platform load them. A request is
 * handled only when it, its URL and the registry's webView are all non-null. Unless forceIntercept
 * is set, a feature toggle checked with the request URL decides whether to intercept. Returning
 * null hands the request back to the platform's normal loading.
 */
package com.quatalor.browsersdk.model

import android.webkit.ServiceWorkerClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import app.autofill.FeatureToggles
import app.autofill.FillrSdk

/**
 * Specialized proxy client to intercept requests from ServiceWorkers
 */
class ServiceWorkerProxyClient(
        val config: FillrWebViewRegistry,
        val forceIntercept: Boolean)
    : ServiceWorkerClient() {
    /**
     * One fetcher instance is shared by every call on this client.
     */
    val requestRewriter = WebResourceFetcher()

    /**
     * Calls are serialized on this client instance, so only one thread uses the shared fetcher at
     * a time.
     */
    @Synchronized
    override fun shouldInterceptRequest(request: WebResourceRequest?): WebResourceResponse? {
        if (null != request && null != request.url && null != config.webView) {
            val url = request.url.toString()
            // debug logging: only the message and the logger lookup remain
            val interceptMessage = "Service Worker Intercept %s$url"
            val interceptLogger = FillrSdk.getInstance().logger

            // With forceIntercept true, the toggle lookup is skipped and every qualifying request
            // is fetched here.
            if (!forceIntercept) {
                val featureFlag = hashMapOf(
                        "url" to url
                )
                // The URL is passed as toggle context, so the toggle can be decided per URL; if it
                // is disabled, null lets the platform load the request.
                if (!FeatureToggles.isEnabled("EnableProxyRequestInterception", featureFlag)) {
                    return null
                }
            }

            val requestMessage = "ServiceWorkerClient - shouldInterceptRequest; url=$url, method=${request.method}"
            val requestLogger = FillrSdk.getInstance().logger
            // The body is fetched first and then wrapped by the same fetcher into the returned
            // response.
            val responseData = requestRewriter.fetchResponseBody(request)
            return requestRewriter.buildResponse(responseData, null)
        }
        return null
    }
}
