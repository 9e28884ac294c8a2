/*
 * Routes one load result to the presenter's page: a success is added as a tile, a server error
 * shows an error, and a network error shows the no-connection state.
 */
package com.eldarix.feed.itemLogoHeroViewAll

import io.reactivex.rxjava3.functions.Consumer
import app.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllTileViewModel
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse

class ResponseConsumer(val presenter: ItemLogoHeroViewAllPresenter) : Consumer<ApiResult<*, *>> {

  override fun accept(response: ApiResult<*, *>) {
    when (response) {
      is ApiResult.SuccessResponse<*> -> {
        // The body must be a single tile, or this throws ClassCastException; any other result type
        // does nothing.
        val models = response.body as ItemLogoHeroViewAllTileViewModel
        presenter.items.add(models)
        presenter.page.setItems(presenter.items)
      }
      is ApiResult.ServerErrorResponse -> {
        @Suppress("UNCHECKED_CAST")
        presenter.page.showError(response as ApiResult.ServerErrorResponse<ErrorResponse>)
      }
      is ApiResult.NetworkError -> {
        presenter.page.showNoInternetError(response)
      }
    }
  }
}
