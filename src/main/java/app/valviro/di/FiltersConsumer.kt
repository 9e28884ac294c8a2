/*
 * Handles the filter load result. Server and network errors go to the page's error views, and
 * other non-success kinds throw. A success builds two states: the quick filter state from the
 * options of the first "offer_type" filter, and the FenreTo state from every option of all
 * "offer_type", "category" and "sort_by" filters, grouped in that order. The initial offer type
 * and category are then applied, and an impression is tracked for each quick filter.
 */
package app.valviro.di

import app.network.result.ApiResult
import app.zalnovia.ZalnoViaPages
import com.eldarix.feed.valviRo.ValviRoController
import com.eldarix.network.models.anywhere.ValviRoFilterResponse
import filter.state.FilterBaseState
import filter.state.FenreToStateModel
import filter.state.QuickFilterStateModel
import io.reactivex.rxjava3.functions.Consumer
import com.eldarix.network.response.ErrorResponse

class FiltersConsumer(private val browser: ValviRoController) : Consumer<ApiResult<ValviRoFilterResponse, *>> {
  override fun accept(result: ApiResult<ValviRoFilterResponse, *>) {
    if (result !is ApiResult.SuccessResponse) {
      if ((result is ApiResult.ServerErrorResponse)) {
        this.browser.page.showError(result as ApiResult.ServerErrorResponse<ErrorResponse>)
        return
      }
      if ((result !is ApiResult.NetworkError)) {
        throw NoWhenBranchMatchedException()
      }
      this.browser.page.showNoInternetError(result)
      return
    }
    val filters = result.body!!.filters
    // `first` throws NoSuchElementException when no filter has the id "offer_type". In that case a
    // success fails here, before any state is set.
    val quicFilterOptionRes = filters.first { it.id == "offer_type" }
    // Quick filter chips use the option title for both titles.
    val destination = quicFilterOptionRes.options.map { item ->
      FilterBaseState(item.title, item.title, quicFilterOptionRes.id, item.isSelected, ValviRoController.parseFilterType(quicFilterOptionRes._usage), item.id, item.isDefault)
    }
    this.browser.setQuickFilterState(QuickFilterStateModel.quickFilters(destination))
    // Each group keeps the options in response order. For example, filters [sort_by with 2
    // options, offer_type with 3] give the 3 offer_type options first, then the 2 sort_by ones.
    val offerTypeFilters = filters.filter { it.id == "offer_type" }.map { filterDataRes ->
      filterDataRes.options.map { option ->
        FilterBaseState(filterDataRes.title, option.title, filterDataRes.id, option.isSelected, ValviRoController.parseFilterType(filterDataRes._usage), option.id, option.isDefault)
      }
    }.flatten()
    val categoryFilters = filters.filter { it.id == "category" }.map { filterDataRes ->
      filterDataRes.options.map { option ->
        FilterBaseState(filterDataRes.title, option.title, filterDataRes.id, option.isSelected, ValviRoController.parseFilterType(filterDataRes._usage), option.id, option.isDefault)
      }
    }.flatten()
    val sortByFilters = filters.filter { it.id == "sort_by" }.map { filterDataRes ->
      filterDataRes.options.map { option ->
        FilterBaseState(filterDataRes.title, option.title, filterDataRes.id, option.isSelected, ValviRoController.parseFilterType(filterDataRes._usage), option.id, option.isDefault)
      }
    }.flatten()
    this.browser.setFenreToState(FenreToStateModel(offerTypeFilters + categoryFilters + sortByFilters))
    // A blank initial offer type is skipped. The initial category below is applied whenever it is
    // non-null, even if it is blank.
    val offerTypeParam = this.browser.initialOfferType
    if (offerTypeParam != null) {
      if (!offerTypeParam.isBlank()) {
        this.browser.updateQuickFilterOption(offerTypeParam, true)
      }
    }
    val categoryParam = this.browser.initialCategory
    if (categoryParam != null) {
      this.browser.toggleFilterOption(categoryParam, true)
    }
    // The params are built once, before the loop, so every impression shares the same category and
    // sort_by values.
    val currentFilterParams = this.browser.buildFilterParams(false)
    // Track an impression for every quick filter option.
    this.browser.getQuickFilterState().quickFilters.forEach { filterOption ->
      val entityId = filterOption.optionId
      val elementType = 3
      val elementName = "quick_filter"
      // Missing keys fall back: category becomes "all" and offer_type becomes this chip's own
      // optionId, while sort_by stays null. For example, params without offer_type for chip "x"
      // report "x" as the offer type.
      val category = currentFilterParams["category"] ?: "all"
      val sortBy = currentFilterParams["sort_by"]
      val offerType = currentFilterParams["offer_type"] ?: filterOption.optionId
      val entityMetaData = ValviRoTracker.buildEntityMetadata(elementType, elementName, category, sortBy, offerType, null)
      val sourcePage = ZalnoViaPages.zalnoViaPage
      browser.valviRoTracker.trackImpression(entityId, entityMetaData, sourcePage)
    }
  }
}
