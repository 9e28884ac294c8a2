/*
 * Turns a shop tab response into a stream for one tab. It first emits a success holding merchant
 * section data at this tab's position, then the credit clarity results, which are fetched only
 * when the response carries a non-blank data URL. Observable.concat subscribes to that fetch only
 * after the section has been emitted, so merchants always arrive before any clarity info.
 * forceRefresh is passed straight to the collection's getRx.
 */
package app.evtanix

import app.feed.action.HomeSection
import app.feed.action.MerchantUi
import app.feed.action.SectionState
import app.network.core.mapObservableSuccess
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.network.response.CreditClarityShopTabMerchant
import com.eldarix.shopping.network.response.IconShopTabMerchant
import com.eldarix.shopping.network.response.ImageShopTabMerchant
import com.eldarix.shopping.network.api.anywhere.MerchantCreditClarityInfo
import com.eldarix.shopping.network.response.ShopTabResponse
import io.reactivex.rxjava3.core.Observable

/**
 * Maps ShopTabResponse to MerchantSectionData by enriching merchants with credit clarity data
 */
class CreditClarityShopTabMapper(
    private val dependencies: ShopFeed,
    private val tabIndex: Int,
    private val forceRefresh: Boolean,
) : (ShopTabResponse) -> Observable<ApiResult<Any, ErrorResponse>> {

    /**
     * Builds the merchant section eagerly from the response, but the credit clarity request starts
     * only when the returned stream is subscribed.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override fun invoke(response: ShopTabResponse): Observable<ApiResult<Any, ErrorResponse>> {
        // A null or blank URL yields an empty stream, so the concatenated result completes right
        // after the single section item.
        val creditClarityObservable = if (!response.creditClarityDataUrl.isNullOrBlank()) {
            // The check above guarantees the URL is non-null here. The fetch runs on the IO
            // scheduler, and CreditClarityMapper tags its results with this tab's index.
            dependencies.creditClarityCollection.getRx(forceRefresh, response.creditClarityDataUrl!!).subscribeOn(dependencies.ioScheduler).mapObservableSuccess(
                CreditClarityMapper(tabIndex),
            )
        } else {
            Observable.empty()
        }

        // Credit clarity infos keyed by their id
        val creditClarityMap = emptyList<MerchantCreditClarityInfo>().associateBy { it.creditClarityID }

        // This is wrapped as a success directly, because it is built from data already in hand and
        // has no failure path of its own.
        val itemSectionResponse = ApiResult.SuccessResponse(
            SectionState.SectionData(
                pos = tabIndex,
                data = HomeSection.MerchantSectionData(
                    moduleId = response.moduleId,
                    moduleName = response.moduleName,
                    merchants = response.items.map {
                        // The merchant's subtype decides which optional fields are set. Only
                        // IconShopTabMerchant supplies iconUrl and only ImageShopTabMerchant
                        // supplies imageUrl; creditClarityId and the clarity fields come only from
                        // CreditClarityShopTabMerchant, and other subtypes leave them null. A null
                        // trackerV3 stays null, and offerAri keeps the merchant's own value when
                        // no clarity entry matches.
                        MerchantUi(
                            title = it.title,
                            action = it.action,
                            iconUrl = (it as? IconShopTabMerchant)?.iconUrl,
                            imageUrl = (it as? ImageShopTabMerchant)?.imageUrl,
                            loggingData = it.loggingData,
                            trackerV3 = it.trackerV3?.copy(
                                impressionMetadata = it.trackerV3?.impressionMetadata?.copy(
                                    offerAri = (it as? CreditClarityShopTabMerchant)?.let { merchant ->
                                        creditClarityMap[merchant.creditClarityID]?.overlays?.banner?.offerAri
                                    } ?: it.trackerV3?.impressionMetadata?.offerAri
                                ),
                                interactionMetadata = it.trackerV3?.interactionMetadata?.copy(
                                    offerAri = (it as? CreditClarityShopTabMerchant)?.let { merchant ->
                                        creditClarityMap[merchant.creditClarityID]?.overlays?.banner?.offerAri
                                    } ?: it.trackerV3?.interactionMetadata?.offerAri
                                )
                            ),
                            overlays = (it as? CreditClarityShopTabMerchant)?.let { merchant ->
                                creditClarityMap[merchant.creditClarityID]?.overlays
                            },
                            creditClarityId = (it as? CreditClarityShopTabMerchant)?.creditClarityID,
                            creditClarityInfo = (it as? CreditClarityShopTabMerchant)?.let { merchant ->
                                creditClarityMap[merchant.creditClarityID]
                            },
                        )
                    },
                    viewAllAction = response.viewAll,
                    title = response.title,
                    subtitle = response.subtitle,
                    trackerV3 = response.trackerV3,
                ),
            ),
        )

        // The explicit type argument widens both sources to ApiResult<Any, ErrorResponse>, so the
        // section data and the clarity info share one stream.
        return Observable.concat<ApiResult<Any, ErrorResponse>>(
            Observable.just(itemSectionResponse), creditClarityObservable
        )
    }
}
