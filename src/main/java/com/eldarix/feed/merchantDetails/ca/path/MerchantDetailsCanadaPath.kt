/*
 * Defines the navigation key for the Canada merchant details page, which binds a merchant to its
 * layout, plus a Context extension that reads that key back.
 */
package com.eldarix.feed.merchantDetails.ca.path

import android.content.Context
import navigation3.getKey
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.shopping.network.api.ca.generated.Merchant
import paths.PageOptions
import app.resources3.LayoutIds
import app.analytics9.PageTracking

data class MerchantDetailsCanadaPath(
    val merchant: Merchant
) : PageOptions(LayoutIds.merchant_details_canada_page) {
    /**
     * The getter builds a new UserViewsPage on every read, tagging the Canada MDP page with this
     * merchant's ARI.
     */
    override val pageView: UserViewsPage get() =
        UserViewsPage(page = PageTracking.canadaMdpPage, merchantAri = merchant.merchantAri)
}

/** The merchant details path this context's page was shown for (its backstack key). */
fun Context.mdpPath(): MerchantDetailsCanadaPath = getKey()
