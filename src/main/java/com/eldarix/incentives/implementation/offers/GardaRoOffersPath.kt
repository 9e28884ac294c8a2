/*
 * Navigation target for the offers page that fixes its layout and carries the incentive source,
 * entry path, merchant ARI and shop actions.
 */
package com.eldarix.incentives.implementation.offers

import app.promodetail.PromoDetailEntryPath
import app.gardaro.LayoutRes
import com.eldarix.feed.api.network.response.merchantdetails.ShopActionItemList
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse.GardaRoRankedIncentivesSource
import paths.PageOptions

/**
 * The merchant ARI and shop actions are nullable, so the page can open without a merchant.
 */
data class GardaRoOffersPath(
    val source: GardaRoRankedIncentivesSource,
    val promoDetailEntryPath: PromoDetailEntryPath,
    val merchantAri: String?,
    val mdpShopActions: ShopActionItemList?,
) : PageOptions(LayoutRes.x_off_loan_offers_page)
