package app.browser

import com.eldarix.browser.implementation.BrowserPath

/**
 * The one-argument form that Kotlin callers use: no entity metadata, event id or shop origin, and
 * the flags at their defaults (see [BrowserPathFactory.BrowserPathDefaults]).
 */
fun BrowserPathFactory.createBrowserPath(browserInfo: BrowserInfo): BrowserPath =
    createBrowserPath(null, browserInfo, null, null, false, false, true)
