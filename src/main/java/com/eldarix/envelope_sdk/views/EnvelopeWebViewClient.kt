/*
 * Connects an Android WebView's page lifecycle to an envelope experience. Network, HTTP and SSL
 * failures are turned into a WebEnvelopeException for the experience and into a failed-mount
 * tracking event that carries hasMounted. A main-frame failure with a Chromium "net::ERR_" code
 * also triggers the no-internet callback. Main-frame navigations that match the experience's
 * ExternalDeepLinks regexes are handed to an external activity instead of loading in the WebView.
 */
package com.eldarix.envelope_sdk.views

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.eldarix.envelope_sdk.EnvelopeException
import com.eldarix.envelope_sdk.ExperienceType
import com.eldarix.envelope_sdk.exceptions.trackFailedMount
import com.eldarix.envelope_sdk.logging.Log
import com.eldarix.envelope_sdk.options.EnvelopeExperienceOption
import androidx.core.content.ContextCompat
import io.reactivex.rxjava3.disposables.CompositeDisposable

internal class EnvelopeWebViewClient(private val callbacks: EnvelopeWebViewClientCallbacks) : WebViewClient() {
    /**
     * Cleared each time a page finishes, so anything added here lives only until the current load
     * completes.
     */
    private val disposables = CompositeDisposable()

    private var hasMounted = false
    /**
     * Must be assigned before the WebView starts loading, because every error callback and
     * shouldOverrideUrlLoading read it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var experience: ExperienceType

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        disposables.clear()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        Log.debug("Page load started: $url")
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        val message = "Error received: ${error.errorCode} ${error.description} ${request.url}"
        trackFailedMount(message, experience, hasMounted)
        experience.didError(EnvelopeException.WebEnvelopeException(message))
        // Every error is already tracked and reported above. Only a main-frame failure whose
        // description starts with "net::ERR_", such as net::ERR_INTERNET_DISCONNECTED, also
        // signals the no-internet callback; subresource failures do not.
        if (request.isForMainFrame && (error.description as String).startsWith("net::ERR_")) {
            callbacks.noInternetOnWebviewFirstLoad()
        }
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        super.onReceivedHttpError(view, request, errorResponse)
        val message = "Http Error received: ${errorResponse.statusCode} ${errorResponse.reasonPhrase} ${request.url}"
        trackFailedMount(message, experience, hasMounted)
        experience.didError(EnvelopeException.WebEnvelopeException(message))
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // The default WebViewClient handling cancels the load, so the page does not proceed past
        // an SSL error.
        super.onReceivedSslError(view, handler, error)
        val message = "SSL Error received: $error"
        trackFailedMount(message, experience, hasMounted)
        experience.didError(EnvelopeException.WebEnvelopeException(message))
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        if (request.isForMainFrame) {
            val newIntent = Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString()))
            // The BROWSABLE category limits resolution to activities that accept links opened from
            // a browser.
            newIntent.addCategory(Intent.CATEGORY_BROWSABLE)

            // Only the first ExternalDeepLinks option counts; if there is none, the regex list is
            // empty and the WebView loads the URL itself.
            val externalDeepLinks =
                experience.envelopeOptions.filterIsInstance<EnvelopeExperienceOption.ExternalDeepLinks>()
                    .firstOrNull()
            val regexes = externalDeepLinks?.regexes ?: emptyList()

            for (regex in regexes) {
                if (regex.matches(request.url.toString())) {
                    try {
                        ContextCompat.startActivity(view.context, newIntent, null)
                    } catch (e: ActivityNotFoundException) {
                        Log.debug("No activity found to handle: ${request.url}")
                        // With no app to handle the link, returning false lets the WebView load
                        // the URL itself; true means an external activity took it.
                        return false
                    }
                    return true
                }
            }
        }
        return false
    }

    interface EnvelopeWebViewClientCallbacks {
        fun noInternetOnWebviewFirstLoad()
        fun loadingEnvelopeView(loading: Boolean)
        fun errorLoadingEnvelopeView()
    }
}
