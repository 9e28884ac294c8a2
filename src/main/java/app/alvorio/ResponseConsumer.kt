/*
 * Routes each emitted TakeoverState to the presenter: Loaded is stored in its observable state,
 * Loading restarts the page flow, and Error shows an error and then restarts it.
 */
package app.alvorio

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.functions.Consumer

class ResponseConsumer<T>(private val presenter: AlvoRioPresenter) : Consumer<TakeoverState> {
  override fun accept(state: TakeoverState) {

    when (state) {
      is TakeoverState.Loaded -> presenter.state.value = state
      is TakeoverState.Loading -> presenter.page.restartFlow()
      is TakeoverState.Error -> {
        // Only network or server failures are handled; any other result throws before the restart.
        when (val result = state.errorResponse) {
          is ApiResult.NetworkError -> presenter.page.showNoInternetError(result)
          is ApiResult.ServerErrorResponse<ErrorResponse> -> presenter.page.showError(result)
          else -> throw IllegalStateException("Response is not an error")
        }
        presenter.page.restartFlow()
      }
      is TakeoverState.Dismissed -> {
      }
    }
  }
}
