/*
 * Holds the pages of one browser inside a full-size FrameLayout built on first access. Each
 * created page gets its closed event wired to removal, a separate Main coroutine that shows it,
 * and its web view added to the container fully transparent.
 */
package app.webview

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebView
import android.widget.FrameLayout
import app.state.BrowserPage2
import financial.atomic.transact.activity.TransactActivity
import ui.pages.BasePage
import ui.pages.BrowserViewBase
import ui.pages.PageRemover
import ui.pages.PageShower
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BrowserView(
    val activity: TransactActivity,
    factory: BrowserPage2.PageFactory
): BrowserViewBase<WebView>(factory) { val container by lazy { ContainerFactory(this)() }
    /**
     * Reading container here forces the lazy creation during construction.
     */
    init { container.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT) }

    override suspend fun createPage(factory: BrowserPage2.PageFactory): BrowserPage2 =
        factory.create(this).apply {
            mapAction(BasePage.PageEvent.closed) { event -> PageRemover(this@BrowserView, event).remove() }
            // The show coroutine is launched, not awaited, so createPage returns without waiting
            // for it.
            CoroutineScope(Dispatchers.Main).launch { PageShower(this@BrowserView, this@apply).show() }
            pages.add(this)
            // The page starts hidden and is faded in later
            with(webView) {
                alpha = 0f
                container.addView(this, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            }
        }

}
