/*
 * Pushes each remaining-time string into the presenter's view model. Once the deadline has passed,
 * it restarts the page flow on every emission that follows.
 */
package app.cardtab2

import app.vcn.page.VirtualCardWalletView
import io.reactivex.rxjava3.functions.Consumer
import java.util.Date

class RemainingTimeConsumer(
    private val presenter: CardTabImplementationVcnPagePresenter,
    private val deadline: Date
) : Consumer<String> {
    override fun accept(remainingTime: String) {
        presenter.viewModel.setLoanExpiresIn(remainingTime)

        if (deadline.before(Date())) {
            (presenter.loadingState as VirtualCardWalletView<*>).restartFlow()
        }
    }
}
