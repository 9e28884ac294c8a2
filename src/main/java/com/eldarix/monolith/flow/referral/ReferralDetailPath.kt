/*
 * Navigation path for the referral detail page that forces a light status bar. The init block
 * takes the detail type, reward amounts, date, terms URL and text from the response data, and
 * picks content from ReferralContentFactory by detail type. Equality, hash and toString use only
 * that data, since every other field is derived from it.
 */
package com.eldarix.monolith.flow.referral

import paths.FlowPath
import paths.PageOptions
import com.eldarix.shopping.network.response.ReferralAction.ActionReferralDetailView.ActionReferralDetailViewData
import com.eldarix.central.R.layout as PageName
import u8.ReferralContent
import u8.ReferralContentFactory
import java.util.Date

internal class ReferralDetailPath(
    val referralDetailData: ActionReferralDetailViewData
) : FlowPath(
    pageName = PageName.referral_detail_page,
    statusBarMode = PageOptions.StatusBarMode.FORCE_LIGHT
) {
    val detailType: DetailType
    val referrerRewardAmountInCents: Int?
    val referreeRewardAmountInCents: Int?
    val purchaseByDate: Date
    val termsAndConditionsUrl: String
    val text: String?
    val content: ReferralContent

    init {
        // Any referralType other than REFERREE's value, including unknown ones, maps to REFERRER.
        detailType = if (referralDetailData.referralType == ActionReferralDetailViewData.ReferralType.REFERREE.value) DetailType.REFERREE else DetailType.REFERRER
        referrerRewardAmountInCents = referralDetailData.referrerRewardAmountInCents
        purchaseByDate = referralDetailData.purchaseByDate
        termsAndConditionsUrl = referralDetailData.termsAndConditionsUrl
        referreeRewardAmountInCents = referralDetailData.referreeRewardAmountInCents
        text = referralDetailData.text
        content = ReferralContentFactory.create(detailType)
    }

    /**
     * Two paths built from equal data count as the same path.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReferralDetailPath) return false

        if (referralDetailData != other.referralDetailData) return false

        return true
    }

    override fun hashCode(): Int {
        return referralDetailData.hashCode()
    }

    override fun toString(): String {
        return "ReferralDetailPath(referralDetailData=$referralDetailData)"
    }
}
