/*
 * Builds a notification for an abandoned point-of-sale checkout from values stored in user
 * preferences, or returns null when a required value is missing. The stored link, merchant name
 * and merchant ari go into the notification's action, while the title, body, read flag and stored
 * date fill the notification itself.
 */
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
   * Returns null unless the stored date and all six required preferences are non-null. The logo
   * url and name are optional and default to empty strings.
   */
  fun buildNotification(): Notification? {
    val userPrefs = userData
    val notification =
      if (
        userPrefs.posCheckoutAbandonDate != null
        && userPrefs.posCheckoutAbandonTitle != null
        && userPrefs.posCheckoutAbandonBody != null
        && userPrefs.posCheckoutAbandonLink != null
        && userPrefs.posCheckoutAbandonMerchantAri != null
        && userPrefs.posCheckoutAbandonMerchantName != null
        && userPrefs.posCheckoutAbandonRead != null
      ) {
        // The action id and the message ari are fixed strings, so every notification built here
        // carries the same identifiers.
        val action = Action.ActionPOSCheckoutAbandon(
          "pos_checkout_abandon_action",
          Action.ActionPOSCheckoutAbandon.Data(
            userPrefs.posCheckoutAbandonLink!!,
            userPrefs.posCheckoutAbandonMerchantName!!,
            userPrefs.posCheckoutAbandonMerchantAri!!
          )
        )
        // Title, body, action, logo url, logo name, read flag, date and template type are passed
        // by position, so their order must match the Notification constructor.
        Notification(
          "pos_checkout_abandon_message_ari",
          userPrefs.posCheckoutAbandonTitle!!,
          userPrefs.posCheckoutAbandonBody!!,
          action,
          userPrefs.posCheckoutAbandonLogoUrl ?: "",
          userPrefs.posCheckoutAbandonLogoName ?: "",
          userPrefs.posCheckoutAbandonRead!!,
          Date(userPrefs.posCheckoutAbandonDate!!),
          TemplateType.NON_PIGEON_TEMPLATE
        )
      } else null

    return notification
  }
}
