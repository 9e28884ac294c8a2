/*
 * Turns the inbox response into the notification center's state and keeps one locally stored POS
 * checkout abandon message in step with it. The inbox copy of that message (id
 * pos_checkout_abandon_message_ari) is never listed itself. It only clears or refreshes the stored
 * fields in the throttle repository's userData, and the notification rebuilt from those fields
 * takes its place. The merged list is then sorted, stripped of unknown entries and counted for the
 * unread badge.
 */
package app.home.factory

import app.home.notifications.NotificationSorter
import app.notifications.api.NotificationCenterState
import com.eldarix.superapp.network.notificationcenter.GetInboxNotificationsResponse
import com.eldarix.superapp.network.notificationcenter.Notification
import com.eldarix.superapp.network.notificationcenter.TemplateType
import java.util.Date
import notifications.NotificationComparator

/**
 * Maps an inbox response to the notification center state, merging in the locally stored POS
 * checkout abandon message (the inbox-mapping kind of app.merchant.NotificationsMapper).
 */
class NotificationCenterStateFactory {

  /**
   * Needs a non-null response. The stored message fields are written before the list is built, so
   * a call can change userData as well as return state.
   */
  fun create(
    response: GetInboxNotificationsResponse?,
    posCheckoutAbandonUseCase: NotificationSorter,
  ): NotificationCenterState {
    if (response == null) {
      throw IllegalStateException("Non-null Notifications Response Body Expected")
    }
    val userDataProvider = posCheckoutAbandonUseCase
    val inboxNotifications = response.notifications
    val check = userDataProvider.throttle
    val syntheticBody = inboxNotifications.firstOrNull { it.id == "pos_checkout_abandon_message_ari"
    }
    val existingSyntheticNotification = check.repository.buildNotification()
    // The stored message's creation time in ms, or 0 when none is stored, so the interval check
    // then passes whenever the current time exceeds cacheDuration.
    val lastSyntheticNotification = existingSyntheticNotification?.created?.time ?: 0L
    val repo = check.repository.userData

    // The inbox no longer has the message, so every stored field is cleared.
    if (syntheticBody == null) {
      repo.posCheckoutAbandonTitle = null
      repo.posCheckoutAbandonBody = null
      repo.posCheckoutAbandonLogoName = null
      repo.posCheckoutAbandonLogoUrl = null
      repo.posCheckoutAbandonMerchantAri = null
      repo.posCheckoutAbandonMerchantName = null
      repo.posCheckoutAbandonLink = null
      repo.posCheckoutAbandonRead = null
      repo.posCheckoutAbandonDate = null
    } else {
      // The stored synthetic notification is only replaced once the interval has passed.
      if (Date().time - lastSyntheticNotification > check.cacheDuration) {
        // These take the merchantAri of the stored and the incoming message, or an empty string
        // when the action is of another type. Only a change of merchant rewrites the store.
        val existingURL =
          when (val action = existingSyntheticNotification?.action) {

            is com.eldarix.superapp.network.notificationcenter.Action.ActionPOSCheckoutAbandon -> action.merchantAri
            else -> ""
          }
        val syntheticValue = when (val action = syntheticBody.action) {

          is com.eldarix.superapp.network.notificationcenter.Action.ActionPOSCheckoutAbandon -> action.merchantAri
          else -> ""
        }

        // With the same merchant, the stored message keeps its read status and date. Example:
        // stored created at 1,000, cacheDuration 5,000, now 7,000 and a different merchantAri, so
        // 6,000 > 5,000 and every field is rewritten as UNREAD dated 7,000.
        if (existingURL != syntheticValue) {
          val abandonedCheckoutAction = syntheticBody.action as com.eldarix.superapp.network.notificationcenter.Action.ActionPOSCheckoutAbandon
          repo.posCheckoutAbandonTitle = syntheticBody.title
          repo.posCheckoutAbandonBody = syntheticBody.body
          repo.posCheckoutAbandonLogoName = syntheticBody.logoName
          repo.posCheckoutAbandonLogoUrl = syntheticBody.logoUrl
          repo.posCheckoutAbandonMerchantAri = abandonedCheckoutAction.merchantAri
          repo.posCheckoutAbandonMerchantName = abandonedCheckoutAction.merchantName
          repo.posCheckoutAbandonLink = abandonedCheckoutAction.posLink
          repo.posCheckoutAbandonRead = "UNREAD"
          repo.posCheckoutAbandonDate =  Date().time
        }
      }
    }
    // Rebuilt after the writes above, so it reflects any refresh or clearing made in this call.
    val syntheticNotification = check.repository.buildNotification()
    val updateSyntheticBody = mutableListOf<Notification>()
    if (syntheticNotification != null) {
      updateSyntheticBody.add(syntheticNotification)
    }
    // The inbox copy is dropped and the stored one appended, so the message appears at most once
    // before sorting.
    val checkExistingNotifications = inboxNotifications.filter { it.id != "pos_checkout_abandon_message_ari" }
    val existingNotificationsAdd = checkExistingNotifications + updateSyntheticBody
    val inboxNotificationsComparator = NotificationComparator()
    val sortedInboxNotifications = existingNotificationsAdd.sortedWith(inboxNotificationsComparator)
    // Entries with an Unknown action or an UNKNOWN template are removed after sorting. If none
    // remain, the state is NoNotifications.
    val removeAll =
      sortedInboxNotifications.filter { it.action != com.eldarix.superapp.network.notificationcenter.Action.Unknown }
    val updateInboxNotifications =
      removeAll.filter { it.templateType != TemplateType.UNKNOWN }
    return if (updateInboxNotifications.isEmpty()) {
      NotificationCenterState.NoNotifications
    } else {
      // The badge counts status UNREAD. For example, three entries with two UNREAD give
      // badgeNumber 2.
      val unreadNotifications = updateInboxNotifications.filter { it.status == "UNREAD" }
      NotificationCenterState.LoadedNotifications(
        badgeNumber = unreadNotifications.count(),
        notifications = ArrayList(updateInboxNotifications)
      )
    }
  }
}
