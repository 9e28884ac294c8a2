package wallet.googlepay

import com.eldarix.virtualcard.implementation.VirtualCardPresenter
import io.reactivex.rxjava3.functions.Consumer

/**
 * Shows on the active card page whether its card is in the wallet; [kind] 0 is the display page's
 * presenter, the only owner there is.
 */
class WalletStateConsumer(
  private val presenter: VirtualCardPresenter,
  private val kind: Int,
) : Consumer<Boolean> {
  override fun accept(isInWallet: Boolean) {
    presenter.viewModel.setCardInWallet(isInWallet)
  }
}
