/*
 * Fetches inbox notifications for a fixed set of template types and turns a successful response
 * into a NotificationCenterState through the factory, with the sorter passed along. Read-status
 * updates go to the same service. If the update names the POS checkout abandon ARI, the sorter's
 * store is also marked read locally first.
 */
package app.home.factory

import app.network.core.mapSuccess
import app.notifications.api.NotificationCenterState
import app.notifications.api.NotificationReadStatusApi
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.superapp.network.notificationcenter.BulkUpdateNotificationReadStatusRequest
import com.eldarix.superapp.network.notificationcenter.BulkUpdateNotificationReadStatusResponse
import com.eldarix.superapp.network.notificationcenter.NotificationCenterApiService
import com.eldarix.superapp.network.notificationcenter.TemplateType
import io.reactivex.rxjava3.core.Single
import app.home.notifications.NotificationSorter

class NotificationCenterRepository(
  private val notificationCenterService: NotificationCenterApiService,
  val notificationCenterStateFactory: NotificationCenterStateFactory,
  private val notificationCenterPOSCheckoutAbandonUseCase: NotificationSorter,
) : NotificationReadStatusApi {

  override fun fetchNotifications(): Single<ApiResult<NotificationCenterState, ErrorResponse>> {
    // Template types are sent by enum name. The factory is applied through mapSuccess with the
    // response and the sorter.
    return notificationCenterService
        .getInboxNotifications(inboxTemplateTypes.map { it.name })
        .mapSuccess { notificationCenterStateFactory.create(it, notificationCenterPOSCheckoutAbandonUseCase) }
  }

  override fun bulkUpdateReadStatus(
    notificationAriList: BulkUpdateNotificationReadStatusRequest,
  ): Single<ApiResult<BulkUpdateNotificationReadStatusResponse, ErrorResponse>> {
    // A null ARI list becomes empty, so the contains check below is simply false.
    val notificationsAris = notificationAriList.notificationsAris.orEmpty()

    // Marking the POS checkout abandon message as read also updates its locally held status
    val messageStore = notificationCenterPOSCheckoutAbandonUseCase.throttle.repository
    if (notificationsAris.contains("pos_checkout_abandon_message_ari")) {
      // The local flag is set only when the store can build that notification. It happens
      // synchronously in this call, not inside the returned Single.
      if (messageStore.buildNotification() != null) {
        messageStore.userData.posCheckoutAbandonRead = "READ"
      }
    }

    return notificationCenterService.bulkUpdateNotificationStatus(notificationAriList)
  }

  companion object {
    private val inboxTemplateTypes =
        listOf(
            TemplateType.LOAN_PAYMENT_REMINDER,
            TemplateType.LOAN_PAYMENT_RECEIVED,
            TemplateType.LOAN_COMPLETED,
            TemplateType.VCN_CARD_EXPIRING,
            TemplateType.NON_PIGEON_TEMPLATE,
        )
  }
}
