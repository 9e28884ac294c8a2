package ui.pages

import app.state.BrowserPage2
import app.webview.BrowserView

/** Emits a page event with the page's id through the owner. */
class PageShower(
    private val owner: BrowserView,
    private val page: BrowserPage2
) {

    suspend fun show() {
        // The payload is the page's id, not the page itself.
        owner.emit(BrowserViewBase.BrowserEvent.page, page.id())
    }
}
