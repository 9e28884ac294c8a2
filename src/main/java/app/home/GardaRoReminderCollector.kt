/*
 * Toggles the GardaRo reminder from scroll position by comparing each emitted index with the
 * page's lastScrollIndex to tell scroll direction; collect suspends for as long as its coroutine
 * runs.
 */
package app.home

import com.eldarix.superapp.implementation.models.HomeFeed
import com.eldarix.superapp.implementation.ui.IAHomeV2Page
import reminders.XOffLoanReminderState
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.snapshotFlow

class GardaRoReminderCollector(
    private val scrollState: ScrollState,
    private val pageContainer: IAHomeV2Page,
    private val homeFeed: HomeFeed
) {
    // Sends reminder events as the scroll index changes.
    suspend fun collect() {
        (snapshotFlow(SwitchedThunk(scrollState, 0))).collect { index: Int ->
            val reminderState = (homeFeed as? HomeFeed.Modules)?.gardaRoReminderState
            val previousIndex = pageContainer.lastScrollIndex
            val eventHandler = pageContainer.uiEventHandler
            // Example: lastScrollIndex 2, new index 3 and an Expanded reminder send
            // CollapseGardaRoReminder, while index 1 after 3 sends nothing.
            if (index > previousIndex && reminderState is XOffLoanReminderState.Visible.Expanded) {
                eventHandler.send(CollapseGardaRoReminder)
            } else if (reminderState is XOffLoanReminderState.Collapsed && index == 0) {
                // Expands at the top whatever the direction; a feed that is not HomeFeed.Modules
                // gives a null state, so neither branch fires.
                eventHandler.send(ExpandGardaRoReminder)
            }
            // Updated after every emission, even when no event is sent, so the next comparison
            // uses this index.
            pageContainer.lastScrollIndex = index
        }
    }
}
