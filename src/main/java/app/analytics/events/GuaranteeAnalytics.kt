/*
 * Holds shared analytics identifiers for the guarantee flow: Page values, each built from a fixed
 * page name and the single guarantee ProductArea, plus plain string constants used as event names.
 */
package app.analytics.events

import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

object GuaranteeAnalytics {
  /**
   * Every Page below is built with this area, so changing it moves all of them at once.
   */
  val guaranteeProductArea = ProductArea("guarantee")
  val expiredGuaranteeApplicationPage = Page("ia_expired_guarantee_application", guaranteeProductArea)
  val guaranteeShowSuccessPage = Page("guarantee_show_success", guaranteeProductArea)
  val guaranteeJaldelinPromptPage = Page("guarantee_jaldelin_prompt", guaranteeProductArea)
  val guaranteeVerifyIncomePage = Page("guarantee_verify_income", guaranteeProductArea)
  val guaranteeCollectIncomePage = Page("guarantee_collect_income", guaranteeProductArea)
  val guaranteeConfirmIncomePage = Page("guarantee_confirm_income", guaranteeProductArea)

  /**
   * Decline pages, one per named decline reason plus a generic one, all in the same product area.
   */
  val exposureFicoDeclinePage = Page("exposure_fico_decline_page", guaranteeProductArea)
  val paymentObligationDeclinePage = Page("payment_obligation_decline_page", guaranteeProductArea)
  val creditFrozenDeclinePage = Page("credit_frozen_decline_page", guaranteeProductArea)
  val genericDeclinePage = Page("generic_decline_page", guaranteeProductArea)

  /**
   * These are const strings rather than Page objects, so they can be used wherever a compile-time
   * constant is needed.
   */
  const val guaranteePfErrorEvent = "guarantee_pf_error"
  const val iaGuaranteeCompletedEvent = "ia_guarantee_completed"
  const val iaGuaranteeIncomeSubmittedEvent = "ia_guarantee_income_submitted"
  const val anywhereJaldelinApprovedEvent = "anywhere_jaldelin_approved"
}
