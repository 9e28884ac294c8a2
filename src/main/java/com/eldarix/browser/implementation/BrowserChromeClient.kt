/*
 * Drives the browser chrome for a host that is both a LoadingLayout and a ChromeClientHost. It
 * mirrors load progress on the host's progress bar. It turns pop-up window requests into
 * navigations of the host's main WebView: each pop-up gets a throwaway WebView whose client
 * forwards its first navigation URL and then destroys that WebView.
 */
package com.eldarix.browser.implementation

import android.content.Context
import android.os.Message
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.eldarix.navigation.ui.widget.LoadingLayout

internal open class BrowserChromeClient(page: ChromeClientHost) : WebChromeClient() {

  /**
   * This cast and the later ChromeClientHost casts assume one host object of both types; any other
   * host throws ClassCastException.
   */
  val page = page as LoadingLayout

  override fun onCreateWindow(
    view: WebView?,
    isDialog: Boolean,
    isUserGesture: Boolean,
    resultMsg: Message?
  ): Boolean {
    return if (resultMsg != null) {
      val result = resultMsg.obj as WebView.WebViewTransport
      val popupWebview = WebView((page as ChromeClientHost).getContext())
      popupWebview.webViewClient = PopupWebViewClient(popupWebview, this)
      result.webView = popupWebview
      // Sending the transport back and returning true tells WebView the pop-up was supplied; with
      // a null message it returns false and no window opens.
      resultMsg.sendToTarget()
      return true
    } else false
  }

  internal interface ChromeClientHost {
    // A View's own getContext() implements this; a property of that name could not.
    fun getContext(): Context
    val progressBar: ProgressBar
    val browserWebView: WebView
  }

  private class PopupWebViewClient(
    private val popupView: WebView,
    private val chromeClient: BrowserChromeClient
  ) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
      request?.url?.toString()?.let { popupUrl ->
        (chromeClient.page as ChromeClientHost).browserWebView.loadUrl(popupUrl)
      }
      popupView.destroy()
      return true
    }
  }

  override fun onProgressChanged(view: WebView, newProgress: Int) {
    val host = page as ChromeClientHost
    // Example: progress 40 shows a hidden bar and sets 40; progress 100 sets 100 and then hides
    // the bar.
    if (newProgress < 100 && host.progressBar.visibility == View.INVISIBLE) {
      host.progressBar.visibility = View.VISIBLE
    }
    host.progressBar.progress = newProgress
    if (newProgress == 100) {
      host.progressBar.visibility = View.INVISIBLE
    }
  }
}
