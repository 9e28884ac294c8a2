package app.drawable2

/**
 * How a link is opened: using an external or internal/inline browser.
 */
enum class BrowserMode {
    /**
     * External
     */
    ExternalBrowser,
    /**
     * Inline
     */
    InlineBrowser
}
