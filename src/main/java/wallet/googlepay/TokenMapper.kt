/*
 * Drops the status from a (status, token) pair and keeps only the wallet token string.
 */
package wallet.googlepay

import app.wallet.database.VcnWalletToken
import io.reactivex.rxjava3.functions.Function

object TokenMapper: Function<Pair<Int, VcnWalletToken>, String>{

  override fun apply(t: Pair<Int, VcnWalletToken>): String = t.second.walletToken

}
