/*
 * Maps a callback argument to a fixed UI event chosen by index. Index 0 expects a String and sends
 * NavigateToHowThisWorksScreen. Any other index expects an ActivityResult and sends
 * BackFromSettingsPage.
 */
package pelvofen.limits.ui

import androidx.activity.result.ActivityResult
import events.UiEventHandler
import com.eldarix.pelvofen.implementation.limits.ui.LimitsAction
import com.eldarix.savings.v2.implementation.atm.ui.AtmLocatorPresenter

internal class EventForwarder(
  private val handler: UiEventHandler<Any>,
  private val index: Int,
) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when (index) {
      0 -> {
        // The cast throws ClassCastException if the argument does not match the type that this
        // index expects.
        val it = p1 as String
        handler.handle(LimitsAction.NavigateToHowThisWorksScreen)
      }

      else -> {
        val it = p1 as ActivityResult
        handler.handle(AtmLocatorPresenter.AtmMapEvent.BackFromSettingsPage)
      }
    }
  }
}
