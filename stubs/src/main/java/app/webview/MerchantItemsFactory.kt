// Stand-in for the direct-deposit SDK's web view client (not served): links go through the page's
// host check, and a loaded page tells the page's handlers it has finished.
package app.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.launch
import ui.pages.BasePage

class MerchantItemsFactory(private val page: WebViewPage2) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        WebViewPage2.handleUrlOverride(page, request.url)

    override fun onPageFinished(view: WebView, url: String?) {
        page.scope.launch { page.emit(BasePage.PageEvent.finished, page.id()) }
    }
}
