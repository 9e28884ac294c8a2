package app.core

import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat

/**
 * Method to set the Accessibility role of any [View].
 *
 * @param role the role of the view to set.
 */
internal fun View.setAccessibilityRole(role: AccessibilityRole) {
  ViewCompat.setAccessibilityDelegate(
    this,
    object : AccessibilityDelegateCompat() {
      override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
      ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        when (role) {
          AccessibilityRole.BUTTON -> info.className = "android.widget.Button"
        }
      }
    }
  )
}
