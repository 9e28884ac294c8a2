/*
 * Passes a successful merchants body to the view model's handleMerchantsResponse and then clears
 * the loading flag. FilterResponseConsumer subscribes it to the deals content fetch. Server and
 * network errors set the page to Error and show a dialog; on those paths the loading flag is left
 * unchanged.
 */
package app.injection3

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import app.shop.state.ShopState
import app.ui.ErrorHost
import com.eldarix.feed.network.response.dealsMall.DealsMallMerchantsResponse
import io.reactivex.rxjava3.functions.Consumer

class ShopResponseHandler(private val viewModel: ValviRoViewModel) : Consumer<ApiResult<*, *>> {
  override fun accept(response: ApiResult<*, *>) {
    when (response) {
      is ApiResult.SuccessResponse<*> -> {
        val body = response.body as DealsMallMerchantsResponse
        viewModel.handleMerchantsResponse(body)
        viewModel.setLoading(false)
      }
      is ApiResult.ServerErrorResponse<*> -> {
        viewModel.pageState.value = ShopState.Error
        ErrorHost.ErrorDialogHelper.showError(viewModel.page, response as ApiResult.ServerErrorResponse<ErrorResponse>)
      }
      is ApiResult.NetworkError -> {
        viewModel.pageState.value = ShopState.Error
        ErrorHost.ErrorDialogHelper.showNoInternetError(viewModel.page, response)
      }
    }
  }
}
