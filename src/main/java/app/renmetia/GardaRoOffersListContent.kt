/*
 * Adds the rows of a lazy list for one ranked-incentives response, as a function applied to a
 * LazyListScope. A title item always comes first, and what follows depends on the response
 * subtype. The home-shop deeplink variant adds a subtitle and one row per eligible incentive. The
 * merchant-detail and view-all variants pass their eligible and ineligible copy and lists to
 * page.renderCopySections. The in-app-browser and unknown variants add nothing more.
 */
package app.renmetia

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.eldarix.incentives.implementation.offers.GardaRoOffersPage
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse.RankedIncentiveHomeShopDeeplink
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse.RankedIncentiveInAppBrowser
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse.RankedIncentiveInAppBrowserViewAll
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse.RankedIncentiveMerchantDetailPage
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse.GardaRoRankedIncentiveUnknown
import kotlinx.collections.immutable.toImmutableList

class GardaRoOffersListContent(
    val rankedIncentives: GardaRoRankedIncentivesResponse,
    val page: GardaRoOffersPage,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            // The title is added before the when, so even the InAppBrowser and Unknown cases show
            // it.
            item { ItemTitleLambda(rankedIncentives) }
            when (rankedIncentives) {
                is RankedIncentiveHomeShopDeeplink -> {
                    item { ItemSubtitleLambda(rankedIncentives) }

                    // A null eligibleIncentives list skips the rows and leaves only title and
                    // subtitle. An empty list adds no rows either.
                    rankedIncentives.eligibleIncentives?.let { eligibleIncentives ->
                        items(eligibleIncentives) { itemData ->
                            IncentiveItemsLambda(itemData, page)
                        }
                    }
                }

                is RankedIncentiveMerchantDetailPage -> {
                    // toImmutableList turns each list into an immutable one, and a null list stays
                    // null for renderCopySections to receive.
                    val eligibleIncentives = rankedIncentives.eligibleIncentives
                    // renderCopySections gets lazyListScope itself, so its items follow the title
                    // in the same list.
                    page.renderCopySections(
                        lazyListScope = lazyListScope,
                        eligibleTitle = rankedIncentives.eligibleTitle,
                        eligibleDescription = rankedIncentives.eligibleDescription,
                        eligibleIncentives = eligibleIncentives?.toImmutableList(),
                        ineligibleTitle = rankedIncentives.ineligibleTitle,
                        ineligibleDescription = rankedIncentives.ineligibleDescription,
                        ineligibleIncentives = rankedIncentives.ineligibleIncentives?.toImmutableList(),
                    )
                }

                is RankedIncentiveInAppBrowserViewAll -> {
                    val eligibleIncentives = rankedIncentives.eligibleIncentives
                    // Same call as the merchant-detail branch, fed from the view-all response's
                    // own fields.
                    page.renderCopySections(
                        lazyListScope = lazyListScope,
                        eligibleTitle = rankedIncentives.eligibleTitle,
                        eligibleDescription = rankedIncentives.eligibleDescription,
                        eligibleIncentives = eligibleIncentives?.toImmutableList(),
                        ineligibleTitle = rankedIncentives.ineligibleTitle,
                        ineligibleDescription = rankedIncentives.ineligibleDescription,
                        ineligibleIncentives = rankedIncentives.ineligibleIncentives?.toImmutableList(),
                    )
                }

                is RankedIncentiveInAppBrowser,
                is GardaRoRankedIncentiveUnknown,
                -> {
                    // do nothing
                }
            }
        }
    }
}
