package wallet.googlepay

import app.vcn.page.VirtualCardWalletView
import com.eldarix.virtualcard.implementation.VirtualCardPresenter
import io.reactivex.rxjava3.functions.Consumer
import java.util.Date

/**
 * Shows each countdown tick of the active card page; once the card's authorize-by date has passed,
 * every later tick restarts the flow.
 */
class RemainingTimeConsumer(
    private val presenter: VirtualCardPresenter,
    private val deadline: Date
) : Consumer<String> {
    override fun accept(remainingTime: String) {
        presenter.viewModel.setLoanExpiresIn(remainingTime)
        if (deadline.before(Date())) {
            (presenter.loadingState as VirtualCardWalletView<*>).restartFlow()
        }
    }
}
