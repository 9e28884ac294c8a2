/*
 * Raises the page's web view above its siblings, then gives it focus.
 */
package app.webview

class BringToFrontLambda(private val host: WebViewPage2) {
    suspend operator fun invoke() = host.webView.run {
        bringToFront()
        requestFocus()
    }
}
