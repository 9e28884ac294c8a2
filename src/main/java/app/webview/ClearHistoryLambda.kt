/*
 * Clears the back and forward history of the page's web view.
 */
package app.webview

class ClearHistoryLambda(private val host: WebViewPage2) {
    suspend operator fun invoke() = host.webView.clearHistory()
}
