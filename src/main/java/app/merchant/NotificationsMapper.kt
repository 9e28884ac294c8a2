package app.merchant

import app.home.factory.NotificationCenterStateFactory
import app.home.notifications.NotificationSorter
import app.onboarding.state.PfResult
import com.eldarix.feed.merchantDetails.MerchantDetailsPresenter
import com.eldarix.superapp.network.notificationcenter.GetInboxNotificationsResponse

// kind 0 forwards a prequalification result; any other kind maps an inbox response to a notification center state.
class NotificationsMapper(
  val target: Any?,
  val kind: Int
) : Function1<Any?, Any> {

  override fun invoke(input: Any?): Any {
    when (kind) {
      0 -> {
        val pfResult = input as PfResult
        (target as MerchantDetailsPresenter).pfResultHandler.handle(pfResult)
        return Unit
      }
      // The inbox mapping stands in NotificationCenterStateFactory; target is the store's sorter.
      else -> return NotificationCenterStateFactory().create(input as GetInboxNotificationsResponse?, target as NotificationSorter)
    }
  }
}
