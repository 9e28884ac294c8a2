/*
 * Creates a fresh BrowserHost for the controller's activity on every invocation.
 */
package financial.atomic.transact

import app.webview.BrowserHost

class WebViewHostFactory(
    private val transact: TransactController
) : (() -> BrowserHost) {
    override fun invoke(): BrowserHost {
        return BrowserHost(transact.activity)
    }
}
