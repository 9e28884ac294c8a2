/*
 * Supplies a BrowserView created through the controller's lazily built browser host.
 */
package financial.atomic.transact

import app.webview.BrowserView
import app.webview.BrowserViewFactory

class BrowserProvider(private val transact: TransactController) : (() -> BrowserView) {

    override fun invoke(): BrowserView {

        // The first read initialises the host; later calls reuse that host and create another
        // browser.
        val host = transact.browserHostLazy.value
        val browser = host.createBrowser(BrowserViewFactory(host))

        return browser as BrowserView
    }
}
