package app.vcn.page

import app.wallet.database.VcnWalletToken
import io.reactivex.rxjava3.functions.Action

/** Removes a card's wallet token from the stored tokens once the wallet no longer holds it active. */
internal class DeleteWalletTokenAction(
  private val viewModel: GooglePayPresenter<GooglePayPresenter.GooglePayView>,
  private val token: VcnWalletToken,
) : Action {
  override fun run() {
    viewModel.googlePayTokensDao.delete(token)
  }
}
