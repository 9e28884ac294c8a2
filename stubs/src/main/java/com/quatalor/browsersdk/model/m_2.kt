// Part of the autofill SDK stand-in (see app/autofill/FillrSdk): the toolbar prompt's request
// interception. With no widget script and no proxy, it serves nothing and WebView loads pages
// itself.
package com.quatalor.browsersdk.model

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import app.autofill.ContentType
import app.autofill.FillrSdk
import app.autofill.SdkToggles

class m_2 {
  /** Wraps [text] as a UTF-8 response of [mime]. */
  fun f(text: String, mime: String): WebResourceResponse? =
    WebResourceResponse(mime, "UTF-8", text.byteInputStream(Charsets.UTF_8))

  /** The SDK's own fetch of a page for injection; the stand-in has none. */
  fun h(url: String, request: WebResourceRequest): WebResourceResponse? = null

  /** The SDK's proxied fetch; the stand-in has none. */
  fun m(webView: WebView?, url: String, request: WebResourceRequest): WebResourceResponse? = null

  companion object {
    /** The widget script, once the SDK downloaded one. */
    @JvmField var widgetScript: String? = null

    @JvmField val b: SdkToggles = FillrSdk.getInstance().featureToggles

    /** Whether the request asks for an HTML document. */
    @JvmStatic fun j(request: WebResourceRequest): Boolean =
      request.requestHeaders?.get("Accept")?.contains("text/html") == true

    /** The widget content for [type], after [prefix]. */
    @JvmStatic fun g(prefix: String, type: ContentType, url: String): String =
      prefix + (widgetScript ?: throw IllegalStateException("No widget script for $url (${type.mime})"))

    /** The key the toggles use for [url]: its host. */
    @JvmStatic fun i(url: String): String? = Uri.parse(url).host

    /** Headers that carry the session key and host to the page's response. */
    @JvmStatic fun l(request: WebResourceRequest, sessionKey: String?, host: String?): Map<String, String> =
      buildMap {
        sessionKey?.let { put("X-Session-Key", it) }
        host?.let { put("X-Session-Host", it) }
      }

    /** Adds [headers] to [response]'s headers. */
    @JvmStatic fun k(response: WebResourceResponse?, headers: Map<String, String>?): WebResourceResponse? {
      if (response != null && !headers.isNullOrEmpty()) {
        response.responseHeaders = (response.responseHeaders ?: emptyMap()) + headers
      }
      return response
    }
  }
}
