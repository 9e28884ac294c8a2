/*
 * Converts the shop-sections API result into a feed result. Network and server errors pass through
 * unchanged. A success is rebuilt as a SuccessResponse whose FeedResponse holds one
 * ShopModuleFeedElement for each section whose type has a known layout. Each branch emits exactly
 * one item, which ShopHomeStore relies on when it wraps this stream in Single.fromObservable.
 */
package app.home.factory

import app.network.result.ApiResult
import com.eldarix.shopping.network.response.ShopTabSection.ShopSectionType
import com.eldarix.shopping.network.response.ShopTabSectionResponse
import com.eldarix.superapp.network.personalization.FeedResponse
import com.eldarix.superapp.network.personalization.ShopModuleFeedElement
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

internal class ShopSectionsToFeedMapper(
  private val owner: ShopHomeStore,
) : Function<ApiResult<*, *>, Observable<ApiResult<*, *>>> {

  override fun apply(it: ApiResult<*, *>): Observable<ApiResult<*, *>> {
    return when (it) {
      is ApiResult.NetworkError -> {
        Observable.just(it)
      }

      is ApiResult.ServerErrorResponse -> {
        Observable.just(it)
      }

      is ApiResult.SuccessResponse -> {
        // Map the ShopModuleFeedElements
        val mappedModules = mutableListOf<ShopModuleFeedElement>()
        (it.body as ShopTabSectionResponse).modules.forEach { module ->
          mappedModules.add(
            ShopModuleFeedElement(
              layout = when (module.getSectionType()) {
                // Each listed section type maps to one layout. Any other type gives null, and the
                // elvis return@forEach skips that module. For example, five sections with one
                // unknown type produce four feed elements, still in the original order.
                ShopSectionType.MERCHANT_LOGO -> ShopModuleFeedElement.Layout.logo
                ShopSectionType.MERCHANT_GRID -> ShopModuleFeedElement.Layout.logo_2x4
                ShopSectionType.MERCHANT_LOGO_HERO -> ShopModuleFeedElement.Layout.logo_hero_jaldelin
                ShopSectionType.PROMO_CAROUSEL -> ShopModuleFeedElement.Layout.promo_carousel
                ShopSectionType.CARD_STACK -> ShopModuleFeedElement.Layout.card_stack
                ShopSectionType.LOGO_HERO_GRID -> ShopModuleFeedElement.Layout.logo_hero_grid
                ShopSectionType.MERCHANT_FEATURED_LOGO_HERO -> ShopModuleFeedElement.Layout.featured_logo_hero
                ShopSectionType.ITEM_LOGO_HERO_GRID -> ShopModuleFeedElement.Layout.item_logo_hero_grid
                ShopSectionType.EDUCATION_MODULE -> ShopModuleFeedElement.Layout.education
                ShopSectionType.ACCOUNTS_SHOPPING_MODULE -> ShopModuleFeedElement.Layout.accounts
                ShopSectionType.PROMO_SLOTS_MODULE -> ShopModuleFeedElement.Layout.promo_slot
                ShopSectionType.WEEKLY_DEAL_DROP -> ShopModuleFeedElement.Layout.weekly_deal_drop

                else -> null
              } ?: return@forEach,
              moduleId = module.moduleId,
              dataUrl = module.dataUrl,
            )
          )
        }
        // The list can be empty when no section has a known layout; it is still emitted as a
        // success with an empty feed.
        Observable.just(
          ApiResult.SuccessResponse(
            body = FeedResponse(feed = mappedModules),
          )
        )
      }
    }
  }
}
