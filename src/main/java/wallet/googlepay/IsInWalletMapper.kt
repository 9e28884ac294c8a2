/*
 * Wraps the wallet-membership flag in WalletInitResult.InWallet so it fits a WalletInitResult
 * stream; one stateless instance is shared.
 */
package wallet.googlepay

import io.reactivex.rxjava3.functions.Function

class IsInWalletMapper : Function<Boolean, GooglePayWallet.WalletInitResult> {

  override fun apply(isInWallet: Boolean): GooglePayWallet.WalletInitResult {
    return GooglePayWallet.WalletInitResult.InWallet(isInWallet)
  }

  companion object {
    val instance = IsInWalletMapper()
  }
}
