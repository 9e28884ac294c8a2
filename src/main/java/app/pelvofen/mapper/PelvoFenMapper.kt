package app.pelvofen.mapper

import app.copy.mapping.toIconResource
import app.copy.mapping.toNonNullableCopy
import app.copy.mapping.toSuperAppCopy
import app.network.status.requireNonNullWithMessage
import app.pelvofen.content.ActionKind
import app.pelvofen.content.Amount
import app.pelvofen.content.BulletPointWithLogoInfo
import app.pelvofen.content.HalfSheetInfo
import app.pelvofen.content.InfoPopup
import app.pelvofen.content.InAppBanner
import app.pelvofen.content.LoanDetailsInfo
import app.pelvofen.content.PrepurchaseEdu
import app.pelvofen.content.PrepurchasesFlowCopies
import app.pelvofen.content.ScreenAction
import app.pelvofen.content.SymeDor
import app.pelvofen.content.TermsDetailsInfo
import app.pelvofen.state.CardBannerState.CardStateInfo
import com.eldarix.pelvofen.network.superapp.CardTabLoanDetails
import com.eldarix.pelvofen.network.superapp.CardTabPrepurchaseEdu
import com.eldarix.pelvofen.network.superapp.HalfSheetInfoAffirmark
import com.eldarix.pelvofen.network.superapp.InAppNotification
import com.eldarix.pelvofen.network.superapp.InAppStateCopy
import com.eldarix.pelvofen.network.superapp.MibeRaResponse
import com.eldarix.pelvofen.network.superapp.PelvoFenPopup
import com.eldarix.pelvofen.network.superapp.PelvoFenSymeDor
import org.joda.money.CurrencyUnit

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
      ctaAction = copy.action?.toSymeDor(),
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
      action = notification.action?.toSymeDor(),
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

  /** The pay-over-time education copies of a card tab response; null when it carries no pre-purchase education. */
  fun toPrepurchaseCopy(data: MibeRaResponse): PrepurchasesFlowCopies? =
    data.mibeRa?.prepurchaseEdu?.let { edu ->
      PrepurchasesFlowCopies(
        prepurchaseEdu = toPrepurchaseEduCopy(edu),
        currencyUnit = CurrencyUnit.of(edu.currencyCode),
        loanDetails = data.mibeRa.loanDetailsCopy?.let(::toLoanDetailsCopy),
      )
    }

  /** The pre-purchase education copy of the pay-over-time tab; the amount keeps its currency code. */
  fun toPrepurchaseEduCopy(edu: CardTabPrepurchaseEdu): PrepurchaseEdu =
    PrepurchaseEdu(
      title = edu.title?.toNonNullableCopy(),
      amount = Amount(currencyCode = edu.currencyCode, amount = edu.amount),
      description = edu.description?.toNonNullableCopy(),
      subtitle = edu.subtitle?.toNonNullableCopy(),
      bodyTextParagraphs = edu.bodyTextParagraphs.mapTo(ArrayList()) { it.toSuperAppCopy() },
      disclaimer = edu.disclaimer?.toNonNullableCopy(),
      cta = edu.cta?.value,
    )

  /**
   * The loan details copy of a pay-over-time purchase. The shop affiliate action gives the CTA's
   * label, its url and its tracker; the learn-more sheet is kept only when all its copy is there.
   */
  fun toLoanDetailsCopy(details: CardTabLoanDetails): LoanDetailsInfo =
    LoanDetailsInfo(
      title = details.title?.toNonNullableCopy(),
      subheading = details.subheading?.toNonNullableCopy(),
      description = details.description?.toNonNullableCopy(),
      loanAmount = Amount(currencyCode = details.currencyCode, amount = details.loanAmount),
      expirationTime = details.expirationTime,
      termsInfoTitle = details.termsInfoTitle?.toNonNullableCopy(),
      termsInfoDescription = details.termsInfoDescription?.toSuperAppCopy(),
      termsDetailsList = details.termsDetailsList.map {
        TermsDetailsInfo(description = it.description?.toSuperAppCopy(), calculation = it.calculation?.toSuperAppCopy())
      },
      subtitle = details.subtitle?.toNonNullableCopy(),
      infoBulletPoints = details.infoBulletPoints.map { BulletPointWithLogoInfo(logo = it.logo, copy = it.copy?.toSuperAppCopy()) },
      cancelCta = details.cancelCta?.value,
      cancelCtaPopup = details.cancelCtaPopup?.let(::toHalfSheetInfo),
      requestPlanPopup = details.requestPlanPopup?.let(::toHalfSheetInfo),
      shopAffiliateCta = details.shopAffiliateCta?.message,
      shopAffiliateUrl = details.shopAffiliateCta?.data?.get("url"),
      merchantTitle = details.merchantDetails?.title?.toNonNullableCopy(),
      merchantName = details.merchantDetails?.merchantName,
      merchantLogoUrl = details.merchantDetails?.logoUrl,
      merchantAri = details.merchantDetails?.merchantAri,
      trackerV3 = details.shopAffiliateCta?.trackerV3,
      learnMoreCta = details.learnMoreCta?.toSuperAppCopy(),
      learnMoreDialog = details.learnMoreCtaPopup?.let { sheet ->
        val title = sheet.title?.value
        val body = sheet.body?.value
        val button = sheet.buttonCta?.value
        if (title != null && body != null && button != null) HalfSheetInfo(title, body, button, null) else null
      },
    )

  private fun toHalfSheetInfo(sheet: HalfSheetInfoAffirmark): HalfSheetInfo =
    HalfSheetInfo(
      title = sheet.title.value.requireNonNullWithMessage("Half sheet title required"),
      bodyText = sheet.bodyText.value.requireNonNullWithMessage("Half sheet body required"),
      cta = sheet.cta.value.requireNonNullWithMessage("Half sheet cta required"),
      cancel = sheet.cancel?.value,
    )

  /** A rewards (FTUE checklist) action as the screens hold it: mapped as the user's actions are. */
  fun toRewardsActionCopy(action: com.eldarix.pelvofen.api.network.rewards.PelvoFenSymeDor): SymeDor =
    toSymeDor(com.eldarix.pelvofen.network.userv1.PelvoFenSymeDor(action.message, action.value, action.type, action.data, action.trackingEvent))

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

/** A card tab action as the screens hold it; the action kind is looked up from its value. */
internal fun PelvoFenSymeDor.toSymeDor(): SymeDor =
  SymeDor(
    message = message,
    value = ActionKind.findByValue(value),
    type = type,
    actionData = data?.let { PelvoFenMapper.parseActionDestination(it) },
    trackingEvent = trackingEvent,
  )

/** A card tab popup's copy; title, body and CTA label are all required. */
internal fun PelvoFenPopup.toPopupCopy(): InfoPopup =
  InfoPopup(
    title = title.requireNonNullWithMessage("Popup title required").toSuperAppCopy(),
    bodyText = bodyText.requireNonNullWithMessage("Popup body required").toSuperAppCopy(),
    cta = cta?.value.requireNonNullWithMessage("Popup cta required"),
  )
