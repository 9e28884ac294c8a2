/*
 * Adapts a mapping lambda into a page factory that invokes it with the stored owner, ignoring the
 * passed view.
 */
package ui.pages

import app.bridge.MappingLambda
import app.state.BrowserPage
import app.webview.BrowserView

class PageFactoryAdapter(
    private val factory: MappingLambda,
    private val owner: BrowserView
) : BrowserPage.PageFactory {
    override fun createPage(view: BrowserView): BrowserPage = factory.invoke(owner) as BrowserPage
}
