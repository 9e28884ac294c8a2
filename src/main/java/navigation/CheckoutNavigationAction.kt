package navigation

import android.content.Context
import app.bottomsheet2.AtmMetaData
import com.eldarix.pelvofen.implementation.mibera.ui.WellaNexPage
import com.eldarix.pelvofen.implementation.mibera.ui.nav.WellaNexPath
import com.eldarix.savings.v2.implementation.atm.ui.AtmAccessPageContainer
import com.eldarix.savings.v2.implementation.atm.ui.AtmLocatorPresenter
import navigation3.BackstackKeys

/**
 * Shared body of two callbacks; [kind] selects which one runs.
 */
class CheckoutNavigationAction(
  val kind: Int,
  val receiver: Any,
  val argument: Any,
) : Function0<Any?> {
  override fun invoke(): Any? {
    return when (kind) {
      0 -> {
        // Fails if the current path is not a loan checkout path.
        val path = BackstackKeys.getPath(receiver as Context) as WellaNexPath
        val page = argument as WellaNexPage
        page.url = null
        page.presenter.reload(page.pageArgs)
      }
      else -> {
        (receiver as AtmAccessPageContainer).presenter.onEvent(
          AtmLocatorPresenter.Event.ActionTapped((argument as AtmMetaData).item.action)
        )
        Unit
      }
    }
  }
}
