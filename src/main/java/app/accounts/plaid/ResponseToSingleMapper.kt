/*
 * Used in flatMap after the success call: a success response becomes a forced refetch of savings
 * instruments, which must emit exactly one item, while any other response passes on unchanged
 * inside Single.just.
 */
package app.accounts.plaid

import app.network.result.ApiResult
import com.eldarix.savings.v2.implementation.accounts.ui.SavingsPagePresenter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class ResponseToSingleMapper(
  private val accountsScreen: SavingsPagePresenter<*>,
) : Function<ApiResult<*, *>, Single<*>> {
  override fun apply(t: ApiResult<*, *>): Single<*> {
    return when (t) {
      is ApiResult.SuccessResponse -> {
        accountsScreen.savingsInstrumentsCollection.getRx(force = true).singleOrError()
      }
      else -> Single.just(t)
    }
  }
}
