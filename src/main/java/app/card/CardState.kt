/*
 * Holds the card screen's state as one immutable data class: request results wrapped in nullable
 * LoadState values (many wrapping an ApiResult), plus dialog, bottom-sheet, loading and scroll
 * flags. Each change is made with copy, so callers must keep the returned instance. The error
 * getters run a request state through failureOf and then withDefaultError, so that failures of
 * differently typed responses all come back as ApiFailure<ErrorResponse>. mapCardTabData passes
 * the loaded pay-in-full, mibeRa and toggle bodies to the mapper only when both required payloads
 * are present.
 */
package app.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.cards.SplitEligibilityState
import app.pelvofen.content.CardDetailsState
import app.pelvofen.content.InAppBanner
import app.pelvofen.content.PayStateToggleModel
import app.pelvofen.mapper.PelvoFenMapper2 as CardTabDataMapper
import app.pelvofen.relinking.LockCardResult
import app.pelvofen.state.CardAnimationState
import app.pelvofen.state.CardBannerState.AddMoneyPromptBottomSheet
import app.pelvofen.state.CardBannerState.CardPinCodeDialogBottomSheet
import app.pelvofen.state.CardBannerState.DialogInfo
import app.pelvofen.state.CardBannerState.HeroState
import app.pelvofen.state.CardBannerState.MibeRaBottomSheet
import app.pelvofen.state.DeclineRecoveryPromptState as DeclineRecoveryState
import app.pelvofen.state.FaqState
import app.pelvofen.state.FtueChecklistState
import app.expandable.state.ContentState
import app.loading.LoadState
import app.loading.LoadStateUtils.getLoadedDataOrNull
import app.loading.Loaded
import app.network.result.ApiResult
import app.network.result.getOrNull
import app.shop.merchant.Section2 as Section
import com.eldarix.pelvofen.network.activitiesv3.CardTabTransactionsPreviewResponse
import com.eldarix.pelvofen.network.superapp.CardTabCellResponse
import com.eldarix.pelvofen.network.superapp.CardTabToggleResponse
import com.eldarix.pelvofen.network.superapp.MessageCarouselResponse
import com.eldarix.pelvofen.network.superapp.PayInFullResponse
import com.eldarix.pelvofen.network.superapp.MibeRaResponse
import com.eldarix.pelvofen.network.superapp.SwipeAndDecideCardTabResponse
import com.eldarix.pelvofen.network.superapp.TransactionErrorResponse
import com.eldarix.pelvofen.network.superapp.ErrorResponse as SuperAppErrorResponse
import com.eldarix.pelvofen.network.userv1.BankInfoResponse
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import com.eldarix.superapp.api.models.ZtsCardUxEligibilityVariant
import story.SimpleLottieStorySlide

/**
 * A null LoadState default and a state that is loading or loaded with a success read the same to
 * the error getters: each produces no failure.
 */
data class CardState(
    val cardInfoRequestState: LoadState<CardDetailsState>? = null,
    val lockCardRequestState: LoadState<LockCardResult>? = null,
    val cardBannerRequestState: LoadState<ContentState.DataAvailable>? = null,
    val transactionPreviewsRequestState: LoadState<ApiResult<CardTabTransactionsPreviewResponse, ErrorResponse>>? = null,
    val creditInfoRequestState: LoadState<FinancialCreditInfoResponse>? = null,
    val promotionsSectionRequestState: LoadState<Section.CardStackSection>? = null,
    val promotionsContent: (@Composable (Modifier) -> Unit)? = null,
    val isCardInWalletRequestState: LoadState<Boolean>? = null,
    val mibeRaRequestState: LoadState<ApiResult<MibeRaResponse, SuperAppErrorResponse>>? = null,
    val inAppNotificationState: LoadState<List<InAppBanner>>? = null,
    val bankInfoRequestState: LoadState<ApiResult<BankInfoResponse, ErrorResponse>>? = null,
    val cardToggleRequestState: LoadState<ApiResult<CardTabToggleResponse, SuperAppErrorResponse>>? = null,
    val payInFullRequestState: LoadState<ApiResult<PayInFullResponse, SuperAppErrorResponse>>? = null,
    val messageCarouselRequestState: LoadState<ApiResult<MessageCarouselResponse, TransactionErrorResponse>>? = null,
    val loanExpiresReminingTime: String? = null,
    val cardAnimationState: CardAnimationState = CardAnimationState.CardLoading.instance,
    val infoDialog: DialogInfo? = null,
    val isHelpCenterLoading: Boolean = false,
    val isGuaranteePfLoading: Boolean = false,
    val isCancelingLoanLoading: Boolean = false,
    val showSplitEligibilityDialog: Boolean = false,
    val splitEligibilityDialogState: SplitEligibilityState? = null,
    val cardPinCodeDialogBottomSheet: CardPinCodeDialogBottomSheet? = null,
    val addMoneyPromptBottomSheet: AddMoneyPromptBottomSheet? = null,
    val cardInfoFullyVisible: Boolean = false,
    val scrollToTop: Boolean = false,
    val cardBottomSheetMode: FtueChecklistState.FtueChecklistEvent = FtueChecklistState.FtueChecklistEvent.CardBottomSheetHidden,
    val scrollToPosition: Int? = null,
    val checkListState: FtueChecklistState = FtueChecklistState.CheckListLoading,
    val ftueStories: List<SimpleLottieStorySlide> = emptyList(),
    val showHelpCenterBottomSheet: Boolean = false,
    val declineRecoveryState: DeclineRecoveryState = DeclineRecoveryState.DeclineRecoveryPromptLoading,
    val mibeRaBottomSheet: MibeRaBottomSheet? = null,
    val recentDeclineCheckoutIsLoading: Boolean = false,
    val activeLoanFAQsState: FaqState = FaqState.FAQsLoading,
    val cardNumberVisible: Boolean = false,
    val showEditLoanPlanDialog: Boolean = false,
    val showRequestNewPlanDialog: Boolean = false,
    val showInactiveCardHalfSheet: Boolean = false,
    val dataLoadErrorShown: Boolean = false,
    val gardaRoDetailsBottomSheet: HeroState = HeroState.Loading,
    val showGardaRoDetailsBottomSheet: Boolean = false,
    val ztsMibeRaRequestState: LoadState<ApiResult<CardTabCellResponse, SuperAppErrorResponse>>? = null,
    val ztsPayInFullRequestState: LoadState<ApiResult<CardTabCellResponse, SuperAppErrorResponse>>? = null,
    val ztsCardTabExperimentVariant: ZtsCardUxEligibilityVariant? = null,
    val swipeAndDecideRequestState: LoadState<ApiResult<SwipeAndDecideCardTabResponse, SuperAppErrorResponse>>? = null,
    val showSwipeAndDecideBottomSheet: Boolean = false,
    val showSmartBufferDialog: Boolean = false,
    val cardIdOverride: String? = null,
    /** Whether the Debit+ teaser was presented; a refresh lets it show again. */
    val pelvoFenTeaserPresented: Boolean = false,
) {
    // Returns a copy with the dialog removed and every other field kept; the receiver is not
    // changed.
    fun clearInfoDialog() = copy(infoDialog = null)

    // Like clearInfoDialog, this only nulls one field of the copy, so the result must replace the
    // held state to take effect.
    fun clearAddMoneyPrompt() = copy(addMoneyPromptBottomSheet = null)

    // Sets only the guarantee loading flag, leaving the help-center and cancel-loan flags alone.
    fun withGuaranteePfLoading(isGuaranteePfLoading: Boolean) =
        copy(isGuaranteePfLoading = isGuaranteePfLoading)

    // Toggles the spinner for the recent-decline checkout without touching declineRecoveryState.
    fun withRecentDeclineCheckoutLoading(isLoading: Boolean) =
        copy(recentDeclineCheckoutIsLoading = isLoading)

    /**
     * Gets an error to show for the preview cells when the transaction preview or message carousel request holds a
     * failure. Carousel failures are converted to carry a default ErrorResponse.
     */
    fun getPreviewError(): ApiResult.ApiFailure<ErrorResponse>? =
        transactionPreviewsRequestState.failureOf()
            ?: messageCarouselRequestState.failureOf()?.let { error ->
                error.withDefaultError()
            }

    // Checks the three toggle sources in a fixed priority: pay-in-full, then mibeRa, then the card
    // toggle, and the first failure found wins. For example, if pay-in-full loaded successfully
    // and mibeRa holds a NetworkError, that NetworkError is returned even when the toggle request
    // also failed. Every branch is normalised, so server error bodies from all three are dropped.
    fun getToggleError(): ApiResult.ApiFailure<ErrorResponse>? =
        payInFullRequestState.failureOf()?.withDefaultError()
            ?: mibeRaRequestState.failureOf()?.withDefaultError()
            ?: cardToggleRequestState.failureOf()?.withDefaultError()

    // Replaces any dialog already set, so only one info dialog is held at a time.
    fun withInfoDialog(infoDialog: DialogInfo) = copy(infoDialog = infoDialog)

    // The flag and the content are set independently: passing null content clears
    // splitEligibilityDialogState even when show is true.
    fun withSplitEligibilityDialog(show: Boolean, content: ContentState?) = copy(
        showSplitEligibilityDialog = show,
        splitEligibilityDialogState = content?.let {
             // This when is used as a value without an else, so it must cover every ContentState
             // case. Loaded copies the text fields and maps notAllowedList onto listItems, while a
             // load error keeps only its error response.
             when(it) {
                 is ContentState.DataAvailable ->  SplitEligibilityState.Loaded(
                     title = it.title,
                     description = it.description,
                     listItems = it.notAllowedList,
                     footer = it.footer,
                     disclosure = it.disclosure,
                     cta = it.cta
                 )
                 is ContentState.DataLoadError -> SplitEligibilityState.LoadError(errorResponse = it.errorResponse)
             }
        }
    )

    /**
     * Returns the failure held by a loaded network response, or null for any other state.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T, E> LoadState<ApiResult<T, E>>?.failureOf(): ApiResult.ApiFailure<E>? {
        // Loaded is tested with a star projection because its type argument is erased at runtime.
        // A null receiver fails this check and falls through to null.
        if (this is Loaded<*>) {
            // The smart cast to Loaded makes data readable here; its static type is unknown, so it
            // is checked again below.
            val result = data
            // A loaded success is not an ApiFailure and so yields null, the same as a loading
            // state.
            if (result is ApiResult.ApiFailure<*>) {
                // This cast is unchecked, but the receiver declares ApiResult<T, E>, so the
                // failure's error type is E by construction.
                return result as ApiResult.ApiFailure<E>
            }
        }
        // Also reached for null, loading and successful states, which lets callers chain
        // alternatives with the elvis operator.
        return null
    }

    /**
     * Keeps network errors as they are and replaces the body of server errors with a default ErrorResponse.
     */
    @Suppress("UNCHECKED_CAST")
    private fun ApiResult.ApiFailure<*>.withDefaultError(): ApiResult.ApiFailure<ErrorResponse> {
        // The when is an expression with no else, so it must be exhaustive over the ApiFailure
        // subtypes; adding a subtype stops this from compiling until it is handled.
        return when (this) {
            is ApiResult.NetworkError -> {
                // Generics are erased, so this changes only the static type and returns the same
                // object.
                this as ApiResult.ApiFailure<ErrorResponse>
            }

            is ApiResult.ServerErrorResponse<*> -> {
                // Builds a fresh failure with a default ErrorResponse and the original status
                // code. For example, a carousel server error carrying a TransactionErrorResponse
                // with code 500 becomes ServerErrorResponse(ErrorResponse(), 500), and its body is
                // lost.
                ApiResult.ServerErrorResponse(ErrorResponse(), code)
            }
        }
    }

    // Returns null unless both the pay-in-full and mibeRa inputs are usable, so callers must
    // handle a missing toggle model while either request is pending or has failed.
    internal fun mapCardTabData(cardTabDataMapper: CardTabDataMapper): PayStateToggleModel? {
        // Each of these three values is null unless its request state is loaded and getOrNull
        // yields a body.
        val payInFull = payInFullRequestState?.getLoadedDataOrNull()?.getOrNull()
        val mibeRa = mibeRaRequestState?.getLoadedDataOrNull()?.getOrNull()
        val togglePayload = cardToggleRequestState?.getLoadedDataOrNull()?.getOrNull()

        // Both responses must be present and must also carry their inner payInFull and mibeRa
        // fields; a loaded response whose field is null still leads to null.
        return if (payInFull?.payInFull != null && mibeRa?.mibeRa != null) {
            // The toggle payload is optional and may be passed as null when that request has not
            // loaded or did not yield a body.
            cardTabDataMapper.mapPayTabs(
                payInFullResponse = payInFull,
                mibeRaResponse = mibeRa,
                toggleResponse = togglePayload
            )
        } else {
            // Also returned when only one of the two required payloads is present, so a partial
            // load produces no model.
            null
        }
    }

    // Builds the data-class style "name=value" text by plain concatenation, so a new property
    // shows up here only if it is appended by hand. The promotionsContent lambda prints as its
    // function object rather than as content.
    override fun toString(): String =
        "CardState(" +
                "cardInfoRequestState=$cardInfoRequestState" +
                ", lockCardRequestState=$lockCardRequestState" +
                ", cardBannerRequestState=$cardBannerRequestState" +
                ", transactionPreviewsRequestState=$transactionPreviewsRequestState" +
                ", creditInfoRequestState=$creditInfoRequestState" +
                ", promotionsSectionRequestState=$promotionsSectionRequestState" +
                ", promotionsContent=$promotionsContent" +
                ", isCardInWalletRequestState=$isCardInWalletRequestState" +
                ", mibeRaRequestState=$mibeRaRequestState" +
                ", inAppNotificationState=$inAppNotificationState" +
                ", bankInfoRequestState=$bankInfoRequestState" +
                ", cardToggleRequestState=$cardToggleRequestState" +
                ", payInFullRequestState=$payInFullRequestState" +
                ", messageCarouselRequestState=$messageCarouselRequestState" +
                ", loanExpiresReminingTime=$loanExpiresReminingTime" +
                ", cardAnimationState=$cardAnimationState" +
                ", infoDialog=$infoDialog" +
                ", isHelpCenterLoading=$isHelpCenterLoading" +
                ", isGuaranteePfLoading=$isGuaranteePfLoading" +
                ", isCancelingLoanLoading=$isCancelingLoanLoading" +
                ", showSplitEligibilityDialog=$showSplitEligibilityDialog" +
                ", splitEligibilityDialogState=$splitEligibilityDialogState" +
                ", cardPinCodeDialogBottomSheet=$cardPinCodeDialogBottomSheet" +
                ", addMoneyPromptBottomSheet=$addMoneyPromptBottomSheet" +
                ", cardInfoFullyVisible=$cardInfoFullyVisible" +
                ", scrollToTop=$scrollToTop" +
                ", cardBottomSheetMode=$cardBottomSheetMode" +
                ", scrollToPosition=$scrollToPosition" +
                ", checkListState=$checkListState" +
                ", ftueStories=$ftueStories" +
                ", showHelpCenterBottomSheet=$showHelpCenterBottomSheet" +
                ", declineRecoveryState=$declineRecoveryState" +
                ", mibeRaBottomSheet=$mibeRaBottomSheet" +
                ", recentDeclineCheckoutIsLoading=$recentDeclineCheckoutIsLoading" +
                ", activeLoanFAQsState=$activeLoanFAQsState" +
                ", cardNumberVisible=$cardNumberVisible" +
                ", showEditLoanPlanDialog=$showEditLoanPlanDialog" +
                ", showRequestNewPlanDialog=$showRequestNewPlanDialog" +
                ", showInactiveCardHalfSheet=$showInactiveCardHalfSheet" +
                ", dataLoadErrorShown=$dataLoadErrorShown" +
                ", gardaRoDetailsBottomSheet=$gardaRoDetailsBottomSheet" +
                ", showGardaRoDetailsBottomSheet=$showGardaRoDetailsBottomSheet" +
                ", ztsMibeRaRequestState=$ztsMibeRaRequestState" +
                ", ztsPayInFullRequestState=$ztsPayInFullRequestState" +
                ", ztsCardTabExperimentVariant=$ztsCardTabExperimentVariant" +
                ", swipeAndDecideRequestState=$swipeAndDecideRequestState" +
                ", showSwipeAndDecideBottomSheet=$showSwipeAndDecideBottomSheet" +
                ", showSmartBufferDialog=$showSmartBufferDialog" +
                ")"
}
