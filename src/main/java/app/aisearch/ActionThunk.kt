/*
 * A no-argument function object whose branch picks the action on payload: run a callback, look up
 * a SavingsDepositOrWithdrawPath key from a Context, send ApplyButtonClickedAction to a feed
 * callback, or send GoBack to an event handler. Only branch 1 returns something other than Unit.
 */
package app.aisearch

import android.content.Context
import app.feed.action.FeedAction
import events.UiEventHandler
import com.eldarix.auth.implementation.identity.ExperianUnfreezePresenter
import com.eldarix.savings.implementation.SavingsDepositOrWithdrawPath
import navigation3.BackstackKeys

private class ActionThunk(
  val payload: Any,
  val branch: Int,
) : () -> Any {
  override fun invoke(): Any {
    when (branch) {
      0 -> {
      (payload as () -> Unit)()
      return Unit
    }
      1 -> return BackstackKeys.getKey(payload as Context) as SavingsDepositOrWithdrawPath
      2 -> {
      (payload as (FeedAction) -> Unit)(FeedAction.ApplyButtonClickedAction)
      return Unit
    }
      else -> {
      (payload as UiEventHandler<Any>).handleEvent(ExperianUnfreezePresenter.Event.GoBack)
      return Unit
    }
    }
  }
}
