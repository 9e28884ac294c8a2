package display

/** How the chat UI opens a link that a message carries. */
enum class UrlDisplayMode {
    /** In the device's own browser, outside the app. */
    ExternalBrowser,

    /** In a browser shown inside the chat. */
    InlineBrowser,
}
