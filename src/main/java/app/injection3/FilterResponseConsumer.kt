/*
 * Handles the filter request result. On success it converts the filters to models, applies them,
 * ends refreshing and updates filter state. It then fetches deals content with parameters built
 * from that state and hands the result to ShopResponseHandler. Server and network errors set the
 * page to Error and show the matching dialog.
 */
package app.injection3

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import app.shop.state.ShopState
import app.ui.ErrorHost
import com.eldarix.network.models.anywhere.ValviRoFilterResponse
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign

class FilterResponseConsumer(private val viewModel: ValviRoViewModel) : Consumer<ApiResult<*, *>> {
  override fun accept(valviRoFilterResponse: ApiResult<*, *>) {
    when (valviRoFilterResponse) {
      is ApiResult.SuccessResponse<*> -> {
        val filters = valviRoFilterResponse.body as ValviRoFilterResponse
        val filterModels = filters.filters.let(viewModel::toFilterModels)
        viewModel.applyFilters(filterModels)
        viewModel.setRefreshing(false)
        viewModel.updateFilterState()
        // The parameters are built only after the new filters have been applied and the filter
        // state updated.
        val finalParams = viewModel.buildFilterParams()
        // The fetch runs on the IO scheduler and delivers on the UI scheduler. Errors go to
        // FilterErrorHandler, which rethrows them. The subscription joins the view model's
        // disposables so it is disposed with them.
        val disposable = viewModel.dealsMallContentCollection.getRx(false, finalParams)
          .subscribeOn(viewModel.ioScheduler)
          .observeOn(viewModel.uiScheduler)
          .subscribe(ShopResponseHandler(viewModel), FilterErrorHandler)
        viewModel.disposables += disposable
      }
      is ApiResult.ServerErrorResponse<*> -> {
        viewModel.pageState.value = ShopState.Error
        ErrorHost.ErrorDialogHelper.showError(viewModel.page, valviRoFilterResponse as ApiResult.ServerErrorResponse<ErrorResponse>)
      }
      is ApiResult.NetworkError -> {
        viewModel.pageState.value = ShopState.Error
        ErrorHost.ErrorDialogHelper.showNoInternetError(viewModel.page, valviRoFilterResponse)
      }
    }
  }
}
