// Stand-in for the direct-deposit SDK's web page framework (not served): a browser, which holds
// the pages that its page factory makes and tells its handlers when a page shows or it closes.
package ui.pages

import app.state.Browser
import app.state.BrowserPage2
import app.webview.EventDispatcher
import java.util.UUID

abstract class BrowserViewBase<T>(val factory: BrowserPage2.PageFactory) : EventDispatcher<Any?>(), Browser<T> {

    enum class BrowserEvent { page, closed }

    private val browserId = UUID.randomUUID().toString()

    val pages: MutableList<BrowserPage2> = mutableListOf()

    override fun id(): String = browserId

    abstract suspend fun createPage(factory: BrowserPage2.PageFactory): BrowserPage2
}
