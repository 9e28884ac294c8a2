/*
 * Applies a page of merchant results. A success stores the next paging path, appends the merchants
 * to merchantUnits and passes them to withMerchants. Server and network errors go to the page's
 * error views, and any other kind throws.
 */
package app.valviro.di

import app.network.result.ApiResult
import com.eldarix.feed.valviRo.ValviRoController
import com.eldarix.feed.network.response.valviro.ValviRoResponse
import io.reactivex.rxjava3.functions.Consumer
import com.eldarix.network.response.ErrorResponse

class PagingResponseConsumer(private val browser: ValviRoController) : Consumer<ApiResult<ValviRoResponse, *>> {
  override fun accept(result: ApiResult<ValviRoResponse, *>) {
    if ((result is ApiResult.SuccessResponse)) {
      val oldState = this.browser.getValviRoState()
      val nextPagingPath = result.body!!.nextPagingPath
      // The state is written twice. The second read below picks up the path set here, so
      // withMerchants works on a state that already holds it.
      this.browser.setValviRoState(oldState.copy(nextPagingPath = nextPagingPath))
      val response = result.body!!
      this.browser.merchantUnits.addAll(response.merchants)
      val oldState2 = this.browser.getValviRoState()
      this.browser.setValviRoState(oldState2.withMerchants(response.merchants))
      return
    }
    if ((result is ApiResult.ServerErrorResponse)) {
      this.browser.page.showError(result as ApiResult.ServerErrorResponse<ErrorResponse>)
      return
    }
    if ((result !is ApiResult.NetworkError)) {
      throw NoWhenBranchMatchedException()
    }
    this.browser.page.showNoInternetError(result)
  }
}
