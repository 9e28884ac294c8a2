/*
 * Turns an active-wallet event into an add-card result for one card. On success it loads the
 * stored wallet tokens, runs them through FilterAndMergeTokens with the card id and then
 * PinCompletionFilter, and maps the survivors to strings. PushTokenizeMapper then decides from
 * that list. Any other event becomes WalletInitFailure.
 */
package wallet.googlepay

import app.wallet.database.VcnWalletToken
import app.wallet.event.ActiveWalletEvent
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class WalletResultMapper(
  val repository: GooglePayWallet,
  val cardId: String
) : Function<ActiveWalletEvent, Single<GooglePayWallet.AddCardResult>> {

  override fun apply(walletResult: ActiveWalletEvent): Single<GooglePayWallet.AddCardResult> {
    return if (walletResult is ActiveWalletEvent.ActiveWalletSuccess) {
      with(repository) {
        (googlePayTokensDao.getAll() as Maybe<List<VcnWalletToken>>)
            .flatMapObservable(FilterAndMergeTokens(this, cardId))
            .filter(PinCompletionFilter(this))
            .map(TokenMapper)
            .toList()
            .flatMap(PushTokenizeMapper(this, walletResult))
      }
    } else {
      Single.just<GooglePayWallet.AddCardResult>(GooglePayWallet.AddCardResult.WalletInitFailure(walletResult))
    }
  }
}
