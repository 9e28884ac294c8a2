package cardtab

import app.cardtab2.CardTabImplementationVcnPagePresenter
import io.reactivex.rxjava3.functions.Consumer

/** Shows on the card tab's VCN page whether its card is in the wallet. */
class WalletStateConsumer(
  private val presenter: CardTabImplementationVcnPagePresenter,
) : Consumer<Boolean> {
  override fun accept(isInWallet: Boolean) {
    presenter.viewModel.setCardInWallet(isInWallet)
  }
}
