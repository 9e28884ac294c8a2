/*
 * Acts as one function object whose behaviour is picked by kind, casting target and value to the
 * types that branch expects; a mismatched pair throws ClassCastException when invoked.
 */
package app.shop.merchant

import androidx.compose.ui.Modifier
import app.homefeed.state.HomeFeedDataStateModel
import app.incentive.Incentive
import app.capture.onSeen
import com.eldarix.feed.editorialDetails.EditorialDetailsPresenter
import com.eldarix.superapp.implementation.ui.IAHomeFeedPresenter

internal class ActionHandler(private val target: Any, private val kind: Int) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any = when (kind) {
        0 -> {
            val action = target as () -> Unit
            (value as Modifier).onSeen { action() }
        }
        // Kind 1 returns a copy of the feed state whose incentive is rebuilt from the presenter's
        // currentXOffReminderIncentive.
        1 -> (value as HomeFeedDataStateModel).copy(
            incentive = Incentive.Reminder.GardaRo(
                (target as IAHomeFeedPresenter).currentXOffReminderIncentive
            )
        )
        2 -> {
            (target as (String) -> Unit).invoke(value as String)
            Unit
        }
        else -> {
            (target as EditorialDetailsPresenter).page.showError(value as Throwable)
            Unit
        }
    }
}
