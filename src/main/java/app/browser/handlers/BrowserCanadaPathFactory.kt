/*
 * Builds a BrowserCanadaPath from a URL and merchant ari, passing both to its constructor in the
 * same order.
 */
package app.browser.handlers

import app.browser2.CanadaBrowserPathFactory
import com.eldarix.browser.implementation.ca.BrowserCanadaPath

class BrowserCanadaPathFactory : CanadaBrowserPathFactory {
    override fun create(
        url: String,
        merchantAri: String
    ): BrowserCanadaPath {
        return BrowserCanadaPath(
            url,
            merchantAri
        )
    }
}
