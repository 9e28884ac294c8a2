/*
 * Sends a merchant-details ApiResult to the UI. On success, it stores Loaded state and passes the
 * body to presenter.page. Network and server errors go to the injected page's error displays.
 */
package com.eldarix.feed.guestMerchantDetails

import app.network.result.ApiResult
import com.eldarix.feed.api.network.response.merchantdetails.GuestMerchantDetailsResponse
import io.reactivex.rxjava3.functions.Consumer

class GuestMerchantDetailsResultConsumer(
  private val presenter: GuestMerchantDetailsPresenter,
  private val page: GuestMerchantDetailsPage
) : Consumer<ApiResult<GuestMerchantDetailsResponse, *>> {

  override fun accept(guestMerchantDetailsResponse: ApiResult<GuestMerchantDetailsResponse, *>) {
    when (guestMerchantDetailsResponse) {
      is ApiResult.SuccessResponse -> {
        // If a success carries a null body, this throws before the state or the model changes.
        val loadedMerchant = guestMerchantDetailsResponse.body!!
        presenter.state.value = GuestMerchantDetailsState.Loaded(loadedMerchant)
        presenter.page.setModel(loadedMerchant)
      }

      is ApiResult.NetworkError ->
        page.showNoInternetError(guestMerchantDetailsResponse)

      is ApiResult.ServerErrorResponse ->
        page.showError(guestMerchantDetailsResponse)
    }
  }
}
