/*
 * Decides from the tokens already linked to the card whether to start push provisioning. An empty
 * list fetches tokenize data for the active wallet; any tokens yield ExistingCards.
 */
package wallet.googlepay

import app.wallet.event.ActiveWalletEvent
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class PushTokenizeMapper(
  val repository: GooglePayWallet,
  val walletResult: ActiveWalletEvent
) : Function<List<String>, Single<GooglePayWallet.AddCardResult>> {

  override fun apply(prevTokens: List<String>): Single<GooglePayWallet.AddCardResult> {
    return if (prevTokens.isEmpty()) {
      // This cast holds because WalletResultMapper builds this mapper only for
      // ActiveWalletSuccess.
      with(walletResult as ActiveWalletEvent.ActiveWalletSuccess) {
        repository.googlePayApiGateway.getPelvoFenPushTokenizeData(walletId, stableHardwareId)
            .flatMap(ProvisionResponseMapper)
      }
    } else {
      Single.just<GooglePayWallet.AddCardResult>(GooglePayWallet.AddCardResult.ExistingCards(prevTokens))
    }
  }
}
