/*
 * Loads the card tab's data for a user with an active purchase. Three fetches start in parallel on
 * the presenter's dispatcher, then their results are awaited in a fixed order and each is written
 * into the presenter's state through copy, so the screen fills in step by step. Wallet membership,
 * pending actions shown as FAQs, and in-app notifications follow one after another, and monitoring
 * and tracking calls close the load. When the mapped response has no active purchase, the work
 * goes to CardTabLoadCoroutine instead.
 */
package app.card

import analytics.dplus.CardTabPerceivedTime
import analytics.dplus.PelvoFenEvents
import app.pelvofen.content.CardDetailsState
import app.pelvofen.mapper.PelvoFenMapper
import app.pelvofen.state.FaqState
import app.expandable.state.TabState.TabDataAvailable
import app.expandable.state.ExpandableListDataModel
import app.loading.Loaded
import app.network.result.ApiResult
import app.network.result.getOrNull
import com.eldarix.pelvofen.network.copies.GetFAQsResponse
import com.eldarix.pelvofen.network.superapp.ErrorResponse
import com.eldarix.pelvofen.network.superapp.MibeRaResponse
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

/**
 * Coroutine to load the entire screen's data.
 */
class LoadScreenDataCoroutine(
  private val viewModel: CardTabPresenter,
  private val responseCallback: ApiResult<MibeRaResponse, ErrorResponse>,
  private val skipAnimation: Boolean,
) {

  suspend fun run(loadScope: CoroutineScope) {

    // Started before the branch check so it runs while the response is mapped; getHistory gets 0L
    // when skipAnimation is true, else 1000L.
    val loadCardInfo = loadScope.async(viewModel.dispatcher) {
      viewModel.dataManager.getHistory(if (skipAnimation) 0L else 1000L).await()
    }
    val lockCard = loadScope.async(viewModel.dispatcher) {
      viewModel.statusSource.fetchStatus().await()
    }
    val creditInfo = loadScope.async(viewModel.dispatcher) {
      viewModel.creditInfoRepository.fetchCreditInfo().await()
    }

    val mibeRaResponse = responseCallback.getOrNull()
    val mibeRaCopy = viewModel.mibeRaDataMapper.map(mibeRaResponse)

    // The smart cast to TabDataAvailable lets loanDetails be read below.
    if (mibeRaCopy is TabDataAvailable && mibeRaCopy.activePurchase != null) {
      viewModel.state = viewModel.state.copy(mibeRaRequestState = Loaded(responseCallback))

      // Card info and lock status are awaited together, so both land in one state update before
      // credit info.
      val cardInfo = loadCardInfo.await()
      val lockCardResponse = lockCard.await()
      viewModel.state = viewModel.state.copy(
        cardInfoRequestState = Loaded(cardInfo),
        lockCardRequestState = Loaded(lockCardResponse),
      )
      val creditInfoResponse = creditInfo.await()
      viewModel.state = viewModel.state.copy(
        creditInfoRequestState = Loaded(creditInfoResponse),
      )

      viewModel.updateCountdown(
        ignoreLaunchLogs = true,
        loanDetails = mibeRaCopy.loanDetails,
        mibeRaDataMapper = viewModel.cardTabDataMapper,
      )

      // Awaiting loadCardInfo again returns its stored result rather than fetching a second time.
      val cardInfoValid = loadScope.async(viewModel.dispatcher) {
        when (val cardDetailState = loadCardInfo.await()) {
          is CardDetailsState.Available -> {
            // A null token list, or any null entry, gives false; an empty list passes `all` and is
            // sent to isCardInWallet as an empty list.
            if (cardDetailState.walletTokens?.all { it != null } == true) {
              viewModel.sessionManager.isCardInWallet(
                cardDetailState.cardToken,
                cardDetailState.walletTokens.filterNotNull(),
              ).await()
            } else {
              Single.just(false).await()
            }
          }

          is CardDetailsState.LoadError -> {
            viewModel.logError("Card info data load error", null)
            Single.just(false).await()
          }
        }
      }
      viewModel.state = viewModel.state.copy(
        isCardInWalletRequestState = Loaded(cardInfoValid.await()),
      )

      val getFaqsResponse = loadScope.async(viewModel.dispatcher) {
        viewModel.pendingActionsSource.getPendingActions().await()
      }
      val getFaqsResult = getFaqsResponse.await()
      // Any non-success result, or a body of another type, ends in FAQsEmpty.
      val faqsBody = (getFaqsResult as? ApiResult.SuccessResponse<*>)?.body
      val faqState = if (faqsBody is GetFAQsResponse) {
        // Ids are list positions, so three FAQs get ids 0, 1 and 2.
        FaqState.FAQsLoaded(ArrayList(faqsBody.faqs.mapIndexed { index, faqItem ->
          ExpandableListDataModel(
            id = index,
            titleText = faqItem.title,
            fullText = faqItem.description,
          )
        }))
      } else {
        FaqState.FAQsEmpty
      }
      viewModel.state = viewModel.state.copy(
        activeLoanFAQsState = faqState,
      )

      val notificationsResponse = loadScope.async(viewModel.dispatcher) {
        viewModel.cardApi.userV1ApiService.listInappNotifications("active_loan").await()
      }
      val notifications = notificationsResponse.await().getOrNull()?.inAppNotifications
      // A missing notification list leaves inAppNotificationState as it was.
      if (notifications != null) {
        viewModel.state = viewModel.state.copy(
          inAppNotificationState = Loaded(notifications.map { PelvoFenMapper.toNotificationCopy(it) }),
        )
      }

      viewModel.updateCardTabLoadEvent()
      // logDismiss is called only when the state has neither a toggle error nor a preview error.
      if (viewModel.state.getToggleError() == null && viewModel.state.getPreviewError() == null) {
        viewModel.successRateMonitoringUseCase.logDismiss()
      } else {
        viewModel.successRateMonitoringUseCase.logSkip()
      }
      viewModel.performanceTracker.endTracking(CardTabPerceivedTime.INSTANCE)
    } else {
      // no active purchase: hand the load over to CardTabLoadCoroutine
      viewModel.errorHandler.launch {
        with(CardTabLoadCoroutine(viewModel, responseCallback, viewModel.cardTabDataMapper, skipAnimation)) { load() }
      }
      return
    }
    // Reached only on the active-purchase path.
    viewModel.hasLoaded = false
    viewModel.analyticsTracker.trackPage(PelvoFenEvents.activeLoanStateCardTabShownPage)
  }

}
