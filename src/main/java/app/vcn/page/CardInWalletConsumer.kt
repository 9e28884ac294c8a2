/*
 * Maps the wallet-membership flag onto the presenter's shared loadingState: true calls
 * showEmptyState, and false calls hideConfirmation.
 */
package app.vcn.page

import app.vcn.page.GooglePayPresenter.GooglePayView
import io.reactivex.rxjava3.functions.Consumer

class CardInWalletConsumer(private val presenter: GooglePayPresenter<GooglePayView>) :
  Consumer<Boolean> {
  override fun accept(isCardInWallet: Boolean) {
    if (isCardInWallet) {
      presenter.loadingState.showEmptyState()
    } else {
      presenter.loadingState.hideConfirmation()
    }
  }
}
