/*
 * Pairs a status with the token it was fetched for, so the token stays attached after the lookups
 * are merged.
 */
package wallet.googlepay

import app.wallet.database.VcnWalletToken
import io.reactivex.rxjava3.functions.Function

class PairWithToken(private val vcnWalletToken: VcnWalletToken) : Function<Int, Pair<Int, VcnWalletToken>> {
  override fun apply(t: Int) = t to vcnWalletToken
}
