package app.webview

import app.state.BrowserPage2
import financial.atomic.transact.activity.TransactActivity
import webview.TransactWebView

class BrowserPageFactory(private val activity: TransactActivity): BrowserPage2.PageFactory {
    /**
     * Each page gets its own presenter bound to the same activity.
     */
    override fun create(browser: BrowserView): BrowserPage2 =
        WebViewPage2(browser, TransactWebView(activity.transact))
}
