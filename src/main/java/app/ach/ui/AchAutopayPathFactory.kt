/*
 * Looks up the flow's current path for the context each time it is invoked.
 */
package app.ach.ui

import android.content.Context
import com.eldarix.payment.implementation.addach.AddAchAutopayPath
import flow.FlowNavigationProvider

class AchAutopayPathFactory(
  private val kind: Int,
  private val context: Context
) : Function0<Any?> {
  override fun invoke(): Any? {
    return when (kind) {
      // Throws ClassCastException if the current path is of another type.
      0 -> FlowNavigationProvider.currentPath(context) as AddAchAutopayPath
      else -> FlowNavigationProvider.currentPath(context)
    }
  }
}
