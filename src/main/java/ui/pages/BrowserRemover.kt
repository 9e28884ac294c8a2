package ui.pages

import app.webview.BrowserHost
import app.webview.EventDispatcher

/** Removes the browser named by the event from the host's browser list. */
class BrowserRemover(
    private val event: EventDispatcher.Event<*>,
    private val owner: BrowserHost
) {

    fun remove() {
        val browsers = owner.browsers
        // Payload must be a String; only the first browser with that id is removed, and no match
        // changes nothing.
        val browser = browsers.firstOrNull { it.id() == event.payload as String } ?: return
        browsers.remove(browser)
    }
}
