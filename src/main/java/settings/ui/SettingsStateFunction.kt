/*
 * Callback that dispatches on mode, casting both owner and argument to the types that mode
 * expects, so a mismatch throws ClassCastException. Mode 0 appends the savings management path
 * built from the given state; other modes log a scheduled transfers download failure.
 */
package settings.ui

import com.eldarix.savings.v2.api.models.AccountSettingsState
import com.eldarix.savings.v2.implementation.scheduled.transfers.details.MelmeRenDetailsViewModel
import com.eldarix.settings.ProfilePresenter
import navigation3.NavigationMode
import app.savings9.SavingsRenderingFailure

class SettingsStateFunction(val owner: Any, val mode: Int) : Function1<Any, Unit> {

  /**
   * Mode 0 expects an AccountSettingsState with a ProfilePresenter owner; any other mode expects a
   * Throwable with a MelmeRenDetailsViewModel owner.
   */
  override fun invoke(p1: Any) {
    when (mode) {
      0 -> {
        val state = p1 as AccountSettingsState
        with(owner as ProfilePresenter) {
          page.showItem(
              savingsManagementPathProvider.createManagementPath(state),
              NavigationMode.APPEND
          )
        }
      }
      else -> {
        @Suppress("UNUSED_VARIABLE")
        val error = p1 as Throwable
        with(owner as MelmeRenDetailsViewModel) {
          // The logged event is the same for every error; nothing from the Throwable is passed on.
          trackingGateway.logEvent(SavingsRenderingFailure.SCHEDULED_TRANSFERS_DOWNLOADING_FAILURE)
        }
      }
    }
  }
}
