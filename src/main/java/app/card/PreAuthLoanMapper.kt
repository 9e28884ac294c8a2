/*
 * Maps a pre-auth loan result to a Maybe. Network and server errors are logged and passed on as
 * the result itself, while a success either completes empty or fails.
 */
package app.card

import app.pelvofen.content.PreAuthLoan
import app.network.result.ApiResult
import com.eldarix.network.util.NotWhatWasExpectedException
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty
import io.reactivex.rxjava3.internal.operators.maybe.MaybeError

class PreAuthLoanMapper(private val presenter: CardTabPresenter) : Function<ApiResult<*, *>, Maybe<*>> {
  override fun apply(result: ApiResult<*, *>): Maybe<*> {
    return when (result) {
      is ApiResult.NetworkError -> {
        presenter.logError(result.error.message, result.error)
        return Maybe.just(result)
      }
      
      is ApiResult.ServerErrorResponse -> {
        presenter.logError("Card tab get pre-auth loan server error", null)
        return Maybe.just(result)
      }
      
      is ApiResult.SuccessResponse -> {
        val preAuthLoanResponse = result.body!! as PreAuthLoan
        // The empty path runs only once per presenter: with no loan and no view tracked yet, it
        // sets hasTrackedView and updates state. A later call, or any loan, yields a
        // NotWhatWasExpectedException error.
        if (!preAuthLoanResponse.hasLoan && !presenter.hasTrackedView) {
          presenter.hasTrackedView = true
          presenter.updateState(true)
          return MaybeEmpty.INSTANCE
        } else {
          return MaybeError<Any>(NotWhatWasExpectedException())
        }
      }
    }
  }
}
