/*
 * Closes and removes every page of the owner, detaching each web view from the container, then
 * launches a main-dispatcher coroutine that emits a closed event with the owner's id, so close
 * returns before the event is sent.
 */
package ui.pages

import app.webview.BrowserView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Closes all pages and emits a close event on the main dispatcher. */
class PageCloser(
    private val owner: BrowserViewBase<*>
) {

    fun close() {
        owner
            .pages
            .iterator()
            .run {
                while (hasNext()) {
                    val page = next()
                    val view = owner as BrowserView
                    view.container.removeView(page.webView)
                    // Removal goes through the iterator itself while the list is being walked.
                    remove()
                    page.close()
                }
            }

        CoroutineScope(Dispatchers.Main).launch {
            owner.emit(
                BrowserViewBase.BrowserEvent.closed,
                owner.id(),
            )
        }
    }
}
