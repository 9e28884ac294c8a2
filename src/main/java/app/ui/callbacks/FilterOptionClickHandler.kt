/*
 * Adapts a quick filter button's click callback into a QuickFilterClickAction. It passes the
 * option id and the selection on and ignores the tracker.
 */
package app.ui.callbacks

import com.eldarix.network.models.TrackerV3

import app.feed.action.FeedAction

class FilterOptionClickHandler(
  private val onSelect: (FeedAction) -> Unit
) : (String, Boolean, TrackerV3?) -> Unit {
  override fun invoke(optionId: String, isSelected: Boolean, tracker: TrackerV3?) {
    onSelect(FeedAction.QuickFilterClickAction(optionId, isSelected))
  }
}
