/*
 * Turns a shop tab response into a stream that starts with the item section for this tab. After
 * that come credit clarity results and per-item promo lookups, merged together. Credit clarity is
 * fetched only when the response has a non-blank data URL. Promo lookups run once per item index
 * through ItemPromoLookup, and a lookup can yield nothing because of flatMapMaybe. Both sources
 * start only when the returned stream is subscribed.
 */
package app.evtanix

import app.feed.action.HomeSection
import app.feed.action.ItemUi
import app.feed.action.SectionState
import app.network.core.mapObservableSuccess
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.network.response.ShopTabItemLogoHeroEntity
import com.eldarix.shopping.network.response.ShopTabResponse
import io.reactivex.rxjava3.core.Observable

/**
 * Maps ShopTabResponse to item section data, followed by credit clarity and item promo updates
 */
class ShopTabMapper(
    private val dependencies: ShopFeed,
    private val tabIndex: Int,
    private val forceRefresh: Boolean,
) : (ShopTabResponse) -> Observable<ApiResult<Any, ErrorResponse>> {

    override fun invoke(response: ShopTabResponse): Observable<ApiResult<Any, ErrorResponse>> {

        // A null or blank URL gives an empty clarity source, so only promo results follow the
        // section.
        val creditClarityObservable = if (!response.creditClarityDataUrl.isNullOrBlank()) {
            dependencies.creditClarityCollection
                .getRx(forceRefresh, response.creditClarityDataUrl!!).subscribeOn(dependencies.ioScheduler)
                .mapObservableSuccess(CreditClarityMapper(tabIndex))
        } else {
            Observable.empty()
        }
        // Create a stream of promo lookups - one for each item index
        val promoObservable = Observable.fromIterable(response.items.indices.toList())
            .flatMapMaybe(ItemPromoLookup(response, dependencies, tabIndex))

        // merge interleaves clarity and promo results in arrival order, so neither kind is
        // guaranteed to come first.
        val itemSectionObservable: Observable<ApiResult<Any, ErrorResponse>> = Observable.merge(creditClarityObservable, promoObservable)

        // Map to SectionData
        @Suppress("UNCHECKED_CAST")
        val sectionDataResponse = ApiResult.SuccessResponse(
            SectionState.SectionData(
                pos = tabIndex,
                data = HomeSection.ItemSectionData(
                    moduleId = response.moduleId,
                    moduleName = response.moduleName,
                    items = (response.items as List<ShopTabItemLogoHeroEntity>).map {
                        // asLowAsData is always left null at this stage.
                        ItemUi(
                            action = it.action,
                            title = it.title,
                            loggingData = it.loggingData,
                            trackerV3 = it.trackerV3,
                            itemId = it.itemId,
                            iconUrl = it.iconUrl,
                            imageUrl = it.imageUrl,
                            price = it.price,
                            merchantName = it.merchantName,
                            listPrice = it.listPrice,
                            asLowAsData = null,
                        )
                    },
                    viewAllAction = response.viewAll,
                    title = response.title,
                    subtitle = response.subtitle,
                    trackerV3 = response.trackerV3,
                )
            )
        )

        // startWithItem emits the section data before subscribing to the merged sources, so later
        // updates always find the section already present.
        return itemSectionObservable.startWithItem(sectionDataResponse)
    }
}
