package ui.pages

import app.url.Cookie
import app.url.ParsedUrl
import app.url.UrlParser
import app.webview.WebViewPage

/**
 * Fills in the cookie's missing domain from the URL and missing path
 * with "/", transforms it, then stores the cookie in the page.
 */
private class UrlResolver(
    private val manager: BasePage,
    private val sanitizer: ActiveLoanFaqState,
    private val config: ParsedUrl,
    private val request: Cookie,
) {

    suspend fun resolve() {
        // Only null fields are filled; an empty domain or path is kept, and a cookie without a
        // path gets "/".
        val resolved = request.copy(
            domain = request.domain ?: UrlParser.host(config),
            path = request.path ?: "/",
        )
        (manager as WebViewPage).storeCookie(
            sanitizer.invoke(resolved) as Cookie
        )
    }
}
