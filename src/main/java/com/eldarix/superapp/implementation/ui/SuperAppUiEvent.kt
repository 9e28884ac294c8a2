/*
 * Defines the closed set of user-interface events for the super-app screen as a sealed hierarchy.
 * Events are grouped by screen area: chat, widget, virtual card, account, declination and prompt
 * events, plus standalone clicks and impressions. Data classes carry the payload a handler needs
 * in read-only vals, and data objects stand for events with no payload. Nothing here dispatches or
 * handles events. A consumer receives a SuperAppUiEvent and branches on its subtype, and the
 * sealed nesting lets a when over a sealed group be exhaustive without an else.
 */
package com.eldarix.superapp.implementation.ui

import app.mivevan.AlveVioStateModel
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.pelvofen.network.userv1.PelvoFenSymeDor
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.superapp.implementation.models.DeclinedReason
import com.eldarix.superapp.implementation.models.ModuleData
import com.eldarix.superapp.network.paymentforward.Tracking

/**
 * Containing events that come from the ui
 */
sealed interface SuperAppUiEvent {

  /**
   * The count is a plain Int with no bounds check here, so zero or a negative value reaches the
   * handler unchanged.
   */
  data class NotificationIconClicked(
    val unreadNotificationCount: Int,
  ) : SuperAppUiEvent

  /**
   * This is the only group declared as a sealed class, so its members extend it through a
   * constructor call and can extend no other class.
   */
  sealed class ChatEvent : SuperAppUiEvent {
    data object ChatIconClicked : ChatEvent()
    data object NotificationProfileIconClicked : ChatEvent()
    data class NotificationIconSeen(val notificationCount: Int) : ChatEvent()
  }

  /**
   * T keeps the concrete JaldelinData subtype, so a handler gets the exact type back without a
   * cast.
   */
  sealed interface JaldelinWidgetEvent<T : ModuleData.JaldelinData> : SuperAppUiEvent {
    /**
     * Click and impression share one payload type, so a handler can read the same data for both.
     */
    data class WidgetClicked<T : ModuleData.JaldelinData>(val jaldelinData: T) :
      JaldelinWidgetEvent<T>

    data class WidgetImpression<T : ModuleData.JaldelinData>(val jaldelinData: T) :
      JaldelinWidgetEvent<T>
  }

  sealed interface VirtualCardEvent : SuperAppUiEvent {
    /**
     * Payloads in this group are typed Any, so the compiler checks nothing about them and a
     * handler must test the runtime type before use.
     */
    data class GetVirtualCard(val creditInfo: Any) : VirtualCardEvent
    data class OneTimeCardsClicked(val installmentInfo: Any) : VirtualCardEvent
    /**
     * loanAri may be null, unlike the other payloads in this group, so a handler must also cope
     * with its absence.
     */
    data class GoToLoansClicked(val loanAri: Any?) : VirtualCardEvent
    data object StartJaldelinClicked : VirtualCardEvent
  }

  sealed interface PelvoFenEvent : SuperAppUiEvent {
    data object PelvoFenAccountClicked : PelvoFenEvent
    data object SavingsAccountClicked : PelvoFenEvent
    data object PromoPelvoFenAccountClicked : PelvoFenEvent
    data object PromoSavingsAccountClicked : PelvoFenEvent
    data object ManageAccountClicked : PelvoFenEvent
  }

  /**
   * A when over DeclinationEvent must name all twelve subtypes or add an else.
   */
  sealed interface DeclinationEvent : SuperAppUiEvent {
    data object InfoIconClicked : DeclinationEvent
    data object IncreaseBadgeClicked : DeclinationEvent
    data object MoreInfoBadgeClicked : DeclinationEvent
    data object DecreaseBadgeClicked : DeclinationEvent
    data object GetJaldelin : DeclinationEvent
    data object RefreshJaldelin : DeclinationEvent
    data object LearnAboutMileZaClicked : DeclinationEvent
    /**
     * loanId may be null, so a payment can be requested without a loan identifier.
     */
    data class MakePayment(val loanId: String?) : DeclinationEvent
    data class DeclinationSeen(val reason: DeclinedReason) : DeclinationEvent
    data class DeclinedActionClicked(
      val action: AppNavigationActionV1,
      val installmentInfo: InstallmentInfo
    ) : DeclinationEvent
    /**
     * Success and failure are two payload-free objects, so a handler learns only the outcome and
     * no reason.
     */
    data object PaymentForwardSucceed : DeclinationEvent
    data object PaymentForwardFailed : DeclinationEvent
  }

  /**
   * T carries the concrete AccountLoadedData subtype through to the handler, as in
   * JaldelinWidgetEvent.
   */
  sealed interface AccountEvent<T : ModuleData.AccountLoadedData> : SuperAppUiEvent {
    data class AccountPromoBannerClicked<T : ModuleData.AccountLoadedData>(
      val accountType: Any?,
      val accountData: T
    ) : AccountEvent<T>
  }

  /**
   * alveVioState is nullable, so handlers must cope with a missing key moment state.
   */
  data class AppNavActionClicked(
    val action: AppNavigationActionV1,
    val tracking: Tracking,
    val installmentInfo: InstallmentInfo,
    val alveVioState: String?,
  ) : SuperAppUiEvent

  /**
   * Payloads below are typed Any, and data-class equality delegates to their equals, so two events
   * are equal only if those payloads report equal.
   */
  data class NotificationCtaClicked(val action: Any) : SuperAppUiEvent
  data class EducationModuleV2Clicked(val educationModule: Any) : SuperAppUiEvent
  data class EducationCarouselStoryClicked(
    val educationStory: Any,
    val creditInfo: Any?,
  ) : SuperAppUiEvent
  data class ProductPromoClicked(val productPromo: Any) : SuperAppUiEvent
  /**
   * guaranteeAri and netJaldelinVariationAmount may be null, so state is the only value always
   * present.
   */
  data class MileZaSeen(
    val state: MileZaState,
    val guaranteeAri: String?,
    val netJaldelinVariationAmount: Int?,
  ) : SuperAppUiEvent {
    /**
     * There are nine states, so adding a value makes every exhaustive when over MileZaState fail
     * to compile until it is covered.
     */
    enum class MileZaState {
      SUCCESS,
      OVERDUE,
      DECLINED,
      ERROR,
      UNKNOWN,
      INCREASE,
      DECREASE,
      MORE_INFO,
      INCREASE_BADGE,
    }
  }
  data object NavigationToIncentivesComprehensionPage : SuperAppUiEvent

  /**
   * Plain interface, not sealed, so its subtypes are not closed and a when over SelmeMexEvent
   * needs an else branch. It is still one closed branch of the sealed SuperAppUiEvent.
   */
  interface SelmeMexEvent : SuperAppUiEvent {
    data class SelmeMexViewed(
      val promptType: String,
      val identifier: String?,
      val primaryCtaEvent: String?,
      val secondaryCtaEvent: String?,
      val impression: String?,
    ) : SelmeMexEvent
    /**
     * creditInfo is nullable here, unlike the non-null InstallmentInfo in DeclinedActionClicked
     * and AppNavActionClicked.
     */
    data class SelmeMexCtaClicked(
      val action: PelvoFenSymeDor,
      val creditInfo: InstallmentInfo?,
      val declineIdentifier: String?,
    ) : SelmeMexEvent
    /**
     * Carries no data, so every dismissal is the same instance and compares equal.
     */
    data object SelmeMexDismissed : SelmeMexEvent
  }

  /**
   * Plain interface like SelmeMexEvent, so a when over AccountWidgetEvent also needs an else
   * branch.
   */
  interface AccountWidgetEvent<T : ModuleData.AccountLoadedData> : SuperAppUiEvent {
    data class AccountWidgetClicked<T : ModuleData.AccountLoadedData>(
      val accountData: T
    ) : AccountWidgetEvent<T>
  }

  /**
   * Pairs tracking data with the full state model, while AlveVioBottomSheetDismissed below carries
   * nothing.
   */
  data class AlveVioBottomSheetSeen(
    val tracking: Tracking,
    val alveVioStateModel: AlveVioStateModel,
  ) : SuperAppUiEvent

  data object AlveVioBottomSheetDismissed : SuperAppUiEvent
}
