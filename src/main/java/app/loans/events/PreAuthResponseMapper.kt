/*
 * Maps a pre-auth loan response into a Maybe. Network and server errors are logged and passed on
 * as values. A success either starts a one-time card data refresh and completes empty, or fails.
 * The presenter's loaded flag is shared with RemainingTimeConsumer, so whichever reaches that flag
 * first performs the refresh.
 */
package app.loans.events

import app.pelvofen.content.PreAuthLoan
import app.network.result.ApiResult
import com.eldarix.network.util.NotWhatWasExpectedException
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.functions.Function

class PreAuthResponseMapper(private val presenter: LoanPresenter) :
  Function<ApiResult<*, *>, MaybeSource<out Any>> {

  override fun apply(response: ApiResult<*, *>): MaybeSource<out Any> {
    return when (response) {
      is ApiResult.SuccessResponse<*> -> {
        val data = response.body as PreAuthLoan
        if (!data.hasLoan && !presenter.loaded) {
          // No loan and not refreshed yet: refresh the card data once
          presenter.loaded = true
          presenter.refreshCardData(ShowPageFunction(presenter))
          Maybe.empty() // no need to notify on success case
        } else {
          // A success that has a loan, or one that arrives after a refresh already ran, becomes a
          // NotWhatWasExpectedException error.
          Maybe.error(NotWhatWasExpectedException())
        }
      }
      is ApiResult.NetworkError -> {
        presenter.logInternalError(response.error.message, response.error)
        Maybe.just(response)
      }
      is ApiResult.ServerErrorResponse<*> -> {
        presenter.logInternalError("Card tab get pre-auth loan server error", null)
        Maybe.just(response)
      }
    }
  }
}
