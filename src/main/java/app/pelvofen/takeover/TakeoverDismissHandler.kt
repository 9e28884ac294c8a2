package app.pelvofen.takeover

import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPage
import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter

class TakeoverDismissHandler(
    private val viewModel: FullScreenTakeoverPresenter,
) : Function1<String, Unit>  {

    override fun invoke(reason: String) {
        // Marks the card as not in the wallet and keeps the pill state, then shows the reason as a
        // toast on the page.
        viewModel.viewModel.state.value =
            viewModel.viewModel.state.value.copy(
                cardInWallet = false,
                mileZaPillState = viewModel.viewModel.state.value.mileZaPillState,
            )
        (viewModel.page as FullScreenTakeoverPage).showToast(reason)
    }
}
