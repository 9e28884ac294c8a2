/*
 * Builds a stream of shop-section UI states. Placeholder sections are first mapped from the module
 * list. The scan emits that seed, then one new state for each fetched result, folding each result
 * in with SectionReducer.
 */
package app.di.providers2

import app.feed.action.SectionState
import app.feed.action.ShopTabRepository
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.network.response.ShopTabSection
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableScanSeed
import shop.feed.ShopSectionsUI
import shop.feed.ShopTabSectionMapper

class ShopSectionsFeed(val shopDynamicSectionsUseCase: ShopTabRepository) {

  fun observeSections(
    modules: List<ShopTabSection>, forceRefresh: Boolean
  ): ObservableScanSeed<ApiResult<SectionState, ErrorResponse>, ShopSectionsUI> {
    var initialState = ShopSectionsUI(sections = modules.map { module -> ShopTabSectionMapper.toSection(module) }, errorResponses = emptyList())
    // The seed is supplied through Functions.justSupplier, which returns this same ShopSectionsUI
    // instance to every subscriber.
    val sectionResults = shopDynamicSectionsUseCase.fetchShopTabs(modules, forceRefresh)
    return ObservableScanSeed(sectionResults, Functions.justSupplier(initialState), SectionReducer)
  }
}
