/*
 * Records a notification impression from a notification-center response. On a success whose body
 * holds loaded notifications, it finds the end-of-loan congratulations notification whose loan id
 * matches the presenter's path, then tracks its impression and flushes the tracker. Failures,
 * other states and no match do nothing.
 */
package app.notificationcenter

import app.network.result.ApiResult
import app.notifications.api.NotificationCenterState
import com.eldarix.superapp.api.models.NotificationImpression
import com.eldarix.superapp.implementation.ui.notificationcenter.EndOfLoanCongratulationsPresenter
import com.eldarix.superapp.network.notificationcenter.Action
import io.reactivex.rxjava3.functions.Consumer

internal class NotificationImpressionConsumer(private val presenter: EndOfLoanCongratulationsPresenter) : Consumer<Any> {
  override fun accept(response: Any) {
    // Find the congrats notification with the same loanId as the loan being displayed
    ((response as ApiResult<*, *>) as? ApiResult.SuccessResponse<*>)?.let { success ->
      val state = success.body as NotificationCenterState?
      if (state is NotificationCenterState.LoadedNotifications) {
        // Only the first matching notification is tracked, even if several share the loan id.
        state.notifications.firstOrNull {
          (it.action as? Action.ActionEndOfLoanCongratulations)?.loanId == presenter.path.loanId
        }?.apply {
          presenter.notificationImpressionTracker.trackImpression(NotificationImpression(this.id))
          presenter.notificationImpressionTracker.flush()
        }
      }
    }
  }
}
