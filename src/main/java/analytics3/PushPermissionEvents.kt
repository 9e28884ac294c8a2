/*
 * Holds fixed analytics identifiers for the push notification opt-in prompt and for received
 * pushes: a product area, a page, plain event name constants and StandardNamed objects whose
 * standardName carries a longer name. Callers read these members directly; nothing here is
 * computed or changes.
 */
package analytics3

import analytics.events5.StandardNamed
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

object PushPermissionEvents {
  val messagingArea = ProductArea("messaging")
  /**
   * The page carries its own product area, separate from messagingArea above.
   */
  val pushPermissionPage = Page(
    name = "push_permission_prompt",
    productArea = ProductArea("notification_opt_in"),
  )
  const val modalInteractedName = "notification_opt_in_modal_interacted"
  const val modalImpressedName = "notification_opt_in_modal_impressed"

  val userInteractsPushEvent =
    object : StandardNamed {
      override val standardName: String = "user_interacts_push_notification"
    }

  const val pushNotificationName = "push_notification"

  val pushBackgroundedEvent =
    object : StandardNamed {
      override val standardName: String = "user_changes_state_push_notification_received_backgrounded"
    }

  const val pushBackgroundedName = "push_notification_received_backgrounded"

  val pushForegroundedEvent =
    object : StandardNamed {
      override val standardName: String = "user_changes_state_push_notification_received_foregrounded"
    }

  const val pushForegroundedName = "push_notification_received_foregrounded"
}
