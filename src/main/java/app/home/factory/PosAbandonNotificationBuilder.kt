package app.home.factory

import app.storage2.UserPreferences
import com.eldarix.superapp.network.notificationcenter.Action
import com.eldarix.superapp.network.notificationcenter.Notification
import com.eldarix.superapp.network.notificationcenter.TemplateType
import datetime.Clock
import java.util.Date

class PosAbandonNotificationBuilder constructor(
  val clock: Clock,
  val userData: UserPreferences
) {
  /**
   * Returns null unless the insert time and all six required preferences are non-null. Interests
   * and locations are optional and default to empty strings.
   */
  fun buildNotification(): Notification? {
    val userPrefs = userData
    val notification =
      if (
        userPrefs.getPosAbandonNotificationInsertTime() != null
        && userPrefs.userId() != null
        && userPrefs.externalId() != null
        && userPrefs.orderAmountMinor() != null
        && userPrefs.orderId() != null
        && userPrefs.merchantKey() != null
        && userPrefs.token() != null
      ) {
        // The non-null assertions below rely on the checks above, so each getter must return the
        // same value when read again.
        val action = Action.ActionPOSCheckoutAbandon(
          "pos_checkout_abandon_action",
          Action.ActionPOSCheckoutAbandon.Data(
            userPrefs.orderAmountMinor()!!,
            userPrefs.merchantKey()!!,
            userPrefs.orderId()!!
          )
        )
        // The stored insert time is passed to Date, so it must be epoch milliseconds.
        Notification(
          "pos_checkout_abandon_message_ari",
          userPrefs.userId()!!,
          userPrefs.externalId()!!,
          action,
          userPrefs.interests() ?: "",
          userPrefs.locations() ?: "",
          userPrefs.token()!!,
          Date(userPrefs.getPosAbandonNotificationInsertTime()!!),
          TemplateType.NON_PIGEON_TEMPLATE
        )
      } else null

    return notification
  }
}
