/*
 * Reads the current URL of the page's web view, null if none is loaded.
 */
package app.webview

class GetUrlLambda(private val host: WebViewPage2) {
    suspend operator fun invoke() = host.webView.url
}
