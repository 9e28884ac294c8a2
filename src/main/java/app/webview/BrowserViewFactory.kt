/*
 * Builds a BrowserView on the owner's activity, whose pages come from a BrowserPageFactory on that
 * same activity.
 */
package app.webview

import android.webkit.WebView
import app.state.Browser

class BrowserViewFactory(private val owner: BrowserHost): Browser.BrowserFactory<WebView> {

    override fun create(host: BrowserHost): BrowserView {
        val activity = owner.activity
        val factory = BrowserPageFactory(activity)
        return BrowserView(activity, factory)
    }
}
