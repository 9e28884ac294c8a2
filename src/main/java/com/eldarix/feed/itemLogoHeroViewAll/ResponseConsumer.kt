package com.eldarix.feed.itemLogoHeroViewAll

import io.reactivex.rxjava3.functions.Consumer
import app.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllTileViewModel
import app.network.result.ApiResult

class ResponseConsumer(val presenter: ItemLogoHeroViewAllPresenter) : Consumer<ApiResult<*, *>> {

  override fun accept(response: ApiResult<*, *>) {
    when (response) {
      is ApiResult.SuccessResponse<*> -> {
        val models = response.body as ItemLogoHeroViewAllTileViewModel
        presenter.items.add(models)
        presenter.page.setItems(presenter.items)
      }
      is ApiResult.ServerErrorResponse -> {
        presenter.page.showError(response)
      }
      is ApiResult.NetworkError -> {
        presenter.page.showNoInternetError(response)
      }
    }
  }
}
