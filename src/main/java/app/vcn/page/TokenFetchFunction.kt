/*
 * Maps a stored wallet token to a Maybe. getTokenStatus runs on the I/O scheduler, its result
 * passes through DeleteIfNotProvisionedFunction with the same presenter and token, and toMaybe
 * converts the outcome.
 */
package app.vcn.page

import app.vcn.page.GooglePayPresenter.GooglePayView
import app.wallet.database.VcnWalletToken
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function

class TokenFetchFunction(private val presenter: GooglePayPresenter<GooglePayView>) :
    Function<VcnWalletToken, Maybe<Boolean>> {
  override fun apply(token: VcnWalletToken): Maybe<Boolean> {
    return presenter.googlePaySdk
        .getTokenStatus(token = token.walletToken, scheduler = presenter.ioScheduler)
        .map(DeleteIfNotProvisionedFunction(presenter, token))
        .toMaybe()
  }
}
