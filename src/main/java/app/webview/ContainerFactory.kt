/*
 * Supplies a new, empty FrameLayout on the browser's activity on each call.
 */
package app.webview

import android.widget.FrameLayout

class ContainerFactory(
    private val browser: BrowserView
): () -> FrameLayout {
    override fun invoke(): FrameLayout = FrameLayout(browser.activity)
}
