/*
 * Maps a ranked incentives result to the page list. It appends an offers page after the given
 * items when the call succeeded with at least one eligible incentive; otherwise it returns the
 * items unchanged.
 */
package app.promo.deeplink

import app.network.result.ApiResult
import app.promodetail.PromoDetailEntryPath
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse
import io.reactivex.rxjava3.functions.Function
import paths.PageOptions

class PromoViewAllMapper(
    val promoItems: List<PageOptions>,
    val owner: PromoViewAllHandler
) : Function<Any, List<PageOptions>> {
    override fun apply(o: Any): List<PageOptions> {
        var returnItems = promoItems

        // Any input that is not an ApiResult throws on the cast. Network and server errors fall to
        // the empty branch.
        when (val resp = o as ApiResult<*, *>) {
            is ApiResult.SuccessResponse<*> -> {
                val body = resp.body as GardaRoRankedIncentivesResponse
                if (body.eligibleIncentives?.isNotEmpty() == true) {
                    val viewAllPath = owner.gardaRoPathProvider.offersPath(
                        GardaRoRankedIncentivesResponse.GardaRoRankedIncentivesSource.SOURCE_DEEPLINK,
                        PromoDetailEntryPath.DEEP_LINK,
                        null,
                        null
                    )
                    // += builds a new list, so the list passed in is not modified.
                    returnItems += viewAllPath
                }
            }
            else -> {}
        }
        return returnItems
    }
}
