/*
 * Registers web-view browsers for an activity and applies process-wide WebView settings when
 * constructed. createBrowser builds a browser through the given factory, records it in the
 * inherited browsers collection and wires its closed event to removal.
 */
package app.webview

import android.os.Build
import android.webkit.WebView
import app.state.Browser
import financial.atomic.transact.activity.TransactActivity
import ui.pages.BrowserRegistryBase
import ui.pages.BrowserRemover
import ui.pages.BrowserViewBase

class BrowserHost(
    val activity: TransactActivity
): BrowserRegistryBase<WebView>() {

    init {
        WebView.setWebContentsDebuggingEnabled(false)
        if (Build.VERSION.SDK_INT >= 28)
            // setDataDirectorySuffix throws IllegalStateException once WebView is already in use
            // in this process, so a later host keeps the existing directory.
            try { WebView.setDataDirectorySuffix("transact") } catch (e: IllegalStateException) { /* ignored */ }
    }

    fun createBrowser(factory: Browser.BrowserFactory<WebView>): Browser<WebView> =
        factory.create(this).also {
            browsers.add(it)
            it.mapAction(BrowserViewBase.BrowserEvent.closed) { event -> BrowserRemover(event, this).remove() }
        }
}
