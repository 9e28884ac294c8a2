/*
 * Scope tied to a view's attachment. Detaching cancels its coroutines, unregisters it and clears
 * the view's tag, so the next lookup builds a fresh scope.
 */
package app.ui

import android.view.View
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class ViewScope : CoroutineScope, View.OnAttachStateChangeListener {
  /**
   * With a SupervisorJob, one failing child does not cancel its siblings.
   */
  override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate

  override fun onViewAttachedToWindow(v: View) {
  }

  override fun onViewDetachedFromWindow(v: View) {
    coroutineContext.cancel()
    v.removeOnAttachStateChangeListener(this)
    v.setTag(ResourceIds.coroutine_scope_tag, null)
  }
}
