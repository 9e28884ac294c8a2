/*
 * Two-argument callback that pairs an activity type with its id into a UserActivity event and
 * dispatches it to the handler.
 */
package app.loan.ui

import activity2.UserActivitiesState.ActivityType
import app.card.HomeEvent
import events.UiEventHandler

class ItemSelectCallback(
    private val events: UiEventHandler<HomeEvent>
) : (ActivityType, String) -> Unit {
    override fun invoke(type: ActivityType, id: String) {
        events.onEvent(HomeEvent.UserActivity(type, id))
    }
}
