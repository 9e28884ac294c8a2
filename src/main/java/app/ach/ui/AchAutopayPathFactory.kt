package app.ach.ui

import android.content.Context
import com.eldarix.payment.implementation.addach.AddAchAutopayPath
import flow.FlowNavigationProvider as ContextPaths

/**
 * Kind 0 casts the context's path to AddAchAutopayPath, so any other path type throws
 * ClassCastException.
 */
class AchAutopayPathFactory(
  private val kind: Int,
  private val context: Context
) : Function0<Any?> {
  override fun invoke(): Any? {
    return when (kind) {
      0 -> ContextPaths.pathFrom(context) as AddAchAutopayPath
      else -> ContextPaths.pathFrom(context)
    }
  }
}
