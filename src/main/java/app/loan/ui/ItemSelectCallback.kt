package app.loan.ui

import app.activity.ActivityItem
import app.card.HomeEvent
import app.events.UserActionChannel

/**
 * Forwards an activity action type and item id as a UserActivity event.
 */
class ItemSelectCallback(
    private val events: UserActionChannel<HomeEvent>
) : (ActivityItem.ActionType, String) -> Unit {
    override fun invoke(type: ActivityItem.ActionType, id: String) {
        events.send(HomeEvent.UserActivity(type, id))
    }
}
