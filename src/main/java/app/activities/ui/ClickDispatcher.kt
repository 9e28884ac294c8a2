/*
 * Turns a two-argument callback into a UI event chosen by id: 0 sends ActivityClicked, and any
 * other id sends CopyClicked with both arguments as strings.
 */
package app.activities.ui

import activity2.UserActivitiesState.ActivityType
import module.SavingsAccountDetailsPresenter
import events.UiEventHandler
import com.eldarix.pelvofen.implementation.activities.ui.ActivitiesListEvent

class ClickDispatcher(val onUiEvent: UiEventHandler<Any>, val id: Int) : (Any?, Any?) -> Unit {
  override fun invoke(p1: Any?, p2: Any?) {
    when (id) {
        0 -> {
          // These casts, like those in the other branch, throw on null or mismatched arguments.
          val type = p1 as ActivityType
          val activityId = p2 as String
          onUiEvent.handle(
            ActivitiesListEvent.ActivityClicked(type, activityId)
          )
        }
        else -> {
          val title = p1 as String
          val value = p2 as String
          onUiEvent.handle(
            SavingsAccountDetailsPresenter.UiEvent.CopyClicked(title, value)
          )
        }
      }
  }
}
