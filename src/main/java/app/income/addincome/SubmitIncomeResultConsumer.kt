/*
 * Handles the submit result. Success restarts the flow. Any other result first clears loading,
 * then shows the matching network or server error, and then restarts the flow as well.
 */
package app.income.addincome

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import app.state2.LoadState as SubmitIncomeStateModel
import app.state2.LoadState.DataAvailable
import app.state2.LoadState.DataLoadError
import io.reactivex.rxjava3.functions.Consumer

internal class SubmitIncomeResultConsumer(private val viewModel: AddIncomeViewModel) : Consumer<SubmitIncomeStateModel> {
  override fun accept(submitIncomeStateModel: SubmitIncomeStateModel) {
    if (submitIncomeStateModel is DataAvailable) {
      viewModel.page.restartFlow()
    } else {
      viewModel.pageStateHolder.value = viewModel.pageStateHolder.value.copy(pageState = LoadState.Loaded.instance)
      // Every non-success value is cast to DataLoadError, so any other state type throws
      // ClassCastException here. A failure that is neither a network nor a server error throws
      // through error().
      when (val errorResponse = (submitIncomeStateModel as DataLoadError).errorResponse) {
        is ApiResult.NetworkError -> {
          viewModel.page.showNoInternetError(errorResponse)
        }
        is ApiResult.ServerErrorResponse<*> -> {
          @Suppress("UNCHECKED_CAST")
          viewModel.page.showError(errorResponse as ApiResult.ServerErrorResponse<ErrorResponse>)
        }
        else -> error("Error response is not network or server error")
      }
      viewModel.page.restartFlow()
    }
  }
}
