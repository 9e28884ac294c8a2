package app.ui

import android.view.View
import kotlinx.coroutines.cancel

// A view that is not attached gets an already cancelled scope.
val View.coroutineScope: ViewScope
  get() = getTag(ResourceIds.coroutine_scope_tag) as? ViewScope ?: ViewScope()
    .also {
      // Only an attached view caches the scope and registers it to cancel on detach.
      if (isAttachedToWindow()) {
        addOnAttachStateChangeListener(it)
        it.also { setTag(ResourceIds.coroutine_scope_tag, it) }
      } else {
        it.cancel()
      }
    }

// The same scope under the names that Java callers and pages reach it by.
object ViewCoroutineScopes {
  @JvmStatic
  fun getCoroutineScope(view: View): ViewScope = view.coroutineScope

  @JvmStatic
  fun scopeOf(view: View): ViewScope = view.coroutineScope
}
