/*
 * Contract for a page that hosts the web view or a snapshot of it.
 */
package com.eldarix.envelope_sdk.views

import android.view.View
import com.eldarix.envelope_sdk.navigation.PageType

interface EnvelopePage {
    fun addContent(webView: EnvelopeWebView)
    fun swapWebViewWithSnapshot()
    fun asView(): View

    val pageType: PageType?
}
