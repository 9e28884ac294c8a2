/*
 * Wraps a wallet-membership flag in a CardInWalletResult so that it can be used inside a Single
 * map.
 */
package app.vcn.page

import io.reactivex.rxjava3.functions.Function

internal object IsInWalletMapper : Function<Boolean, GooglePayPresenter.InWalletResult> {
  override fun apply(isInWallet: Boolean): GooglePayPresenter.InWalletResult {
    return GooglePayPresenter.InWalletResult.CardInWalletResult(isInWallet = isInWallet)
  }
}
