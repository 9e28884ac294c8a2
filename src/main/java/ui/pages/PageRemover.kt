package ui.pages

import app.webview.BrowserView
import app.webview.EventDispatcher

/** Removes the page named by the event from the owner's container and page list. */
class PageRemover(
    private val owner: BrowserView,
    private val event: EventDispatcher.Event<*>
) {

    fun remove() {
        val pages = owner.pages
        // Payload must be a String or the cast throws; an unknown id leaves everything unchanged.
        val page = pages.firstOrNull { it.id() == event.payload as String } ?: return
        owner.container.removeView(page.webView)
        pages.remove(page)
    }
}
