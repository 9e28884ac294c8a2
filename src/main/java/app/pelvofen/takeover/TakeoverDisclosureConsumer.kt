/*
 * Checks whether the card is in the device wallet once card details are available. Incomplete
 * token data marks the card as not in the wallet straight away. Otherwise the card token and
 * wallet tokens go to the card helper, whose answer reaches CardInWalletConsumer or
 * CardWalletErrorConsumer. A LoadError state changes nothing.
 */
package app.pelvofen.takeover

import com.eldarix.pelvofen.implementation.fullscreentakeover.CardWalletErrorConsumer
import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter
import app.pelvofen.content.CardDetailsState
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo

class TakeoverDisclosureConsumer(
    private val presenter: FullScreenTakeoverPresenter,
) : Consumer<CardDetailsState>  {

    override fun accept(state: CardDetailsState) {
        when (state) {
            is CardDetailsState.Available -> {
                val tokensOrNulls: List<String?>? = state.walletTokens
                // A null list or any null entry counts as not in the wallet. An empty list passes
                // this check and still triggers the fetch.
                if (tokensOrNulls == null || tokensOrNulls.any { it == null }) {
                    presenter.viewModel.state.value = presenter.viewModel.state.value.copy(false,
                        presenter.viewModel.state.value.mileZaPillState
                    )
                    return
                }

                val tokens = tokensOrNulls.filterNotNull()

                // The work runs on the io scheduler and results arrive on the ui scheduler. The
                // disposable joins presenter.disposables, so it ends with them.
                presenter.vcnApiHelper.fetchCardDetails(state.cardToken, tokens)
                    .observeOn(presenter.uiScheduler).subscribeOn(presenter.ioScheduler)
                    .subscribe(CardInWalletConsumer(presenter), CardWalletErrorConsumer(presenter))
                    .addTo(presenter.disposables)
            }
            is CardDetailsState.LoadError -> {
            }
        }
    }
}
