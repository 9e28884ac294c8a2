package navigation

import android.content.Context
import com.eldarix.pelvofen.implementation.mibera.ui.nav.MibeRaDetailsPath
import navigation3.BackstackKeys

/**
 * Shared body of two callbacks; [kind] selects which one runs.
 */
class DetailsNavigationAction(
  val target: Any,
  val kind: Int,
) : Function0<Any?> {
  override fun invoke(): Any? {
    return when (kind) {
      0 -> BackstackKeys.getPath(target as Context) as MibeRaDetailsPath
      else -> {
        (target as Function0<*>).invoke()
        Unit
      }
    }
  }
}
