// Stand-in for the direct-deposit SDK's web view (not served): the WebView that a Transact session
// runs its web app in. It runs scripts, fills the session's browser container, and goes back in
// its history only while the session lets it navigate.
package webview

import android.annotation.SuppressLint
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebView
import android.widget.FrameLayout
import financial.atomic.transact.TransactController

@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
class TransactWebView(controller: TransactController) : WebView(controller.activity) {

    private var navigable = true

    init {
        settings.javaScriptEnabled = true
        controller.browserView.value.container.addView(this, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    fun setNavigable(navigable: Boolean) {
        this.navigable = navigable
    }

    override fun canGoBack(): Boolean = navigable && super.canGoBack()
}
