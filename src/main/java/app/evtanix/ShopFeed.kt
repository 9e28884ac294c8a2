/*
 * Builds one observable per shop tab section and merges them into a single stream of section
 * states. Each section type picks its cache, source or gateway, subscribes on the shared IO
 * scheduler, and maps results with the section's list position. The merchant gateway and IO
 * scheduler are public, and ItemPromoLookup reads them for its per-item requests.
 */
package app.evtanix

import app.feed.action.SectionState
import app.feed.action.ShopTabRepository
import app.feed.di.PersonalizationQuizSource
import app.feed.factories.CreditClarityCache
import app.feed.factories.PromoBannerCache
import app.feed.factories.ShopTabCache
import app.incentives.weeklydeal.WeeklyObneVikGateway
import app.network.core.mapObservableSuccess
import app.network.result.ApiResult
import com.eldarix.feed.api.network.gateway.MerchantGateway
import com.eldarix.incentives.network.gateway.WeeklyObneVikSource
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.network.response.ShopTabSection
import com.eldarix.shopping.network.response.ShopTabSection.ShopSectionType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

class ShopFeed(
  private val iaShopSectionCollection: ShopTabCache,
  private val shopByCategoryCollection: MerchantCategoriesSource,
  val creditClarityCollection: CreditClarityCache,
  private val personalizationQuizCollection: PersonalizationQuizSource,
  val merchantGateway: MerchantGateway,
  private val iaShopPromoBannerCollection: PromoBannerCache,
  private val weeklyObneVikUseCase: WeeklyObneVikGateway,
  val ioScheduler: Scheduler
) : ShopTabRepository {

  override fun fetchShopTabs(
    modules: List<ShopTabSection>,
    forceRefresh: Boolean
  ): Observable<ApiResult<SectionState, ErrorResponse>> {
    // The index is the section's position in modules and is passed to each mapper.
    val streams = modules.mapIndexed { index, section ->
      when (section.getSectionType()) {
        // These layouts fetch from the shop tab cache and flat-map successes through the credit
        // clarity mapper. The !! throws on a null dataUrl, and forceRefresh goes to both the cache
        // and the mapper.
        ShopSectionType.MERCHANT_LOGO,
        ShopSectionType.MERCHANT_GRID,
        ShopSectionType.MERCHANT_LOGO_HERO,
        ShopSectionType.MERCHANT_EDITORIAL,
        ShopSectionType.LOGO_HERO_GRID,
        ShopSectionType.MERCHANT_FEATURED_LOGO_HERO ->
          iaShopSectionCollection.getRx(forceRefresh, section.dataUrl!!)
            .subscribeOn(ioScheduler)
            .flatMap(ResponseFlatMapper(CreditClarityShopTabMapper(this, index, forceRefresh)))
        // Same cache fetch as above, but successes are flat-mapped with ShopTabMapper instead.
        ShopSectionType.ITEM_LOGO_HERO_GRID ->
          iaShopSectionCollection.getRx(forceRefresh, section.dataUrl!!)
            .subscribeOn(ioScheduler)
            .flatMap(ResponseFlatMapper(ShopTabMapper(this, index, forceRefresh)))
        // Categories always read without forcing a refresh, whatever forceRefresh is, and dataUrl
        // is passed as it is, without the !! used above.
        ShopSectionType.MERCHANT_CATEGORY,
        ShopSectionType.MERCHANT_CATEGORY_V2 ->
          shopByCategoryCollection.getRx(false, section.dataUrl)
            .subscribeOn(ioScheduler)
            .mapObservableSuccess(MerchantCategoryMapper(index))
        // The quiz source gets the data URL as its parameter, and forceRefresh is not passed.
        ShopSectionType.PERSONALIZATION_QUIZ ->
          personalizationQuizCollection.getRx(
            parameter = section.dataUrl
          )
            .subscribeOn(ioScheduler)
            .mapObservableSuccess(QuizResponseMapper(index))
        // A null dataUrl gives an empty stream, so the section adds nothing instead of failing.
        ShopSectionType.PROMO_CAROUSEL,
        ShopSectionType.CARD_STACK ->
          section.dataUrl?.let {
            iaShopPromoBannerCollection.getRx(false, it)
              .subscribeOn(ioScheduler)
              .mapObservableSuccess(PromoBannerMapper(index))
          } ?: Observable.empty()
        // These sections load nothing here and add no emissions to the merge.
        ShopSectionType.ACCOUNTS_SHOPPING_MODULE,
        ShopSectionType.PROMO_SLOTS_MODULE,
        ShopSectionType.REFERRAL_BANNER,
        ShopSectionType.EDUCATION_MODULE -> Observable.empty()
        // The weekly deal fetch uses neither dataUrl nor forceRefresh, and toObservable converts
        // its result before scheduling.
        ShopSectionType.WEEKLY_DEAL_DROP ->
          weeklyObneVikUseCase.fetchWeeklyObneVik(WeeklyObneVikSource.SHOP)
            .toObservable()
            .subscribeOn(ioScheduler)
            .mapObservableSuccess(WeeklyObneVikMapper(index))
        // This throws while the streams are built, before any subscription, so fetchShopTabs
        // throws instead of emitting an error.
        ShopSectionType.UNKNOWN -> {
          throw IllegalStateException("${section._layout} should have been filtered out.")
        }
      }
    }

    // Merge emits results as they arrive, not in module order; the index in each state gives the
    // position. If any stream errors, the merged stream ends with that error. An empty list
    // completes at once with no emissions. Every mapper's body is a SectionState.
    @Suppress("UNCHECKED_CAST")
    return Observable.merge(streams) as Observable<ApiResult<SectionState, ErrorResponse>>
  }

}
