package app.webview

import app.state.BrowserPage2
import android.webkit.WebView
import financial.atomic.transact.activity.TransactActivity

class BrowserPageFactory(private val activity: TransactActivity): BrowserPage2.PageFactory {
    /**
     * Each page gets its own web view on the same activity.
     */
    override fun create(browser: BrowserView): BrowserPage2 =
        WebViewPage2(browser, WebView(activity))
}
