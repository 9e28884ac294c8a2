/*
 * An RxJava consumer that copies each Boolean it receives into the presenter's view-model state as
 * cardInWallet, leaving the other state fields unchanged.
 */
package app.pelvofen.takeover

import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter
import io.reactivex.rxjava3.functions.Consumer

class CardInWalletConsumer(
    val viewModel: FullScreenTakeoverPresenter
) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        val state = viewModel.viewModel.state
        state.value = state.value.copy(cardInWallet = t)
    }
}
