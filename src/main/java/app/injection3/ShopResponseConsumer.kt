/*
 * Turns a merchant page result into page state. On success it finds the two-column deals grid
 * module and converts its items to merchant tiles. It then either appends them to the tiles
 * already loaded or starts a fresh Loaded state, in both cases recording the next page path.
 * Server and network errors set the state to Error and show the matching dialog.
 */
package app.injection3

import app.network.result.ApiResult
import app.shop.state.ShopState
import app.ui.ErrorHost
import com.eldarix.network.response.ErrorResponse
import com.eldarix.feed.network.response.dealsMall.DealsMallMerchantsResponse
import com.eldarix.feed.network.response.dealsMall.Module
import io.reactivex.rxjava3.functions.Consumer

class ShopResponseConsumer(
  private val viewModel: ValviRoViewModel
) : Consumer<ApiResult<*, *>> {
  override fun accept(response: ApiResult<*, *>) {
    val pageState = viewModel.pageState
    when (response) {
      is ApiResult.SuccessResponse -> {
        val body = response.body as DealsMallMerchantsResponse
        // first throws NoSuchElementException if no module has this layout, and the cast throws if
        // the matching module is not a DealsMallModule.
        val merchants =
          body.modules.first { it.layout == "deals_grid_2_columns" } as Module.DealsMallModule
        // Existing tiles come first and distinctBy keeps the first tile per title. For example,
        // existing A, B plus new B, C gives A, B, C. copy keeps every other Loaded field.
        if (pageState.value is ShopState.Loaded) {
          // Append the new page to the existing tiles, dropping duplicates
          val merchantTargets =
            (pageState.value as? ShopState.Loaded)?.merchantTiles?.let {
              val itemsList =
                merchants.items
                  .map { with(viewModel) { it.toMerchantItem() } }
              (it + itemsList).distinctBy { it.title }
            }
          (pageState.value as? ShopState.Loaded)?.copy(
            merchantTiles = merchantTargets!!, nextMerchantTilePath = body.nextPage)?.let { pageState.value = it }
        } else {
          // Any state other than Loaded, Error included, is replaced by a Loaded holding only this
          // page. Its other fields take their constructor defaults.
          val merchantTargets =
            merchants.items
              .map { with(viewModel) { it.toMerchantItem() } }
          pageState.value = ShopState.Loaded(merchantTiles = merchantTargets, nextMerchantTilePath = body.nextPage)
        }
      }
      is ApiResult.ServerErrorResponse -> {
        pageState.value = ShopState.Error
        @Suppress("UNCHECKED_CAST")
        ErrorHost.ErrorDialogHelper.showError(viewModel.page, response as ApiResult.ServerErrorResponse<ErrorResponse>)
      }
      is ApiResult.NetworkError -> {
        pageState.value = ShopState.Error
        ErrorHost.ErrorDialogHelper.showNoInternetError(viewModel.page, response)
      }
    }
  }
}
