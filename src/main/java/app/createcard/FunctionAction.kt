/*
 * Zero-argument function picked by kind. 0 builds the CreateCardPage's click handler in its view
 * coroutine scope, 1 runs a wrapped function and returns Unit, and others return the Context's
 * current path as IATabbedHomePath.
 */
package app.createcard

import android.content.Context
import navigation3.BackstackKeys
import app.ui.ViewCoroutineScopes
import com.eldarix.card.implementation.createcard.CreateCardPage
import com.eldarix.tabs.implementation.IATabbedHomePath

class FunctionAction(
  val target: Any,
  val kind: Int,
) : () -> Any? {
  override fun invoke(): Any? {
    return when (kind) {
      0 -> {
        val page = target as CreateCardPage
        page.navigationActionClickHandlerFactory.create(ViewCoroutineScopes.getCoroutineScope(page), page)
      }
      1 -> {
        (target as Function0<*>).invoke()
        Unit
      }
      else -> BackstackKeys.currentPath(target as Context) as IATabbedHomePath
    }
  }
}
