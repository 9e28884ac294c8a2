/*
 * Describes the navigation target for the referral detail page, built from server action data. The
 * referralType string decides whether the page is for a referrer or a referree. Several fields are
 * copied straight off that data, and the type picks one of two fixed sets of page resources. The
 * page reports a page-view analytics event when shown.
 */
package com.eldarix.referral.implementation

import analytics.AnalyticsPageNames
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.shopping.network.response.ReferralAction.ActionReferralDetailView.ActionReferralDetailViewData
import paths.PageOptions as NavigationPath
import referral.ReferralDetailPageContent
import referral.ReferralDetailType
import referral.ReferreeFirstStep
import referral.ReferreeSecondStep
import referral.ReferreeThirdStep
import referral.ReferrerFirstStep
import referral.ReferrerSecondStep
import referral.ReferrerThirdStep
import java.util.Date

/**
 * As a data class with one constructor parameter, equality and hashCode depend only on
 * referralDetailData; the derived properties below are not part of them.
 */
internal data class ReferralDetailPath(
  val referralDetailData: ActionReferralDetailViewData,
) : NavigationPath(
    R.layout.referral_detail_page,
    statusBarMode = NavigationPath.StatusBarMode.FORCE_LIGHT,
  ) {

  /**
   * Only an exact match with the REFERREE value gives REFERREE; any other string, including an
   * unknown one, falls through to REFERRER.
   */
  val type: ReferralDetailType =
    if (referralDetailData.referralType == ActionReferralDetailViewData.ReferralType.REFERREE.value) {
      ReferralDetailType.REFERREE
    } else {
      ReferralDetailType.REFERRER
    }

  /**
   * Amounts are nullable whole cents, so 1500 means 15.00; no formatting or null handling happens
   * here.
   */
  val referrerRewardAmountInCents: Int? = referralDetailData.referrerRewardAmountInCents
  val purchaseByDate: Date = referralDetailData.purchaseByDate
  val termsAndConditionsUrl: String = referralDetailData.termsAndConditionsUrl
  val referreeRewardAmountInCents: Int? = referralDetailData.referreeRewardAmountInCents
  val text: String? = referralDetailData.text

  /**
   * This must stay declared below type, because Kotlin runs property initializers in order and
   * type would still be unset if this ran first.
   */
  val pageContent: ReferralDetailPageContent = when (type) {
    ReferralDetailType.REFERRER -> {
      ReferralDetailPageContent(
        iconDrawableResId = R.drawable.high_five,
        colorResId = R.color.illustration_referrals_double_sided,
        titleRes = R.string.ia_referral_v3_title,
        subtitleRes = R.string.referral_give_get_subtitle,
        ctaRes = R.string.referral_invite_friends,
        steps = listOf(ReferrerFirstStep, ReferrerSecondStep, ReferrerThirdStep),
        disclosureText = R.string.referral_disclosure_text,
      )
    }

    ReferralDetailType.REFERREE -> {
      ReferralDetailPageContent(
        iconDrawableResId = R.drawable.hourglass,
        colorResId = R.color.illustration_referrals_receiver,
        titleRes = R.string.referree_title,
        subtitleRes = R.string.referree_subtitle,
        ctaRes = R.string.referree_start_shopping,
        steps = listOf(ReferreeFirstStep, ReferreeSecondStep, ReferreeThirdStep),
        disclosureText = R.string.referree_disclosure_text,
      )
    }
  }

  /**
   * Each view of the page logs the same referral detail page name, whatever the type.
   */
  override fun getAnalyticsPage() = UserViewsPage(
    AnalyticsPageNames.referralDetail,
  )
}
