/*
 * Starts the card-details load and hands its outcome to CardAddEventHandler, or adds and refreshes
 * an already known card token directly. Both paths register work in the caller's
 * CompositeDisposable, so disposing it cancels what is pending.
 */
package app.account

import alerts.HistoryRepository
import alerts.SubscriptionStarter
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.network.result.ApiResult
import app.ui.FlowHost
import vcn.VcnApiHelper

class CardInfoLoader(private val cardInfoUseCase: HistoryRepository) : SubscriptionStarter {
    override fun startSubscription(ioScheduler: Scheduler, uiScheduler: Scheduler, page: FlowHost, vcnApiHelper: VcnApiHelper, disposables: CompositeDisposable, cardWasAdded: () -> Unit, cardWasNotAdded: (String) -> Unit, getCardInfoDataLoadError: (ApiResult<*, *>) -> Unit, getCardInfoNetworkError: (Throwable) -> Unit) {
        // Work runs on ioScheduler and callbacks on uiScheduler, whatever the order of observeOn
        // and subscribeOn. A thrown error goes to getCardInfoNetworkError and a result goes to
        // CardAddEventHandler.
        cardInfoUseCase.getHistory(null)
                .observeOn(uiScheduler)
                .subscribeOn(ioScheduler)
                .subscribeBy(
                        onError = { throwable -> getCardInfoNetworkError(throwable) },
                        onSuccess = CardAddEventHandler(this, cardWasAdded, cardWasNotAdded, page, disposables, vcnApiHelper, getCardInfoDataLoadError)
                ).addTo(disposables)
    }

    /**
     * Same add-then-refresh pair as the Available branch of CardAddEventHandler, without loading
     * details first.
     */
    override fun refreshSubscription(cardToken: String, page: FlowHost, vcnApiHelper: VcnApiHelper, disposables: CompositeDisposable, cardWasAdded: () -> Unit, cardWasNotAdded: (String) -> Unit) {
        vcnApiHelper.addVirtualCard(cardToken, cardWasAdded, ReasonForwarder(cardWasNotAdded), page, disposables)
        vcnApiHelper.refreshCard(cardToken, page, disposables)
    }
}
