/*
 * Adapts a UiEventHandler into the three-argument click callback that QuickFilterButton takes,
 * turning each tap into a QuickFilterOptionTapped action; the TrackerV3 argument is not forwarded.
 */
package app.filters

import com.eldarix.network.models.TrackerV3
import valviro.ValviRoAction
import events.UiEventHandler

class OptionSelectionHandler(
    private val events: UiEventHandler<ValviRoAction>,
): Function3<String, Boolean, TrackerV3?, Unit> {
    override fun invoke(
        optionId: String,
        isSelected: Boolean,
        groupTracker: TrackerV3?,
    ) {
        events.onEvent(
            ValviRoAction.QuickFilterOptionTapped(
                optionId = optionId,
                isSelected = isSelected,
            ),
        )
    }
}
