/*
 * Turns the card presenter's CardState into the view states the card tab draws. toLoadState is the
 * entry point: it stays Loading until the card or pay-over-time request exists, then builds
 * CardLoadedDefault from toViewState, toBottomSection, toCellState and flags copied straight from
 * the state. Request states mostly follow one pattern: a request that is absent or has no loaded
 * data gives loading, and a loaded ApiResult is unwrapped with getOrNull, where null means error.
 * Only toTransactionItem needs an instance, for the injected money formatter, and Converters turns
 * in-app banners into banner info.
 */
package app.cards.state

import app.card.CardState
import app.copy.mapping.toNonNullableCopy
import app.copy.mapping.toIconResource
import app.pelvofen.content.AffirmAccountInfo as AffirmAccountInfo2
import app.pelvofen.content.CardDetailsState
import app.pelvofen.content.SymeDor
import app.pelvofen.content.InAppBanner
import app.pelvofen.relinking.LockCardResult
import app.pelvofen.state.CardBannerState.Action as Action2
import app.pelvofen.state.CardBannerState.AffirmUserInfo
import app.pelvofen.state.CardBannerState.Destination
import app.pelvofen.state.CardBannerState.InAppBannerInfo
import app.pelvofen.state.CardBannerState.InAppTheme
import app.pelvofen.state.CardBannerState.ToggleState
import app.pelvofen.state.CardInfoState
import app.pelvofen.state.LoadState
import app.pelvofen.state.BottomSectionState
import app.activity.mapping.ActivityMapper
import com.eldarix.pelvofen.network.activitiesv3.ACHTransferPreview
import com.eldarix.pelvofen.network.activitiesv3.BNPLLoanPreview
import com.eldarix.pelvofen.network.activitiesv3.TransactionPreview
import app.pelvofen.state.CardTabCellState
import app.pelvofen.state.SwipeAndDecideState
import app.network.result.ApiResult
import com.eldarix.pelvofen.network.superapp.CardTabCellResponse
import app.pelvofen.state.CardState as CardTabState
import app.loading.LoadingState
import app.loading.LoadStateUtils.getLoadedDataOrNull
import app.money.MoneyFormatter2
import app.money.formatMinorAmount
import app.network.result.getOrNull
import formatting.spacePairsWithSlash
import java.util.Locale

/**
 * The companion functions need no instance; of the members shown, only toTransactionItem reads
 * moneyFormatter.
 */
class CardTabViewStateMapper(
  private val moneyFormatter: MoneyFormatter2,
  private val locale: Locale
) {
  companion object {
    /**
     * Loading takes priority over Empty: if either the card info or the lock request is in flight,
     * the result is Loading, even when the other has already finished.
     */
    fun toViewState(currentState: CardState): CardInfoState {
      val cardInfoLoadable = currentState.cardInfoRequestState
      if (cardInfoLoadable is LoadingState) return CardInfoState.Loading
      val lockCardLoadable = currentState.lockCardRequestState
      if (lockCardLoadable is LoadingState) return CardInfoState.Loading
      // Empty covers a request never started (null) as well as a finished one that yields no
      // loaded data; both requests must have data before the availability branch runs.
      val loadState = cardInfoLoadable?.getLoadedDataOrNull() ?: return CardInfoState.Empty
      val lockCardState = lockCardLoadable?.getLoadedDataOrNull() ?: return CardInfoState.Empty

      return when (loadState) {
        is CardDetailsState.Available -> {
          // The regex appends a space after every run of four characters and trim drops the last
          // one, so "4111111111111111" becomes "4111 1111 1111 1111". A 15-character number leaves
          // the final three characters as a short last group. isUnlocked is true only when
          // userFrozen is explicitly false; null or any other lock result reads as locked.
          var result = CardInfoState.Loaded(
            // groups the card number in blocks of four characters
            cardNumber = Regex("....").replace(loadState.cardNumber, "$0 ").trim(),
            expiration = loadState.expiration.spacePairsWithSlash(),
            cvv = loadState.cvv,
            nameOnCard = loadState.fullName,
            cardToken = loadState.cardToken,
            isUnlocked = when (lockCardState) {
              is LockCardResult.LockCardState -> lockCardState.userFrozen?.not() ?: false
              else -> false
            },
            loanExpiresRemainingTime = currentState.loanExpiresReminingTime,
            cardAnimationState = currentState.cardAnimationState,
            cardColors = loadState.cardColors,
            cardInfoBadge = loadState.cardInfoBadge
          )

          // Loan fields are applied only when the pay-over-time request loaded successfully;
          // otherwise they keep the Loaded defaults. Card replacement is enabled only while there
          // is an active purchase.
          val loanInfoLoadable = currentState.mibeRaRequestState?.getLoadedDataOrNull()?.getOrNull()
          if (loanInfoLoadable != null) {
            result = result.copy(
              isCardReplaceEnabled = loanInfoLoadable.mibeRa?.activePurchase != null,
              cardMask = loanInfoLoadable.virtualCardCta?.message?.run { toNonNullableCopy().value },
              loanExpirationTime = loanInfoLoadable.mibeRa?.activePurchase?.loanExpirationTime
            )
          }
          result
        }
        is CardDetailsState.LoadError -> CardInfoState.Failed(loadState.errorResponse)
      }
    }

    /**
     * The card tab content's state: loading until the card or its pay-over-time request was
     * asked for, then the card ([toViewState]) with the dialogs and sheets the presenter holds.
     */
    fun toLoadState(currentState: CardState): LoadState {
      if (currentState.cardInfoRequestState == null && currentState.mibeRaRequestState == null) return LoadState.Loading
      return LoadState.Loaded(
        CardTabState.CardLoadedDefault(
          cardInfoState = toViewState(currentState),
          showSplitEligibilityDialog = currentState.showSplitEligibilityDialog,
          splitEligibilityDialogState = currentState.splitEligibilityDialogState,
          infoDialog = currentState.infoDialog,
          cardPinCodeDialogBottomSheet = currentState.cardPinCodeDialogBottomSheet,
          addMoneyPromptBottomSheet = currentState.addMoneyPromptBottomSheet,
          mibeRaBottomSheet = currentState.mibeRaBottomSheet,
          cardInfoFullyVisible = currentState.cardInfoFullyVisible,
          scrollToTop = currentState.scrollToTop,
          cardBottomSheetMode = currentState.cardBottomSheetMode,
          scrollToPosition = currentState.scrollToPosition,
          checkListState = currentState.checkListState,
          ftueStories = currentState.ftueStories,
          showHelpCenterBottomSheet = currentState.showHelpCenterBottomSheet,
          declineRecoveryState = currentState.declineRecoveryState,
          showInactiveCardHalfSheet = currentState.showInactiveCardHalfSheet,
          gardaRoDetailsBottomSheet = currentState.gardaRoDetailsBottomSheet,
          showGardaRoDetailsBottomSheet = currentState.showGardaRoDetailsBottomSheet,
          showSwipeAndDecideBottomSheet = currentState.showSwipeAndDecideBottomSheet,
          bottomSectionState = if (currentState.getPreviewError() != null) BottomSectionState.Error else toBottomSection(currentState),
          cardTabCellState = CardTabCellState.CardTabCells(
            toCellState(currentState.ztsMibeRaRequestState),
            toCellState(currentState.ztsPayInFullRequestState),
          ),
          swipeAndDecideState = currentState.swipeAndDecideRequestState?.let { request ->
            val response = request.getLoadedDataOrNull() ?: return@let SwipeAndDecideState.SwipeAndDecideLoading
            // A null request leaves swipeAndDecideState null. A request with no loaded data shows
            // loading, and a failed ApiResult shows an error.
            response.getOrNull()?.let { SwipeAndDecideState.SwipeAndDecideLoaded(it, null) } ?: SwipeAndDecideState.SwipeAndDecideError
          },
        ),
      )
    }

    /** The card's recent activity: loading until the transactions preview answered, then its activities. */
    private fun toBottomSection(currentState: CardState): BottomSectionState {
      // Null here covers a request that has not started, one still loading, or one that failed.
      // toLoadState checks getPreviewError before calling this, so a failure shows Error there
      // before this Loading fallback is reached.
      val preview = currentState.transactionPreviewsRequestState?.getLoadedDataOrNull()?.getOrNull() ?: return BottomSectionState.Loading
      return BottomSectionState.Loaded(
        preview.widgetHeaderCopy.title?.value,
        preview.widgetHeaderCopy.cta?.value,
        preview.activities.map {
          // The when has no else branch, so every preview type in activities needs its own branch
          // here.
          when (it) {
            is TransactionPreview -> ActivityMapper.map(it)
            is ACHTransferPreview -> ActivityMapper.map(it)
            is BNPLLoanPreview -> ActivityMapper.map(it)
          }
        },
      )
    }

    /** A card tab cell: loading until its request answered, then its content or its error. */
    private fun toCellState(request: app.loading.LoadState<ApiResult<CardTabCellResponse, *>>?): CardTabCellState.CellState {
      val response = request?.getLoadedDataOrNull() ?: return CardTabCellState.CellState.CellLoading
      return response.getOrNull()?.let { CardTabCellState.CellState.CellLoaded(it) } ?: CardTabCellState.CellState.CellError
    }

    /**
     * Banners are cleared while the notification request is loading, absent or without data. They
     * are not kept from an earlier load.
     */
    fun toTransactionList(currentState: CardState): List<InAppBannerInfo> {
      val inAppTransactions = currentState.inAppNotificationState
      if (inAppTransactions is LoadingState) return emptyList()
      val transactions = inAppTransactions?.getLoadedDataOrNull() ?: return emptyList()

      return transactions.map(Converters::toTransactionDetail)
    }
  }

  /**
   * Null input gives null. status is matched by enum name, and valueOf throws if ToggleState has
   * no constant with that name. A present balance with a null currencyCode fails on the !!
   * assertion.
   */
  fun toTransactionItem(affirmAccountInfo: AffirmAccountInfo2?): AffirmUserInfo? {
    return affirmAccountInfo?.run {
      AffirmUserInfo(
        status = status?.run { ToggleState.valueOf(name) },
        balance = balance?.run { formatMinorAmount(this, moneyFormatter, currencyCode!!, false) },
        currencySymbol = currencySymbol,
        currencyCode = currencyCode,
        lastFetched = lastFetched,
        logo = logo
      )
    }
  }

  object Converters {
    fun toTransactionDetail(inAppBanner: InAppBanner): InAppBannerInfo {
      // A theme is built only when the banner has a logo, so a banner with colours but no logo
      // gets a null theme. dismissible defaults to false.
      val icon = with(inAppBanner) {
        logo?.run {
          InAppTheme(
            logo = toIconResource(),
            dismissible = dismissible ?: false,
            page = action?.value?.run { Destination.findByName(name) },
            backgroundColorHex = theme,
            logoColorHex = logoColor
          )
        }
      }

      return with(inAppBanner) {
        InAppBannerInfo(
          uuid = uuid,
          messageType = messageType,
          priority = priority,
          createdAt = createdAt,
          header = header1,
          body = body1,
          disclosure = disclosure,
          theme = icon,
          trackingEvent = trackingEvent,
          actionInApp = action.toAddressInfo(),
          actionSecondaryInApp = actionSecondary.toAddressInfo(),
          view = view
        )
      }
    }

    /**
     * Extension on a nullable receiver: a null action still yields an Action2 with every field
     * null, so actionInApp and actionSecondaryInApp are never null themselves.
     */
    fun SymeDor?.toAddressInfo() = Action2(
      message = this?.message,
      value = this?.value?.run { Destination.findByName(name) },
      type = this?.type,
      data = this?.actionData,
      identifier = this?.trackingEvent
    )
  }
}
