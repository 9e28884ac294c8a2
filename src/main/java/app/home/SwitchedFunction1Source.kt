/*
 * Runs one of two behaviours chosen by the index given at construction. Index 0 returns a state
 * copy that closes the reminder for the captured action's incentive. Any other index passes a
 * string to the captured callback.
 */
package app.home

import activation.AnimationState
import app.feed.action.ShopAction.IncentiveReminderAction.CloseAction
import app.homefeed.state.IAHomeFeedDataStateModel

class SwitchedFunction1Source (
	private val captured:Any,
	index:Int,
):(Any) -> Any{
	private val index:Int = index
	override fun invoke(p1:Any):Any {
		when(this.index) {
			0 -> {
				p1 as IAHomeFeedDataStateModel
				return p1.copy(gardaRoReminderState = AnimationState.Visible.CloseAnimation((this.captured as CloseAction ).incentive))
			}
			else -> {
				p1 as String
				(this.captured as Function1<String, Unit>).invoke(p1)
				return Unit
			}
		}
	}
}
