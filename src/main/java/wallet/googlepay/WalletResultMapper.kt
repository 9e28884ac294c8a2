package wallet.googlepay

import app.wallet.event.ActiveWalletEvent
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.mixed.MaybeFlatMapObservable

class WalletResultMapper(
  val repository: GooglePayWallet,
  val cardId: String
) : Function<ActiveWalletEvent, Single<Any>> {

  /**
   * Only a successful wallet event leads to a token lookup. Any other event becomes a wallet init
   * failure result.
   */
  override fun apply(walletResult: ActiveWalletEvent): Single<Any> {
    return if (walletResult is ActiveWalletEvent.ActiveWalletSuccess) {
      with(repository) {
        // Matching stored tokens are collected into one list. The list is empty when none match,
        // which starts push-tokenize.
        MaybeFlatMapObservable(googlePayTokensDao.getAll(), FilterAndMergeTokens(this, cardId))
            .p(PinCompletionFilter(this))
            .y(TokenMapper.instance)
            .toList()
            .flatMap(PushTokenizeMapper(this, walletResult))
      }
    } else {
      Single.just(GooglePayWallet.AddCardResult.WalletInitFailure(walletResult))
    }
  }
}
