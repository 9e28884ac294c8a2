/*
 * Turns a successful merchant-category response into the controller's category state, with each
 * category wrapped as unselected, and then applies any non-blank initial category through
 * selectCategory. Network and server errors return without changing anything, and any other result
 * kind throws NoWhenBranchMatchedException.
 */
package app.valviro.di

import app.network.result.ApiResult
import com.eldarix.feed.valviRo.ValviRoController
import com.eldarix.feed.network.response.valviro.MerchantCategoryResponse
import io.reactivex.rxjava3.functions.Consumer
import valviro.CategoryState

class CategoriesConsumer(private val browser: ValviRoController) : Consumer<ApiResult<MerchantCategoryResponse, *>> {
  override fun accept(result: ApiResult<MerchantCategoryResponse, *>) {
    if ((result is ApiResult.NetworkError)) {
      return
    }
    if ((result is ApiResult.ServerErrorResponse)) {
      return
    }
    if ((result !is ApiResult.SuccessResponse)) {
      throw NoWhenBranchMatchedException()
    }
    val oldState = this.browser.getValviRoState()
    // The `!!` throws NullPointerException if a success result carries a null body.
    val categories = result.body!!.categories
    val destination = categories.map { CategoryState(it, false) }
    this.browser.setValviRoState(oldState.withCategories(destination))
    // This runs after setValviRoState, so any state that selectCategory reads already holds the
    // new category list.
    val preSelectedCategory = this.browser.initialCategory
    if (preSelectedCategory != null) {
      if (!preSelectedCategory.isBlank()) {
        this.browser.selectCategory(preSelectedCategory, true)
      }
    }
  }
}
