package com.eldarix.ui.widget

import android.content.Context
import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.resources8.StringIds
import viewcompat.ViewAccessibilityDelegate

class SearchBarAccessibilityDelegate(private val context: Context) : ViewAccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        val searchString = info.g()
        // The label is read from resources on each call, so it follows the current locale.
        val typeTalkBackString = context.resources.getString(StringIds.talkback_search)
        // Append the talkback search label to the node's current value
        info.n("$searchString $typeTalkBackString")
    }
}
