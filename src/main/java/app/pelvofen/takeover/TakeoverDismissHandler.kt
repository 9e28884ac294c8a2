/*
 * Handles a dismiss by marking the card as not in the wallet, keeping the current pill and showing
 * the reason string as a toast. The presenter's page must be a FullScreenTakeoverPage, or the cast
 * throws ClassCastException.
 */
package app.pelvofen.takeover

import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPage
import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter

class TakeoverDismissHandler(
    private val presenter: FullScreenTakeoverPresenter,
) : Function1<String, Unit>  {

    override fun invoke(reason: String) {
        presenter.viewModel.state.value =
            presenter.viewModel.state.value.copy(
                cardInWallet = false,
                mileZaPillState = presenter.viewModel.state.value.mileZaPillState,
            )
        (presenter.page as FullScreenTakeoverPage).showToast(reason)
    }
}
