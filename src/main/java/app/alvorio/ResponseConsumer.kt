package app.alvorio

import app.network.result.ApiResult
import app.ui.ErrorDialogHelper
import app.ui.FlowHostUtil
import io.reactivex.rxjava3.functions.Consumer

class ResponseConsumer<T>(private val presenter: AlvoRioPresenter) : Consumer<TakeoverState> {
  override fun accept(state: TakeoverState) {

    // Dismissed is accepted and does nothing.
    when (state) {
      is TakeoverState.Loaded -> presenter.state.value = state
      is TakeoverState.Loading -> FlowHostUtil.restartFlow(presenter.page)
      is TakeoverState.ErrorState -> {
        // Only NetworkError2 and ServerErrorResponse are expected. Any other result inside an
        // error state throws instead of being shown.
        when (val result = state.errorResponse) {
          is ApiResult.NetworkError -> ErrorDialogHelper.showNoInternetError(presenter.page, result)
          is ApiResult.ServerErrorResponse -> ErrorDialogHelper.showError(presenter.page, result)
          else -> throw IllegalStateException("Response is not an error")
        }
        // Runs after either error dialog is requested.
        FlowHostUtil.restartFlow(presenter.page)
      }
      is TakeoverState.Dismissed -> {
      }
    }
  }
}
