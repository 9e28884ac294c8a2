/*
 * Maps its argument by kind: 0 wraps a Browser argument and the source controller in a
 * WebViewPage2, and any other kind ignores the argument and returns source's listener.
 */
package app.bridge

import android.webkit.WebView
import app.state.Browser
import factory.FactoryHolder
import financial.atomic.transact.TransactController
import app.webview.WebViewPage2
import webview.TransactWebView

class MappingLambda(val source: Any, val kind: Int): (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> WebViewPage2(p1 as Browser<WebView>, TransactWebView(source as TransactController))
        else -> (source as FactoryHolder).listener
    }
}
