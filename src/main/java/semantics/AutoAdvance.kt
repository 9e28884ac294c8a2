package semantics

import android.content.Context
import android.view.accessibility.AccessibilityManager

/**
 * Stories stop advancing on their own while a screen reader explores the screen by touch, so each
 * slide stays until the user moves on.
 */
fun isAutoAdvanceDisabled(context: Context): Boolean {
  val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
  return manager?.isTouchExplorationEnabled == true
}
