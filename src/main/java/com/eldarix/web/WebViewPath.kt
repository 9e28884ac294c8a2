/*
 * Describes navigation to the web view page, entering from below, with the URL plus display and
 * loading options held as constructor properties. equals, hashCode and toString cover all eight
 * properties, so paths built from the same values compare equal and hash alike.
 */
package com.eldarix.web

import com.eldarix.central.R.layout as PageIds
import paths.FlowPath

class WebViewPath(
    val url: String,
    val shouldOverrideUrlLoading: Boolean,
    val enableDomStorage: Boolean,
    val toolbarTitle: String?,
    val isMagicUrl: Boolean,
    val showLoading: Boolean,
    val showNavBar: Boolean,
    val closeUrl: String?
    ) : FlowPath(
        pageName = PageIds.web_view_page,
        enterAnimation = FlowPath.EnterAnimation.ENTER_BELOW
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebViewPath) return false

        if (url != other.url) return false
        if (shouldOverrideUrlLoading != other.shouldOverrideUrlLoading) return false
        if (enableDomStorage != other.enableDomStorage) return false
        // Kotlin's null-safe != treats two null titles as equal, and null against a title as
        // different.
        if (toolbarTitle != other.toolbarTitle) return false
        if (isMagicUrl != other.isMagicUrl) return false
        if (showLoading != other.showLoading) return false
        if (showNavBar != other.showNavBar) return false
        if (closeUrl != other.closeUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        // Each step multiplies the running result by 31 and adds 1 or 0 for a Boolean, or 0 for a
        // null title or close URL; e.g. url hash h, true, false gives 31*(31*h+1).
        result = 31 * result + (if (shouldOverrideUrlLoading) 1 else 0)
        result = 31 * result + (if (enableDomStorage) 1 else 0)
        result = 31 * result + (toolbarTitle?.hashCode() ?: 0)
        result = 31 * result + (if (isMagicUrl) 1 else 0)
        result = 31 * result + (if (showLoading) 1 else 0)
        result = 31 * result + (if (showNavBar) 1 else 0)
        result = 31 * result + (closeUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WebViewPath(url=$url, shouldOverrideUrlLoading=$shouldOverrideUrlLoading, enableDomStorage=$enableDomStorage, toolbarTitle=$toolbarTitle, isMagicUrl=$isMagicUrl, showLoading=$showLoading, showNavBar=$showNavBar, closeUrl=$closeUrl)"
    }
}
