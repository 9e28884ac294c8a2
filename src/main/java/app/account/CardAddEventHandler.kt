/*
 * Handles loaded card details. An available card token is added as a virtual card and then
 * refreshed, and a load error goes to the error callback.
 */
package app.account

import app.pelvofen.content.CardDetailsState
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.network.result.ApiResult
import app.ui.FlowHost
import vcn.VcnApiHelper

class CardAddEventHandler(private val presenter: CardInfoLoader, private val cardWasAdded: () -> Unit, private val cardWasNotAdded: (String) -> Unit, private val page: FlowHost, private val disposables: CompositeDisposable, private val vcnApiHelper: VcnApiHelper, private val getCardInfoDataLoadError: (ApiResult<*, *>) -> Unit) : (CardDetailsState) -> Unit {
    override fun invoke(state: CardDetailsState) {
        when (state) {
            is CardDetailsState.Available -> {
                val token = state.cardToken
                // Failure reasons reach cardWasNotAdded through ReasonForwarder; refreshCard below
                // runs once this call returns, with the same token, page and disposables.
                vcnApiHelper.addVirtualCard(token, cardWasAdded, ReasonForwarder(cardWasNotAdded), page, disposables)
                vcnApiHelper.refreshCard(token, page, disposables)
            }
            is CardDetailsState.LoadError -> getCardInfoDataLoadError(state.errorResponse)
        }
    }
}
