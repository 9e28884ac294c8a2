package display

/** How the chat UI opens a link that a message carries. */
enum class UrlDisplayMode {
    /** In a browser shown inside the chat. */
    InlineBrowser,
}
