/*
 * Models the card screen as one of two immutable snapshots: a compact active-loan layout, and a
 * default layout holding many dialog, bottom-sheet and section sub-states. Each subclass computes
 * isLoanActive from whether certain sub-states are in a loading or refreshing form, not from any
 * stored loan flag. Every default-layout field has a starting value, so that layout can be built
 * with no arguments and its fields later replaced through the data class copy.
 */
package app.pelvofen.state

import app.compose.cards.SplitEligibilityState
import app.pelvofen.content.UserBankInfo
import app.pelvofen.state.DeclineRecoveryPromptState as DeclineRecoveryState
import com.eldarix.guarantee.api.models.InstallmentInfo
import story.SimpleLottieStorySlide

sealed class CardState {

    /**
     * Each subclass answers this only from the type of a few of its sub-states; no other field is
     * consulted.
     */
    abstract fun isLoanActive(): Boolean

    /**
     * Layout used while a loan is active; every field must be supplied, and the nullable wallet
     * flag and bottom sheet mode allow an unknown or absent value.
     */
    data class CardLoadedActiveLoan(
        val mibeRaState: MibeRaState,
        val cardInfoState: CardInfoState,
        val creditInfoState: CreditInfoState,
        val isCardInWallet: Boolean?,
        val activeLoanFAQsState: FaqState,
        val inAppNotifications: List<CardBannerState.InAppBannerInfo>,
        val bottomSheetMode: ActionState?,
        val showFullCardInfo: Boolean,
        val cardNumberVisible: Boolean,
    ) : CardState() {
        /**
         * True when MibeRa is refreshing or card info is loading; for example, MibeRaRefreshing
         * with fully loaded card info still gives true.
         */
        override fun isLoanActive(): Boolean {
            return (mibeRaState is MibeRaState.MibeRaRefreshing || cardInfoState is CardInfoState.Loading)
        }
    }

    /**
     * Default layout; calling it with no arguments yields loading sections, hidden sheets and null
     * dialogs.
     */
    data class CardLoadedDefault(
        val cardInfoState: CardInfoState = CardInfoState.Default,
        val cardTabInfoState: CardBannerState = CardBannerState.CardBannerLoading,
        val oneTimeUseCardState: OneTimeUseCardState = OneTimeUseCardState.OneTimeUseCardLoading,
        val showSplitEligibilityDialog: Boolean = false,
        val splitEligibilityDialogState: SplitEligibilityState? = null,
        val infoDialog: CardBannerState.DialogInfo? = null,
        val cardPinCodeDialogBottomSheet: CardBannerState.CardPinCodeDialogBottomSheet? = null,
        val addMoneyPromptBottomSheet: CardBannerState.AddMoneyPromptBottomSheet? = null,
        val mibeRaBottomSheet: CardBannerState.MibeRaBottomSheet? = null,
        val cardInfoFullyVisible: Boolean = false,
        val scrollToTop: Boolean = false,
        val cardBottomSheetMode: FtueChecklistState.FtueChecklistEvent = FtueChecklistState.FtueChecklistEvent.CardBottomSheetHidden,
        val scrollToPosition: Int? = null,
        val checkListState: FtueChecklistState = FtueChecklistState.CheckListLoading,
        val digitalWallet: Any? = null,
        val ftueStories: List<SimpleLottieStorySlide> = emptyList(),
        val creditInfo: InstallmentInfo? = null,
        val showHelpCenterBottomSheet: Boolean = false,
        val declineRecoveryState: DeclineRecoveryState = DeclineRecoveryState.DeclineRecoveryPromptLoading,
        val topSectionState: DashboardState = DashboardState.Loading,
        val bottomSectionState: BottomSectionState = BottomSectionState.Loading,
        val affirmAccountInfo: CardBannerState.AffirmUserInfo? = null,
        val affirmAccountBalance: UserBankInfo? = null,
        val showInactiveCardHalfSheet: Boolean = false,
        val gardaRoDetailsBottomSheet: CardBannerState.HeroState = CardBannerState.HeroState.Loading,
        val showGardaRoDetailsBottomSheet: Boolean = false,
        val cardTabCellState: CardTabCellState = CardTabCellState.CardTabCells(
            CardTabCellState.CellState.CellLoading,
            CardTabCellState.CellState.CellLoading
        ),
        val showZtsCardToggleVariant: Boolean = false,
        val showSwipeAndDecideInfo: Boolean = false,
        val swipeAndDecideState: SwipeAndDecideState? = null,
        val showSwipeAndDecideBottomSheet: Boolean = false,
    ) : CardState() {
        // True if any one of three holds: card info loading, banner refreshing, or the one-time
        // card refreshing; loading states in other fields, such as the checklist, do not count.
        override fun isLoanActive(): Boolean {
            return (cardInfoState is CardInfoState.Loading)
                    || cardTabInfoState is CardBannerState.CardBannerRefreshing
                    || (oneTimeUseCardState is OneTimeUseCardState.OneTimeUseCardRefreshing)
        }
    }

}
