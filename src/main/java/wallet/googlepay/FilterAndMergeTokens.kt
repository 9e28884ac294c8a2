/*
 * Turns a list of wallet tokens into a stream of (status, token) pairs, asking the wallet service
 * on the io scheduler for the status of each token whose vcnAri differs from the one given.
 */
package wallet.googlepay

import app.wallet.database.VcnWalletToken
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

// get the status of every token that belongs to another card
class FilterAndMergeTokens(private val gateway: GooglePayWallet, private val vcnAri: String) : Function<List<VcnWalletToken>, Observable<Pair<Int, VcnWalletToken>>> {

  override fun apply(t: List<VcnWalletToken>): Observable<Pair<Int, VcnWalletToken>> {
    // Single.merge runs the lookups together, so pairs arrive in the order the lookups finish, not
    // list order; an empty or fully filtered list completes without emitting.
    return Single.merge(t.filter { it.vcnAri != vcnAri }
        .map { token: VcnWalletToken ->
          gateway.googlePaySdk.getTokenStatus(token.walletToken, gateway.ioScheduler)
              .map(PairWithToken(token))
        })
        .toObservable()
  }

}
