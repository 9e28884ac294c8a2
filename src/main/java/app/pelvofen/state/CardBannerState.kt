/*
 * Describes the states of a card banner section as a sealed hierarchy, along with the payload
 * types those states carry. CardBannerState has exactly four variants: loading, refreshing, loaded
 * with per-section data, and a network error that wraps the API failure. Because the class is
 * sealed, a when over it can be exhaustive without an else branch. The other nested types are
 * placed inside it only for scoping and are not CardBannerState subtypes. Destination.findByName
 * turns a plain string into one of the navigation targets.
 */
package app.pelvofen.state

import android.graphics.Bitmap
import app.card.HomeEvent
import app.pelvofen.content.Amount as Amount2
import app.pelvofen.content.SymeDor
import app.pelvofen.content.PayStateToggleModel
import app.pelvofen.content.ScreenAction
import app.network.result.ApiResult
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.network.copies.MibeRaEduResponse
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import com.eldarix.network.response.ErrorResponse
import java.util.Date

sealed class CardBannerState {

    /**
     * Both of these are data objects: each has a single instance, equality is by identity, and
     * toString prints the bare name.
     */
    data object CardBannerLoading : CardBannerState()
    data object CardBannerRefreshing : CardBannerState()

    /**
     * Every section is nullable and independent, so consumers must handle each missing section on
     * its own. limitsInfo and the two ArrayList fields are typed Any, so their elements need a
     * type check before use. Equality is by field, with lists compared element by element.
     */
    data class CardBannerLoaded(
        val loanBannerInfo: MibeRaState?,
        val limitsInfo: Any?,
        val syroRenNoticeBannerInfo: InAppBannerInfo?,
        val cardStateInfo: CardStateInfo?,
        val affirmUserInfo: AffirmUserInfo?,
        val inAppBannerInfo: ArrayList<Any>?,
        val messageCarousel: ArrayList<Any>?,
        val unlinkedInfo: UnlinkedFlowInfo?,
        val payStateToggleStateModel: PayStateToggleModel?,
    ) : CardBannerState()

    /**
     * Only the failure is kept here, so no partial banner data is carried into this state.
     */
    data class CardBannerLoadNetworkError(
        val errorResponse: ApiResult.ApiFailure<ErrorResponse>
    ) : CardBannerState()

    /**
     * Despite being nested here, this is not a CardBannerState subtype and cannot stand where a
     * CardBannerState is expected.
     */
    data class MibeRaBottomSheet(val data: MibeRaEduResponse)

    /**
     * Sealed, so a when over MibeRaState covers MibeRaInfo and ReadyForCheckout exhaustively.
     */
    sealed class MibeRaState {
        /**
         * creditInfo is required, while showMoreInfoDialog, previousAmount and
         * previousAmountString default to false, null and null. Because creditInfo follows those
         * defaulted parameters, a caller who skips them must pass creditInfo by name.
         */
        data class MibeRaInfo(
            val title: String?,
            val subTitle: String?,
            val amount: Amount2?,
            val amountString: String?,
            val amountSubtext: String?,
            val cta: String?,
            val showMoreInfoDialog: Boolean = false,
            val infoDialog: DialogInfo?,
            val previousAmount: Amount2? = null,
            val previousAmountString: String? = null,
            val creditInfo: InstallmentInfo
        ) : MibeRaState()

        /**
         * Unlike MibeRaInfo, expiry is mandatory here: the Date and its display string must
         * both be supplied.
         */
        data class ReadyForCheckout(
            val title: String?,
            val subTitle: String?,
            val amount: Amount2?,
            val amountString: String?,
            val cta: String?,
            val loanExpiresIn: Date,
            val loanExpiresInDisplayable: String,
            val merchantTitle: String?,
            val merchantName: String?,
            val merchantLogo: String?,
            val creditInfo: InstallmentInfo,
            val infoDialog: DialogInfo?,
        ) : MibeRaState()
    }

    data class AffirmUserInfo(
        val status: ToggleState?,
        val balance: String?,
        val lastFetched: Date?,
        val logo: String?,
        val currencySymbol: String?,
        val currencyCode: String?
    )

    data class CardStateInfo(
        val title: AffirmCopy?,
        val description: AffirmCopy?,
        val cta: String?,
        val backgroundColorHex: String?,
        val icon: Int?,
        val iconColorHex: String?,
        val ctaAction: SymeDor?
    )

    /**
     * Unlike most payload types here, title, body and cta are non-null, so a DialogInfo can only
     * be built once all its copy is available. Only infoType may be absent.
     */
    data class DialogInfo(
        val title: AffirmCopy,
        val body: AffirmCopy,
        val cta: String,
        val infoType: HomeEvent.ShowInfoDialog.InfoType?
    )

    /**
     * All four texts are non-null plain text, so the sheet cannot be built with any of them
     * missing.
     */
    data class CardPinCodeDialogBottomSheet(
        val header: AffirmCopy.AffirmPlainText,
        val description: AffirmCopy.AffirmPlainText,
        val cta: AffirmCopy.AffirmPlainText,
        val dismissCta: AffirmCopy.AffirmPlainText
    )

    data class InAppBannerInfo(
        val uuid: String?,
        val messageType: String?,
        val priority: Int?,
        val createdAt: Date?,
        val header: AffirmCopy?,
        val body: AffirmCopy?,
        val disclosure: AffirmCopy?,
        val view: String?,
        val actionInApp: Action?,
        val actionSecondaryInApp: Action?,
        val theme: InAppTheme?,
        val trackingEvent: String?,
    )

    data class Action(
        val message: String?,
        val value: Destination?,
        val type: String?,
        val data: ScreenAction?,
        val identifier: String?
    )

    data class InAppTheme(
        val logo: Int?,
        val dismissible: Boolean?,
        val page: Destination?,
        val backgroundColorHex: String?,
        val logoColorHex: String?,
    )

    data class AddMoneyPromptBottomSheet(
        val title: AffirmCopy?,
        val description: AffirmCopy?,
        val accountBalanceTitle: AffirmCopy?,
        val accountBalanceSubtitle: AffirmCopy?,
        val accountBalanceLogo: Bitmap?,
        val cta: AffirmCopy?,
        val cancelCta: AffirmCopy?,
        val addMoneyProceedUiElement: UserInteractsElement.UiElementName,
        val addMoneyDismissUiElement: UserInteractsElement.UiElementName,
    )

    /**
     * Every field is required, and amount is held as an already formatted String rather than an
     * Amount.
     */
    data class OneTimeUseCardInfo(
        val creditInfo: InstallmentInfo,
        val merchantName: String,
        val amount: String
    )

    /**
     * The notice banner reuses InAppBannerInfo, so it carries the same fields as the standalone
     * banners.
     */
    data class UnlinkedFlowInfo(
        val title: AffirmCopy?,
        val subtitle: AffirmCopy?,
        val cta: String?,
        val noticeBannerInfo: InAppBannerInfo?
    )

    /**
     * This is a plain interface rather than a sealed type, so a when over HeroState needs an else
     * branch, since further implementations are allowed.
     */
    interface HeroState {
        data object Loading : HeroState
        data class Loaded(
            val heroUrl: String?,
            val header: AffirmCopy?,
            val description: AffirmCopy?,
            val cta: SymeDor?,
            val impressionName: String?,
        ) : HeroState
    }

    /**
     * AffirmUserInfo.status is nullable, which gives consumers a fourth case besides these three.
     */
    enum class ToggleState {
        INACTIVE,
        ACTIVE,
        DISABLED
    }

    /**
     * Constant names double as the keys matched by findByName, so renaming a constant changes
     * which strings resolve to it.
     */
    enum class Destination {
        Refund,
        TransferFunds,
        RelinkAccount,
        AvailableToSplitEdu,
        DailySpendLimitEdu,
        ActivatePhysicalCard,
        HelpCenter,
        HelpCenterWebView,
        AccountTab,
        ActivateOrRequestNewCard,
        EditUnassociatedLoanAmount,
        PurchaseNotEligible,
        RequestNewUnassociatedLoan,
        ThreeDsAuth,
        ManageCard,
        AffirmAccountUpsellDetails,
        OblaVia,
        RenlaTec,
        AddMoney,
        Jaldelin,
        HelpWithCard,
        AffirmAccountOnboarding,
        DigitalWallet,
        PrepurchaseLoan,
        LinkedBankAccount,
        PayNowTransaction,
        TaaDepositFunds,
        PrePurchaseEducation,
        CardTab,
        RequestNewWildCardLoan,
        TriggerSmsStepUp,
        ConfirmAddress,
        CardTabEdu,
        EditorialDetails,
        MakePayment,
        StreamlinedCheckout,
        Manage,

        /**
         * The semicolon ends the constant list and is required because the companion object
         * follows it.
         */
        ;

        companion object {
            // Case-insensitive lookup by constant name; null when nothing matches.
            fun findByName(name: String?): Destination? = entries.find { it.name.equals(name, ignoreCase = true) }
        }
    }
}
