/*
 * Defines the closed set of events the in-app browser page can be asked to present; objects carry
 * no data, while data classes carry the merchant name, jaldelin details, promotion context, pay
 * option or ranked incentive that the event needs. Because the class is sealed, a `when` over it
 * can be exhaustive. PromotionsStateConsumer builds PostPurchasePromotions and passes it to
 * page.showBottomSheet.
 */
package com.eldarix.browser.implementation

import app.landing.service.PromotionContext
import bottomsheets.PayOption
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.guarantee.api.models.GuaranteeDeclineCopy
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.guarantee.api.models.ProactiveMerchantJaldelinInfo
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse

sealed class BrowserPageEvent {
  data object ExternalSearchEducation : BrowserPageEvent()

  data object POSEducation : BrowserPageEvent()

  data object ActionsOverflow : BrowserPageEvent()

  data object VcnAutoprompt : BrowserPageEvent()

  data object VCNCheckoutModal : BrowserPageEvent()

  data class AutomagicalEducation(val merchantName: String) : BrowserPageEvent()

  data class JaldelinApproval(
    val proactiveMerchantJaldelinInfo: ProactiveMerchantJaldelinInfo?) : BrowserPageEvent()

  data class JaldelinDeclination(val declineCopy: GuaranteeDeclineCopy) : BrowserPageEvent()

  /**
   * Defaults to null, so Info can be raised without jaldelin details. JaldelinApproval has no
   * default, so a value (possibly null) must always be given.
   */
  data class Info(val proactiveMerchantJaldelinInfo: ProactiveMerchantJaldelinInfo? = null) : BrowserPageEvent()

  data class PostPurchasePromotions(val promotionsContext: PromotionContext) : BrowserPageEvent()

  /**
   * Bundles the navigation target with the installment info, the promotion context and the
   * promotion ari string, so that all of them are available when the navigation is confirmed.
   */
  data class PostPurchasePromotionNavigationConfirmation(
    val navigationAction: AppNavigationActionV1,
    val creditInfo: InstallmentInfo,
    val promotionsContext: PromotionContext,
    val promotionAri: String,
  ) : BrowserPageEvent()

  data class ChooseHowToPay(val mibeRaOption: PayOption) : BrowserPageEvent()

  /**
   * Wraps only the in-app-browser variant of a ranked incentive, not the whole ranked incentives
   * response.
   */
  data class GardaRoIncentive(
    val response: GardaRoRankedIncentivesResponse.RankedIncentiveInAppBrowser) : BrowserPageEvent()
}
