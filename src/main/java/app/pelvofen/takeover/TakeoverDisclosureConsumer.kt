package app.pelvofen.takeover

import com.eldarix.pelvofen.implementation.fullscreentakeover.CardWalletErrorConsumer
import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter
import app.pelvofen.content.CardDetailsState
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo

class TakeoverDisclosureConsumer(
    private val viewModel: FullScreenTakeoverPresenter,
) : Consumer<CardDetailsState>  {

    override fun accept(state: CardDetailsState) {
        when (state) {
            is CardDetailsState.Available -> {
                val tokensOrNulls: List<String?>? = state.walletTokens
                // A null token list, or any null token in it, marks the card as not in the wallet
                // and skips the details fetch.
                if (tokensOrNulls == null || tokensOrNulls.any { it == null }) {
                    viewModel.viewModel.state.value = viewModel.viewModel.state.value.copy(false,
                        viewModel.viewModel.state.value.mileZaPillState
                    )
                    return
                }

                val tokens = tokensOrNulls.filterNotNull()

                // The fetch runs on the io scheduler and delivers on the UI scheduler; the
                // subscription joins the presenter's disposables so it is disposed with them.
                viewModel.vcnApiHelper.fetchCardDetails(state.cardToken, tokens)
                    .observeOn(viewModel.uiScheduler).subscribeOn(viewModel.ioScheduler)
                    .subscribe(CardInWalletConsumer(viewModel), CardWalletErrorConsumer(viewModel))
                    .addTo(viewModel.disposables)
            }
            is CardDetailsState.LoadError -> {
            }
        }
    }
}
