/*
 * Changes what screen readers announce for the search input: the node text becomes the current
 * text followed by a localized search label.
 */
package com.eldarix.ui.widget

import android.content.Context
import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.resources8.StringIds

class SearchBarAccessibilityDelegate(private val context: Context) : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        // Calling super first fills the node from the host, so info.text already holds the typed
        // text before the label is appended.
        super.onInitializeAccessibilityNodeInfo(host, info)
        val searchString = info.text
        val typeTalkBackString = context.resources.getString(StringIds.talkback_search)
        // Append the talkback search label to the node's current value
        info.text = "$searchString $typeTalkBackString"
    }
}
