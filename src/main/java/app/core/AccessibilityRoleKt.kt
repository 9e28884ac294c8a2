package app.core

import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import ui.viewtree.ViewAccessibilityDelegate
import ui.viewtree.ViewCompatLib

/**
 * Method to set the Accessibility role of any [View].
 *
 * @param role the role of the view to set.
 */
internal fun View.setAccessibilityRole(role: AccessibilityRole) {
  ViewCompatLib.setAccessibilityDelegate(
    this,
    object : ViewAccessibilityDelegate() {
      override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
      ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        when (role) {
          AccessibilityRole.BUTTON -> info.i("android.widget.Button")
        }
      }
    }
  )
}
