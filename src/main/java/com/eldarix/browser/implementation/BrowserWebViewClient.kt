/*
 * Connects the embedded WebView to its page host, a PageEventListener and the Fillr autofill SDK.
 * Navigation callbacks keep the host's current URL and nav buttons in step, and report titles, URL
 * changes, errors and closes to the listener. onPageFinished resets Fillr's per-page session
 * state. shouldInterceptRequest runs off the UI thread and may replace a response with one built
 * by the SDK, splitting mixed content into event data for the prompt state and HTML for the
 * WebView. Any request the SDK does not answer falls back to the default loader.
 */
package com.eldarix.browser.implementation

import android.graphics.Bitmap
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.autofill.ContentType
import app.autofill.EmbeddedBrowser
import app.autofill.FillrSdk
import app.autofill.ToolbarPrefs
import codec.ByteDecoder
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.quatalor.browsersdk.apiclient.FillrMappingServiceClient
import com.quatalor.browsersdk.model.T_2
import com.quatalor.browsersdk.model.a_2
import com.quatalor.browsersdk.model.m_2
import com.quatalor.browsersdk.model.t_2
import org.json.JSONObject
import app.browser.ui.PageEventListener
import java.nio.charset.StandardCharsets
import java.util.Date
import java.util.Locale

/**
 * Handles navigation requests and other events that take place within the embedded browser.
 */
internal class BrowserWebViewClient(
  page: BrowserNavigationHost,
  browserWebClientHandler: PageEventListener,
  private val fillr: FillrSdk
) : WebViewClient() {

  /**
   * The host must be a LoadingLayout that also implements BrowserNavigationHost, since later casts
   * rely on both.
   */
  private val page: LoadingLayout = page as LoadingLayout
  private val clientHandler: PageEventListener =
    browserWebClientHandler

  interface BrowserNavigationHost {
    fun setUpBrowserNavButtons(webView: WebView?)
    fun onUrlUpdated()
    var currentBrowserURL: String
    val browserWebView: WebView
  }

  override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
    val url = request?.url.toString()
    // Returns true, cancelling the load, only for URLs that are neither URLUtil-valid nor data
    // URLs, such as a custom app scheme; http, https and data URLs stay in the WebView.
    return !(URLUtil.isValidUrl(url) || URLUtil.isDataUrl(url))
  }

  override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    this.clientHandler.onTitleChanged(url)
    super.onPageStarted(view, url, favicon)
  }

  override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
    super.doUpdateVisitedHistory(view, url, isReload)
    (page as BrowserNavigationHost).run {
      url?.let {
        // The stored URL is set before onUrlUpdated so the host reads the new value; onUrlChanged
        // is reported only for http or https URLs.
        currentBrowserURL = it
        onUrlUpdated()
        if (URLUtil.isNetworkUrl(it)) {
          this@BrowserWebViewClient.clientHandler.onUrlChanged(it)
        }
      }
      // Runs even when url is null, then reporting the previously stored URL.
      this@BrowserWebViewClient.clientHandler.onAction(currentBrowserURL)
      setUpBrowserNavButtons(view)
    }
    // onClose is sent on every history update, after the nav buttons are refreshed.
    clientHandler.onClose()
  }

  override fun onPageFinished(view: WebView?, url: String?) {

    (page as BrowserNavigationHost).run {
      if (url != null) {
        // Reports the URL stored by doUpdateVisitedHistory, not the url argument, and only when
        // that argument is non-null.
        clientHandler.onNavigate(currentBrowserURL)
      }
    }

    super.onPageFinished(view, url)

    val browserWebView = (page as BrowserNavigationHost).browserWebView
    fillr.run {
      // The autofill bookkeeping runs only with the toolbar enabled and a form session tracked for
      // this WebView; otherwise it ends by logging the invalid-WebView message.
      if (ToolbarPrefs.isEnabled(activity)) {
        if (browserWebView != null) {
          if (formRegistry == null) {
            // A missing form registry counts as an uninitialized SDK and throws out of the page
            // callback.
            throw IllegalArgumentException("Please initialize the Fillr SDK first")
          }
          if (formRegistry.b(browserWebView) != null) {
            val session = formRegistry.b(browserWebView)
            val prompt = promptState!!

            var host: String? = null
            // The prompt flag is set only for an eligible page whose URL is not excluded by the
            // dev-key toggle, while the widget is not force-disabled.
            if (FillrSdk.getInstance().isPageEligible(session)) {
              val fillrSdk = FillrSdk.getInstance()
              if (session != null) {
                val currentUrl: String? = session.b()?.toString()
                if (!fillrSdk.featureToggles.checkUrlFeature("DisableAutofillDevKeyDomain", currentUrl) &&
                  !fillrSdk.sdk.config.widget.flags.isWidgetForceDisabled
                ) {
                  prompt.a = true
                }
              }
            }

            engine.clearAutofillState(session)
            val sessionHost: String? = session.b()?.host

            try {
              // remove www prefix
              if (null != sessionHost) {
                host = if (sessionHost.startsWith("www.")) sessionHost.substring(4) else sessionHost
              }

              val previousKey = sessionKey
              // The first finished page only seeds sessionKey; later pages also update the prompt
              // state's host when the host changes or is empty, e.g. example.com to example.org.
              if (null == previousKey) {
                sessionKey = host
              } else if (previousKey != host || null != sessionHost && sessionHost.isEmpty()) {
                promptState.e?.host = host
                sessionKey = host
              }
            } catch (e: Exception) {
              e.printStackTrace()
            }

            // record time when new page loaded
            startTime = Date()

            // Each finished page also creates and invokes a mapping client, clears analytics
            // events and adds a collection for a session that lacks one.
            val fillrMappingServiceClient = FillrMappingServiceClient(this)
            fillrMappingServiceClient.d()

            analyticsSink?.run {
              events.clear()
              if (collections[session] == null) {
                collections[session] = a_2()
              }
            }
            // Returning here skips the error log, which is reached only when no session is tracked
            // for the WebView.
            return
          }
        }
        val errLabel =
          "Invalid WebView provided when calling onPageFinished(); your WebView instance is null or untracked."
        val fillrSdk = FillrSdk.getInstance()
        fillrSdk.sdkConfig.log(errLabel)
      }
    }
  }

  override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
    super.onReceivedError(view, request, error)
    this.clientHandler.onError(request?.url?.toString(), null)
  }

  override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, response: WebResourceResponse?) {
    super.onReceivedHttpError(view, request, response)
    this.clientHandler.onError(request?.url?.toString(), response?.statusCode)
  }

  override fun shouldInterceptRequest(webView: WebView?, request: WebResourceRequest?): WebResourceResponse? {

    // URLs containing either substring always take the default path, before any autofill check.
    if (request != null && request.url.toString().indexOf("ixsafen") > -1) {
      return super.shouldInterceptRequest(webView, request)
    }

    if (request != null && request.url.toString().indexOf("hooks.stripe.com") > -1) {
      return super.shouldInterceptRequest(webView, request)
    }

    // If autofill is not enabled, default to the standard behavior. No need to do any further processing.
    if (
      !ToolbarPrefs.isEnabled(fillr.activity) ||
      fillr.sdkState != FillrSdk.SdkState.ACTIVE ||
      null == request ||
      request.url == null
    ) {
      return super.shouldInterceptRequest(webView, request)
    }

    val featureToggles = fillr.featureToggles

    var currentHost: String? = null
    var sessionKey: String? = null
    // Main-frame requests store their URL per WebView; subresource and iframe requests reuse it,
    // so toggles are checked against the page, not the resource. The locals sessionKey and
    // currentHost shadow fillr members of those names inside the run blocks below.
    val currentUrl: String? = fillr.promptState?.run {
      sessionKey = i[webView]
      currentHost = h[webView]
      if (request.isForMainFrame) {
        val mainFrameUrl = request.url.toString()
        if (d != null && webView != null && mainFrameUrl != null) {
          d[webView] = mainFrameUrl
        }
        mainFrameUrl
      } else if (webView != null) {
        d?.get(webView) as String?
      } else {
        null
      }
    }

    // Each check returns the default response when the page URL is ineligible or a toggle disables
    // iframe autofill, dev-key domains or the widget.
    if (!FillrSdk.getInstance().isUrlEligible(currentUrl))
      return super.shouldInterceptRequest(webView, request)
    if (featureToggles.checkWithUrl("DisableIframeAutofilling", currentUrl))
      return super.shouldInterceptRequest(webView, request)

    val sdkInstance = FillrSdk.getInstance()
    if (
      sdkInstance.featureToggles.checkUrlFeature("DisableAutofillDevKeyDomain", currentUrl) ||
      sdkInstance.sdk.config.widget.flags.isWidgetForceDisabled
    ) {
      return super.shouldInterceptRequest(webView, request)
    }

    fillr.run {
      // Created lazily; it is also the lock that serializes interception across the WebView's
      // request threads.
      if (toolbarPrompt == null) {
        toolbarPrompt = m_2()
      }

      var aResourceResponse = toolbarPrompt?.run {
        synchronized(this) {
          if (request.url != null) {
            val url = request.url.toString()
            if (request.isForMainFrame) {
              var logMsg = ""
              logMsg += "Main Frame: true"
              logMsg += ", method=" + request.method
              logMsg += ", isHtml=" + m_2.j(request)
              val isAjax = null != request.requestHeaders && "xmlhttprequest".equals(
                request.requestHeaders["HTTP_X_REQUESTED_WITH"],
                ignoreCase = true
              )
              logMsg += ", isAjax=$isAjax"
              logMsg += ", url=$url"
              val fillrSdk = FillrSdk.getInstance()
              fillrSdk.sdkConfig.log(logMsg)
            }
            // The widget script request gets generated JavaScript; if building it throws, null is
            // returned and the default loader takes over.
            if (url.lowercase(Locale.getDefault()).endsWith("fillr.local/widget.js")) {
              var resourceResponse: WebResourceResponse? = null
              try {
                val jsContentType = ContentType.JS_CONTENT
                val responseText =
                  m_2.g("", jsContentType, url)
                resourceResponse = f(responseText, jsContentType.mime)
                resourceResponse!!.mimeType = jsContentType.mime
                val fillrSdk = FillrSdk.getInstance()
                fillrSdk.sdkConfig.log("Injecting widget content via custom script URL")
              } catch (ex: Exception) {
                val fillrSdk = FillrSdk.getInstance()
                fillrSdk.sdkConfig.log(ex, "Failed to return widget JS for custom script URL!")
              }
              return@synchronized resourceResponse
            }
            val fillrSdk = FillrSdk.getInstance()
            val toggles = m_2.b
            val urlKey = m_2.i(url)
            val urlEnabled =
              if (urlKey != null && urlKey.length > 0) !toggles.checkWithUrl("DisableURL", urlKey) else false
            // A null or empty URL key counts as disabled, so the request is only logged and the
            // block returns null.
            if (!urlEnabled) {
              fillrSdk.sdkConfig.log("InterceptRequest disabled by DisableUrl feature toggle.")
            } else {
              val requestHeaderData =
                if (sessionKey != null && currentHost != null && request.isForMainFrame && fillrSdk != null &&
                  fillrSdk.eventHandler == EmbeddedBrowser.RAKUTEN
                ) m_2.l(
                  request,
                  sessionKey,
                  currentHost
                ) else null
              // find out if we are looking at a proxy page
              var isProxyPage = false
              val proxyData = t_2.i[webView] as T_2?
              if (proxyData != null && proxyData.j()) {
                isProxyPage = true
              }
              var flags = t_2.j[webView] as Int?
              var enableProxyRequest = false
              if (null != flags) {
                enableProxyRequest = t_2.d(flags, 2)
              }
              if (!enableProxyRequest) {
                enableProxyRequest = toggles.checkFeature(
                  "EnableProxyRequestInterception", hashMapOf(
                    "url" to currentUrl
                  )
                )
              }
              var response: WebResourceResponse?
              if (!enableProxyRequest || !isProxyPage) {
                fillrSdk.sdkConfig.log(
                  "No proxy detected, using default interception strategy for requestURL=%s",
                  url
                )
                response = h(url, request)
              } else {
                response = m(webView, url, request)
              }
              response = m_2.k(response, requestHeaderData)
              return@synchronized response
            }
          }
          return@synchronized null
        }
      }

      if (aResourceResponse != null) {
        // extract html and event content from mixed content
        val contentType: ContentType? = ContentType.typeForMime(aResourceResponse.mimeType)
        // Mixed content is a JSON object keyed by MIME type: the event part goes to the prompt
        // state and the HTML part becomes the response. Without an HTML key, or if decoding or
        // parsing fails, the response becomes null and the default loader is used.
        if (ContentType.MIXED_CONTENT === contentType) {
          toolbarPrompt?.run {

            try {
              val mixedContentString = ByteDecoder.decode(aResourceResponse.data)
              val json = JSONObject(mixedContentString)

              // extract event content
              val eventContentMimeType = ContentType.EVENT_CONTENT.mime
              if (null != promptState && json.has(eventContentMimeType)) {
                json[eventContentMimeType]?.run {
                  val eventContentString = toString()
                  promptState.c(
                    webView, WebResourceResponse(
                      eventContentMimeType,
                      StandardCharsets.UTF_8.toString(), eventContentString.byteInputStream(
                        StandardCharsets.UTF_8
                      )
                    )
                  )
                }
              }

              // extract html content
              val htmlMimeType = ContentType.HTML_CONTENT.mime

              aResourceResponse = if (json.has(htmlMimeType)) {
                json[htmlMimeType]?.run {
                  WebResourceResponse(
                    htmlMimeType, StandardCharsets.UTF_8.toString(),
                    toString().byteInputStream(StandardCharsets.UTF_8)
                  )
                } ?: aResourceResponse
              } else null

            } catch (e: Exception) {
              FillrSdk.getInstance().sdkConfig.log(e)
              aResourceResponse = null
            }

          }
        }

        val aContentType: ContentType? =
          if (aResourceResponse == null) null else ContentType.typeForMime(aResourceResponse.mimeType)

        var response: WebResourceResponse? = null

        // Event content goes to the prompt state instead of the WebView, so nothing is returned
        // and the request falls through to the default loader.
        if (promptState != null && ContentType.EVENT_CONTENT == aContentType) {
          promptState.c(webView, aResourceResponse)
        } else {
          response = aResourceResponse
        }

        if (response != null) {
          return response
        }
      }
    }

    // Reached whenever autofill produced no response.
    return super.shouldInterceptRequest(webView, request)
  }
}
