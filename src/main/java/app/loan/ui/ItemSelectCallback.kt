package app.loan.ui

import app.activity.ActivityItem
import app.card.HomeEvent
import events.UiEventHandler

/**
 * Forwards an activity action type and item id as a UserActivity event.
 */
class ItemSelectCallback(
    private val events: UiEventHandler<HomeEvent>
) : (ActivityItem.ActionType, String) -> Unit {
    override fun invoke(type: ActivityItem.ActionType, id: String) {
        events.onEvent(HomeEvent.UserActivity(type, id))
    }
}
