package app.merchant

import app.home.factory.NotificationCenterRepository
import app.notifications.api.NotificationCenterState
import app.onboarding.state.PfResult
import com.eldarix.feed.merchantDetails.MerchantDetailsPresenter
import com.eldarix.superapp.network.notificationcenter.GetInboxNotificationsResponse
import com.eldarix.superapp.network.notificationcenter.Notification
import com.eldarix.superapp.network.notificationcenter.TemplateType
import java.util.Date
import notifications.NotificationComparator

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
      else -> return sortAndCombineNotifications(input as GetInboxNotificationsResponse?)
    }
  }

  private fun sortAndCombineNotifications(response: GetInboxNotificationsResponse?): NotificationCenterState {
    // A null body throws instead of mapping to NoNotifications.
    if (response == null) {
      throw IllegalStateException("Non-null Notifications Response Body Expected")
    }
    val notificationCenterRepository = target as NotificationCenterRepository
    val userDataProvider = notificationCenterRepository.posCheckoutAbandonUseCase
    val inboxNotifications = response.notifications
    val check = userDataProvider.throttle
    // Only the first inbox item with this id feeds the stored synthetic notification.
    val syntheticBody = inboxNotifications.firstOrNull { it.id == "pos_checkout_abandon_message_ari"
    }
    val existingSyntheticNotification = check.repository.buildNotification()
    // With nothing stored, the last time counts as 0, so the interval check effectively passes.
    val lastSyntheticNotification = existingSyntheticNotification?.created?.time ?: 0L
    val repo = check.repository.userData

    // With no synthetic item in the response, every stored field is cleared.
    if (syntheticBody == null) {
      repo.title = null
      repo.body = null
      repo.logoName = null
      repo.logoUrl = null
      repo.merchantAri = null
      repo.merchantName = null
      repo.posLink = null
      repo.status = null
      repo.timestamp = null
    } else {
      // The stored synthetic notification is only replaced once the interval has passed.
      if (Date().time - lastSyntheticNotification > check.intervalMillis) {
        // Any other action maps to an empty string, so two such actions compare equal.
        val existingURL =
          when (val action = existingSyntheticNotification?.action) {

            is com.eldarix.superapp.network.notificationcenter.Action.ActionPOSCheckoutAbandon -> action.merchantAri
            else -> ""
          }
        val syntheticValue = when (val action = syntheticBody.action) {

          is com.eldarix.superapp.network.notificationcenter.Action.ActionPOSCheckoutAbandon -> action.merchantAri
          else -> ""
        }

        // Only a different merchant ari overwrites the store, so an unchanged ari keeps its status
        // and timestamp. The cast requires an ActionPOSCheckoutAbandon action.
        if (existingURL != syntheticValue) {
          val abandonedCheckoutAction = syntheticBody.action as com.eldarix.superapp.network.notificationcenter.Action.ActionPOSCheckoutAbandon
          repo.title = syntheticBody.title
          repo.body = syntheticBody.body
          repo.logoName = syntheticBody.logoName
          repo.logoUrl = syntheticBody.logoUrl
          repo.merchantAri = abandonedCheckoutAction.merchantAri
          repo.merchantName = abandonedCheckoutAction.merchantName
          repo.posLink = abandonedCheckoutAction.posLink
          // A newly stored notification always starts unread.
          repo.status = "UNREAD"
          repo.timestamp =  Date().time
        }
      }
    }
    // Built after the writes above, so it reflects the fields just stored.
    val syntheticNotification = check.repository.buildNotification()
    val updateSyntheticBody = mutableListOf<Notification>()
    if (syntheticNotification != null) {
      updateSyntheticBody.add(syntheticNotification)
    }
    // Server copies of the synthetic item are dropped and the stored one added, so it appears at
    // most once.
    val checkExistingNotifications = inboxNotifications.filter { it.id != "pos_checkout_abandon_message_ari" }
    val existingNotificationsAdd = checkExistingNotifications + updateSyntheticBody
    val inboxNotificationsComparator = NotificationComparator()
    val sortedInboxNotifications = existingNotificationsAdd.sortedWith(inboxNotificationsComparator)
    // Sorting comes before filtering; items with an Unknown action or UNKNOWN template are
    // removed.
    val removeAll =
      sortedInboxNotifications.filter { it.action != com.eldarix.superapp.network.notificationcenter.Action.Unknown }
    val updateInboxNotifications =
      removeAll.filter { it.templateType != TemplateType.UNKNOWN }
    return if (updateInboxNotifications.isEmpty()) {
      NotificationCenterState.NoNotifications
    } else {
      // Status must equal "UNREAD" exactly to be counted.
      val unreadNotifications = updateInboxNotifications.filter { it.status == "UNREAD" }
      NotificationCenterState.LoadedNotifications(
        unreadNumber = unreadNotifications.count(),
        notifications = updateInboxNotifications
      )
    }
  }
}
