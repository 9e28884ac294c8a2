// Stand-in for the direct-deposit SDK's web page framework (not served): a page shown by an
// Android WebView, and the factory a browser makes its pages with.
package app.state

import android.webkit.WebView
import app.webview.BrowserView
import ui.pages.BasePage

abstract class BrowserPage2(browser: Browser<WebView>, webView: WebView) : BasePage<WebView>(browser, webView) {
    interface PageFactory {
        fun create(browser: BrowserView): BrowserPage2
    }
}
