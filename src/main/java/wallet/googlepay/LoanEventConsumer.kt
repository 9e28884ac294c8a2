package wallet.googlepay

import app.vcn.page.VirtualCardWalletView
import app.virtualcard.VcnState
import com.eldarix.virtualcard.implementation.VirtualCardPresenter
import io.reactivex.rxjava3.functions.Consumer

/**
 * Shows each card update on the active card page; a card that is gone or failed to load restarts
 * the flow.
 */
class LoanEventConsumer(private val presenter: VirtualCardPresenter) : Consumer<VcnState> {
  override fun accept(state: VcnState) {
    val vcn = state.vcn
    if (vcn != null) {
      presenter.viewModel.setPageState(presenter.cardModel(vcn))
    } else {
      (presenter.loadingState as VirtualCardWalletView<*>).restartFlow()
    }
  }
}
