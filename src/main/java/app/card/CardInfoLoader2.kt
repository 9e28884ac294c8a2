/*
 * Loads card tab data step by step and publishes each result through the presenter's reduce. Every
 * call awaits its async result right away, so the requests run one after another. Each copy starts
 * from the presenter's latest state, so earlier updates are kept. A non-refresh call stops after
 * the upsell carousel, while a refresh goes on to load history, derive a flag and fetch the
 * transactions preview that depends on it.
 */
package app.card

import app.loading.Loaded
import app.loading.LoadingState
import app.network.result.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx3.await

/**
 * Loads the upsell carousel and, on refresh, the card data, the preview flag and the
 * transactions preview, publishing each step into the presenter state.
 */
class CardInfoLoader2(
    val viewModel: CardTabPresenter,
    val isRefresh: Boolean
) {
    suspend fun load(scope: CoroutineScope) {
        if (isRefresh) {
            viewModel.reduce(viewModel.state.copy(cardIdOverride = null))
        }
        viewModel.reduce(
            viewModel.state.copy(
                transactionPreviewsRequestState = LoadingState.instance,
                messageCarouselRequestState = LoadingState.instance
            )
        )
        val cardUpsellDeferred = scope.async(viewModel.dispatcher) {
            viewModel.cardApi.superappApiService.getUpsellCarousel().await()
        }
        // Any exception from the request is rethrown here and ends load before later steps.
        val cardUpsellCarousel = cardUpsellDeferred.await()
        viewModel.reduce(viewModel.state.copy(messageCarouselRequestState = Loaded(cardUpsellCarousel)))
        // On this path the transactions preview state stays at the loading value set above.
        if (!isRefresh) {
            return
        }
        viewModel.reduce(viewModel.state.copy(transactionPreviewsRequestState = LoadingState.instance))
        val deferred = scope.async(viewModel.dispatcher) { viewModel.dataManager.getHistory(0L).await() }
        val cardStateData = deferred.await()
        viewModel.reduce(viewModel.state.copy(cardInfoRequestState = Loaded(cardStateData)))
        // Derives the flag that selects which transactions preview is requested.
        val previewFlag = CardInfoLoader(deferred, viewModel).load()
        viewModel.reduce(viewModel.state.copy(isCardInWalletRequestState = Loaded(previewFlag)))
        val rewardsPreviewDeferred = scope.async(viewModel.dispatcher) {
            viewModel.transactionsRepository.activitiesV3Service.getCardTabTransactionsPreview(previewFlag).await()
        }
        val result = rewardsPreviewDeferred.await()
        viewModel.reduce(viewModel.state.copy(transactionPreviewsRequestState = Loaded(result)))
        // Only success and failure results lead to tracking or logging, and both use the same
        // flag.
        when (result) {
            is ApiResult.SuccessResponse<*> -> {
                CardTabPresenter.trackPaymentEvent(viewModel, previewFlag)
            }
            is ApiResult.ApiFailure<*> -> {
                viewModel.logError("Card info data load error", null)
            }
        }
    }
}
