package app.vcn.page

import app.wallet.database.VcnWalletToken
import io.reactivex.rxjava3.functions.Function

/**
 * Combines a specific [VcnWalletToken] with its queried token state.
 *
 * @property token A specific [VcnWalletToken] to combine with its queried token state.
 */
internal class TokenStateWithTokenMapper(
  private val token: VcnWalletToken
) : Function<Int, Pair<Int, VcnWalletToken>> {
  /**
   * Keeps the token next to its state, so state s for token t becomes (s, t). Later steps can then
   * act on the token.
   */
  override fun apply(it: Int): Pair<Int, VcnWalletToken> {
    return Pair(
        first = it,
        second = token
    )
  }
}
