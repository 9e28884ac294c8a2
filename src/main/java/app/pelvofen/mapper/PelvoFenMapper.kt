package app.pelvofen.mapper

import app.copy.mapping.toIconResource
import app.copy.mapping.toSuperAppCopy
import app.pelvofen.content.ActionKind
import app.pelvofen.content.InAppBanner
import app.pelvofen.content.ScreenAction
import app.pelvofen.content.SymeDor
import app.pelvofen.mapper.PelvoFenMapper2.Companion.mapSymeDor
import app.pelvofen.state.CardBannerState.CardStateInfo
import com.eldarix.pelvofen.network.superapp.InAppNotification
import com.eldarix.pelvofen.network.superapp.InAppStateCopy

/**
 * Mapping shared by the card tab's mappers.
 */
object PelvoFenMapper {

  /**
   * Reads the screen an action opens from its data map. The first key present decides: a refund
   * id, an education type, a help-center url, then an editorial module id. A map with none of them
   * gives null.
   */
  fun parseActionDestination(data: Map<String, String?>): ScreenAction? {
    data["refund_id"]?.let { return ScreenAction.RefundAction(it) }
    data["edu_type"]?.let { return ScreenAction.EduDataAction(it) }
    data["url"]?.let { return ScreenAction.HelpCenterWebViewUrl(it) }
    data["module_id"]?.let { return ScreenAction.EditorialDetailsDataAction(it) }
    return null
  }

  /**
   * A tab's notification as the card tab shows it. The notification's theme stands for its
   * background (unknown themes show the neutral tone) and its logo for the icon.
   */
  fun toInAppStateData(copy: InAppStateCopy): CardStateInfo =
    CardStateInfo(
      title = copy.title?.toSuperAppCopy(),
      description = copy.description?.toSuperAppCopy(),
      cta = copy.cta?.value,
      backgroundColorHex = copy.theme,
      icon = copy.logo?.toIconResource(),
      iconColorHex = copy.logoColor,
      ctaAction = copy.action?.mapSymeDor(),
    )

  /** An in-app notification as a banner; it has no secondary action. */
  fun toNotificationCopy(notification: InAppNotification): InAppBanner =
    InAppBanner(
      uuid = notification.uuid,
      messageType = notification.messageType,
      priority = notification.priority,
      createdAt = notification.createdAt,
      logo = notification.logo,
      header1 = notification.header1?.toSuperAppCopy(),
      body1 = notification.body1?.toSuperAppCopy(),
      disclosure = notification.disclosure?.toSuperAppCopy(),
      action = notification.action?.mapSymeDor(),
      actionSecondary = null,
      theme = notification.theme,
      dismissible = notification.dismissable,
      view = notification.view,
      logoColor = notification.logoColor,
      trackingEvent = notification.trackingEvent,
    )

  /** A user API in-app notification (its copy already mapped) as a banner. */
  fun toNotificationCopy(notification: com.eldarix.pelvofen.network.userv1.InAppNotification): InAppBanner =
    InAppBanner(
      uuid = notification.uuid,
      messageType = notification.messageType,
      priority = notification.priority,
      createdAt = notification.createdAt,
      logo = notification.logo,
      header1 = notification.header1,
      body1 = notification.body1,
      disclosure = notification.disclosure,
      action = notification.action?.let(::toSymeDor),
      actionSecondary = notification.actionSecondary?.let(::toSymeDor),
      theme = notification.theme,
      dismissible = notification.dismissable,
      view = notification.view,
      logoColor = notification.logoColor,
      trackingEvent = notification.trackingEvent,
    )

  private fun toSymeDor(action: com.eldarix.pelvofen.network.userv1.PelvoFenSymeDor): SymeDor =
    SymeDor(
      message = action.message,
      value = ActionKind.findByValue(action.value),
      type = action.type,
      actionData = action.data?.let(::parseActionDestination),
      trackingEvent = action.trackingEvent,
    )
}

fun parseActionDestination(data: Map<String, String?>): ScreenAction? =
  PelvoFenMapper.parseActionDestination(data)
