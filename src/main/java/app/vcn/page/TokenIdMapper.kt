package app.vcn.page

import app.wallet.database.VcnWalletToken
import io.reactivex.rxjava3.functions.Function

/**
 * Maps a pair of [Int] (token state) and [VcnWalletToken] to just it's Google Pay token ID.
 */
internal object TokenIdMapper : Function<Pair<Int, VcnWalletToken>, String> {
  /**
   * The state is dropped; only the wallet token string continues downstream.
   */
  override fun apply(it: Pair<Int, VcnWalletToken>): String {
    return it.second.walletToken
  }
}
