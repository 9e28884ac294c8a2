/*
 * Wraps each API result, unchanged, in a PastLoansDone value for Rx mapping.
 */
package app.loans.ui3

import io.reactivex.rxjava3.functions.Function
import app.network.result.ApiResult

object ActionToStateMapper : Function<ApiResult<*, *>, PastLoansDone> {
  override fun apply(t: ApiResult<*, *>) = PastLoansDone(t)
}
