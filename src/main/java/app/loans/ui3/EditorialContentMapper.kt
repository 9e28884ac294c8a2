/*
 * Wraps each API result, unchanged, in a CurrentLoansState value for Rx mapping.
 */
package app.loans.ui3

import io.reactivex.rxjava3.functions.Function
import app.network.result.ApiResult

object EditorialContentMapper : Function<ApiResult<*, *>, CurrentLoansState> {
  override fun apply(t: ApiResult<*, *>) = CurrentLoansState(t)
}
