/*
 * Reads the user agent string from the page's web view settings.
 */
package app.webview

class GetUserAgentLambda(private val host: WebViewPage2) {
    suspend operator fun invoke() = host.webView.settings.userAgentString
}
