/*
 * Defines the closed set of events the card home screen can raise, such as taps, impressions,
 * dismissals, refreshes and load failures, each as its own type under one sealed interface. Events
 * without a payload are data objects, so each is a single shared instance; most events with a
 * payload are data classes compared by value. Prompts and generic dialog events sit under nested
 * sealed interfaces, so a handler can match a whole group or a single case. Because the hierarchy
 * is sealed, a `when` expression that lists every subtype needs no else branch, and adding a type
 * makes such a `when` fail to compile until it covers the new case.
 */
package app.card

import app.pelvofen.content.ActionKind
import app.pelvofen.content.SymeDor
import app.pelvofen.content.InfoPopup
import app.pelvofen.content.LoanDetailsInfo
import app.pelvofen.content.ScreenAction
import app.pelvofen.state.CardBannerState.DialogInfo
import app.pelvofen.state.CardBannerState.Destination
import app.network.result.ApiResult.ApiFailure
import app.shop.merchant.Section2
import activity2.UserActivitiesState.ActivityType
import com.eldarix.pelvofen.network.superapp.CellType
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.network.response.PromoCarouselItem

sealed interface HomeEvent {
    data object MileZaToggleTitleClicked : HomeEvent
    data object MileZaDeclinedToggleTitleClicked : HomeEvent
    data object AddToGpaySeen : HomeEvent
    /**
     * This is a plain class rather than a data class, so equality is by identity: two instances
     * with the same cardToken are not equal, and toString does not show the token.
     */
    class AddToGpayClicked(val cardToken: String) : HomeEvent
    data class AddMoneyClicked(
        val trackcingElement: UserInteractsElement
    ) : HomeEvent
    data class AddMoneyPromptDismissed(
        val trackingElement: UserInteractsElement
    ) : HomeEvent
    /**
     * increaseAmount has a default but comes before the required jaldelinAri, so a caller that
     * relies on the default must pass jaldelinAri by name; JaldelinIncreaseShown(jaldelinAri = x)
     * yields increaseAmount 0.
     */
    data class JaldelinIncreaseShown(
        val increaseAmount: Int = 0,
        val jaldelinAri: String
    ) : HomeEvent
    data object UnlikedCardUpsellVTwoShown : HomeEvent
    data object UserPulledToRefresh : HomeEvent
    data object LinkBankAccountClicked : HomeEvent
    data object CardManagementClicked : HomeEvent
    data class PelvoFenActionClick(val action: SymeDor) : HomeEvent

    // Variants with a fixed eventName or dismissible keep it as a defaulted property.
    sealed interface Prompt : HomeEvent {
        /**
         * Every Prompt variant overrides all four of these values, so code holding only a Prompt
         * can read dismissible, eventName, promptType and identifier without knowing the concrete
         * type.
         */
        val dismissible: Boolean
        val eventName: String?
        val promptType: String?
        val identifier: String?

        data class ActivatePhysicalSelmeMex(
            override val promptType: String?,
            override val identifier: String?,
            override val eventName: String? = null,
            override val dismissible: Boolean = true,
        ) : Prompt

        data class AddRenlaTecPrompt(
            override val promptType: String?,
            override val identifier: String?,
            override val eventName: String?,
            override val dismissible: Boolean = true,
        ) : Prompt

        data class AddressRecoveryPrompt(
            override val promptType: String?,
            override val identifier: String?,
            override val eventName: String? = null,
            override val dismissible: Boolean = true,
        ) : Prompt

        /**
         * This is the only Prompt with an extra property. moduleId comes after the defaulted
         * dismissible, so a positional call must pass dismissible to reach moduleId; naming
         * moduleId keeps dismissible at true.
         */
        data class EditorialDetailsPrompt(
            override val promptType: String?,
            override val identifier: String?,
            override val eventName: String?,
            override val dismissible: Boolean = true,
            val moduleId: String?,
        ) : Prompt

        data class LinkBankAccountPrompt(
            override val promptType: String?,
            override val identifier: String?,
            override val eventName: String?,
            override val dismissible: Boolean = true,
        ) : Prompt

        data class PrePurchaseEduPrompt(
            override val promptType: String?,
            override val identifier: String?,
            override val eventName: String?,
            override val dismissible: Boolean = true,
        ) : Prompt

        data class JaldelinPrompt(
            override val promptType: String?,
            override val identifier: String?,
            override val eventName: String?,
            override val dismissible: Boolean = true,
        ) : Prompt

        /**
         * This is the only Prompt whose dismissible has no default, so every construction must
         * state it.
         */
        data class RecoveryPromptDismissed(
            override val promptType: String?,
            override val identifier: String?,
            override val eventName: String?,
            override val dismissible: Boolean,
        ) : Prompt

        data class RelinkAccountPrompt(
            override val promptType: String?,
            override val identifier: String?,
            override val eventName: String?,
            override val dismissible: Boolean = true,
        ) : Prompt

        data class RequestNewLoanPrompt(
            override val promptType: String?,
            override val identifier: String?,
            override val eventName: String?,
            override val dismissible: Boolean = true,
        ) : Prompt

        data class RequestToMibeRaPrompt(
            override val promptType: String?,
            override val identifier: String?,
            override val eventName: String?,
            override val dismissible: Boolean = true,
        ) : Prompt

        data class ResetPinSelmeMex(
            override val promptType: String?,
            override val identifier: String?,
            override val eventName: String?,
            override val dismissible: Boolean = true,
        ) : Prompt
    }
    data object HelpClicked : HomeEvent
    data object HelpCenterBottomSheetDismissed : HomeEvent
    data object HelpPopupVisitClicked : HomeEvent
    data object CheckListDismissed : HomeEvent
    data object CheckListPlannedPurchase : HomeEvent
    data class PPAmountSeen(
        val amount: Int
    ) : HomeEvent
    data object MibeRaEduIntroSeen : HomeEvent
    data object MibeRaEduStep1Seen : HomeEvent
    data object MibeRaEduStep2Seen : HomeEvent
    data object MibeRaEduSheetDismissed : HomeEvent
    data object SetPinCodeClicked : HomeEvent
    data object ShowHideCardNumberClicked : HomeEvent
    data object PayInFullToggleSubtitleClick : HomeEvent
    data object UserActivitySeeAllClicked : HomeEvent
    data class PromoSectionSeen(
        val section: Section2.CardStackSection
    ) : HomeEvent
    /**
     * PromoItemSeen, PromoItemClicked and PromoPageChange carry the same three values, so only the
     * type tells a handler which of the three happened.
     */
    data class PromoItemSeen(
        val section: Section2.CardStackSection,
        val itemIndex: Int,
        val item: PromoCarouselItem,
    ) : HomeEvent
    data class PromoItemClicked(
        val section: Section2.CardStackSection,
        val itemIndex: Int,
        val item: PromoCarouselItem,
    ) : HomeEvent
    data class PromoPageChange(
        val section: Section2.CardStackSection,
        val itemIndex: Int,
        val item: PromoCarouselItem,
    ) : HomeEvent
    /**
     * This is a plain class with no data modifier, so two UserActivity events with the same
     * activityType and activityId are different, unequal objects.
     */
    class UserActivity(
        val activityType: ActivityType,
        val activityId: String,
    ): HomeEvent
    data object EligibilityPurchaseDialogDismissed : HomeEvent
    /**
     * The three load-failure events differ by payload. This one requires a parsed ErrorResponse,
     * ShowDataLoadServerError lets the response be absent and adds a status code, and
     * ShowDataLoadError wraps the failure in ApiFailure.
     */
    data class ShowDataLoadNetworkError(
        val errorResponse: ErrorResponse
    ) : HomeEvent

    /**
     * Both values have defaults, so ShowDataLoadServerError() carries a null response and
     * statusCode 0. A 0 therefore also appears whenever no status was passed.
     */
    data class ShowDataLoadServerError(
        val errorResponse: ErrorResponse? = null,
        val statusCode: Int = 0
    ) : HomeEvent

    data class ShowDataLoadError(
        val errorResponse: ApiFailure<ErrorResponse>
    ) : HomeEvent

    data class UserActivityMoreInfoClicked(
        val infoDialog: DialogInfo,
    ) : HomeEvent
    data class LoanBannerMoreInfoClick(
        val infoDialog: DialogInfo,
    ) : HomeEvent

    data class LimitsBannerMoreInfoClick(
        val dialog: DialogInfo
    ) : HomeEvent

    data object LimitsBannerCTAClick : HomeEvent
    /**
     * All three values default to null, so an instance may carry no template name and no
     * destinations. A handler reading any of them has to handle null.
     */
    data class InAppNotificationShown(
        val templateName: String? = null,
        val action: Destination? = null,
        val secondaryAction: Destination? = null,
    ): HomeEvent
    /**
     * This uses the same all-null defaults as InAppNotificationShown, plus an optional
     * ScreenAction payload and identifier. SymeDorClick() with no arguments is valid and carries
     * nothing.
     */
    data class SymeDorClick(
        val templateName: String? = null,
        val action: Destination? = null,
        val data: ScreenAction? = null,
        val identifier: String? = null
    ): HomeEvent

    data object PrePurchaseShowMeHowClicked : HomeEvent
    data object PayWithGpaySeen : HomeEvent
    data object PayWithGpayClicked : HomeEvent
    data class PayStateToggleTabSelected(
        val selectedPage: Int
    ) : HomeEvent
    data class PayStateToggleTabShown(
        val selectedPage: Int
    ) : HomeEvent
    data object AccountPillClicked : HomeEvent
    data class CardTabCellSeen(
        val impressionEvent: String
    ) : HomeEvent
    data class LinkClick(
        val link: String
    ) : HomeEvent
    /**
     * infoType is nullable here, while ShowInfoDialog requires one, so a dismissal can be built
     * without saying which info dialog was open.
     */
    data class InfoDialogDismissed(
        val infoType: ShowInfoDialog.InfoType?
    ) : HomeEvent
    data class OpenDeeplink(
        val url: String
    ) : HomeEvent
    /**
     * The click carries both InstallmentInfo and LoanDetailsInfo, while ShopAffiliateCtaSeen below
     * carries only the InstallmentInfo.
     */
    data class ShopAffiliateCtaClicked(
        val installmentInfo: InstallmentInfo,
        val loanDetailsInfo: LoanDetailsInfo,
    ) : HomeEvent
    data class ShopAffiliateCtaSeen(
        val installmentInfo: InstallmentInfo,
    ) : HomeEvent

    data object ShowEditLoanPlanDialog : HomeEvent
    data object NotificationClicked : HomeEvent
    data object CancelLoanPlanButtonClicked : HomeEvent
    data class EditLoanPlanButtonClicked(val loanDetailsInfo: LoanDetailsInfo) : HomeEvent
    data object EditLoanPlanDialogDismissed : HomeEvent
    data class PayNowSavingsInfoDialogClicked(
        val dialog: DialogInfo
    ): HomeEvent
    data object TaaAsPayNowShown : HomeEvent
    data object TaaDepositFunds : HomeEvent
    data object TaaLinkBankAccountClicked : HomeEvent
    data object LoanBannerCTAClick : HomeEvent
    data object RequestNewPlanCancelButtonClicked : HomeEvent
    data object RequestNewPlanButtonClicked : HomeEvent
    data class MibeRaInfoSeen(val impressionEvent: String) : HomeEvent
    data class SwipeAndDecideSeen(val impressionEvent: String) : HomeEvent
    data class TaaUpsellShown(
        val trackingEvent: String? = null
    ) : HomeEvent
    /**
     * Both values default to null here, whereas SwipeAndDecideCtaClicked below requires its
     * SymeDor action.
     */
    data class TaaUpsellClick(
        val action: SymeDor? = null,
        val trackingEvent: String? = null
    ) : HomeEvent
    data class SwipeAndDecideCtaClicked(
        val action: SymeDor,
        val accountName: String?
    ) : HomeEvent
    data class SwipeAndDecideBottomSheetCtaClicked(val action: SymeDor) : HomeEvent
    data class SwipeAndDecideEduBottomSheetSeen(val impressionEvent: String) : HomeEvent
    data object SwipeAndDecideEduBottomSheetDismissed : HomeEvent
    data object SwipeAndDecideMibeRaInfoClick : HomeEvent
    data object SwipeAndDecideMibeRaUnavailableSeen : HomeEvent
    data object CheckListWidgetClicked : HomeEvent
    data object OverdueButtonClicked : HomeEvent
    data object RequestNewPlanDialogDismissed : HomeEvent
    data object JaldelinButtonClicked : HomeEvent
    data object SwipeAndDecideRetryClick : HomeEvent
    data class InAppCloseClick(val uuid: String): HomeEvent
    data object ScrollToPositionFinished : HomeEvent
    data object SmartBufferLearnMoreClicked : HomeEvent
    data object ChecklistSavePrepurchaseEduSeen : HomeEvent
    data object ShowFullCardInfoClicked : HomeEvent
    data class CardInfoBadgeClicked(val action: ActionKind?) : HomeEvent
    data object CardInfoTopClicked : HomeEvent
    data object SmartBufferDialogDismissed : HomeEvent
    /**
     * isInHouseAccount is required but follows two defaulted values, so a caller that leaves out
     * action or data must pass it by name, for example CtaWithActionClicked(isInHouseAccount =
     * true).
     */
    data class CtaWithActionClicked(
        val action: ActionKind? = null,
        val data: ScreenAction? = null,
        val isInHouseAccount: Boolean
    ) : HomeEvent
    /**
     * This has no properties and is not a data object, so each CardToken() is a distinct instance
     * that equals only itself.
     */
    class CardToken : HomeEvent
    /**
     * The nested InfoType is also the type InfoDialogDismissed carries, so adding a constant
     * affects both the show and the dismiss paths, and any exhaustive `when` over InfoType must
     * cover it.
     */
    data class ShowInfoDialog(val info: InfoPopup, val infoType: InfoType) : HomeEvent {
        enum class InfoType {
            ACCOUNT_INFO,
            LINKED_ACCOUNT_HOW_IT_WORKS,
        }
    }
    data object ShowFTUEStories : HomeEvent
    data class ViewOneTimeUseCardClick(val creditInfo: InstallmentInfo) : HomeEvent

    /**
     * This groups the events of a generic dialog. A handler can match DialogEvent as a whole or
     * match each of its three cases, where Dismiss is a single shared instance with no payload.
     */
    sealed interface DialogEvent : HomeEvent {
        data class Shown(val eventName: String?) : DialogEvent
        data object Dismiss : DialogEvent
        data class CtaClicked(val action: SymeDor) : DialogEvent
    }

    /**
     * This carries the CellType of the cell whose error retry was clicked, unlike
     * CardInfoDataRefreshClick below, which carries no payload.
     */
    data class CardTabCellErrorRetryClicked(val cellType: CellType) : HomeEvent
    data object CardInfoDataRefreshClick : HomeEvent

}
