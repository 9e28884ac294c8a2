/*
 * Describes the navigation target for the offers page: merchant name and ari, the offers to list,
 * credit info and shop origin, bound to the merchant_details_offers_page layout. withCreditInfo
 * returns a copy with only the credit info replaced and leaves this instance unchanged.
 */
package com.eldarix.monolith.flow.merchantDetails.offers

import com.eldarix.network.models.merchantdetails.TruncatedIconDetailItem
import paths.FlowPath
import com.eldarix.central.R.layout as PageName
import q5.FlowPathListener
import app.feed.action.ShopOriginInfo
import com.eldarix.guarantee.api.models.InstallmentInfo as CreditInfo

data class MerchantDetailsOffersPath(
    val merchantName: String,
    val merchantAri: String,
    val offers: List<TruncatedIconDetailItem>,
    val creditInfo: CreditInfo,
    val shopOriginInfo: ShopOriginInfo,
) : FlowPath(PageName.merchant_details_offers_page), FlowPathListener {
    override fun withCreditInfo(creditInfo: CreditInfo): FlowPath {
        return copy(creditInfo = creditInfo)
    }

}
