/*
 * Holds fixed analytics identifiers. Screen views are Page objects bound to one product area,
 * while taps are bare compile-time string constants with no area attached. The Page values are
 * built once, when the object is first accessed, and are shared after that.
 */
package events

import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

/**
 * Analytics pages and tap names for the direct deposit (atomic) setup flow
 * in the Savings product area.
 */
object DirectDepositAnalytics {

  /**
   * One ProductArea instance is shared by every Page below, so changing it moves all of them
   * together.
   */
  private val area = ProductArea("Savings")

  // ---------- pages ----------
  val findEmployerPage = Page("affirm_money_setup_dd_atomic_find_employer", area)
  val employerSignInPage = Page("affirm_money_setup_dd_atomic_employer_sign_in", area)
  val authenticationSuccessPage =
    Page("affirm_money_setup_dd_atomic_authentication_success", area)
  /**
   * This is a separate Page from authenticationSuccessPage, so native SDK authentication success
   * is reported under its own name.
   */
  val nativeSdkAuthenticationSuccessPage =
    Page("affirm_money_setup_dd_atomic_native_sdk_authentication_success", area)
  val confirmDdPage = Page("affirm_money_setup_dd_atomic_confirm_dd", area)
  val successPage = Page("affirm_money_setup_dd_atomic_success", area)
  val failurePage = Page("affirm_money_setup_dd_atomic_failure", area)
  val amountPage = Page("affirm_money_setup_dd_atomic_amount", area)
  val uplinkInterstitialPage =
    Page("affirm_money_setup_dd_atomic_uplink_interstitial_page", area)
  val adpCoauthInterstitialPage =
    Page("affirm_money_setup_dd_atomic_adp_coauth_interstitial_page", area)
  val specificAmountPage = Page("affirm_money_setup_dd_atomic_specific_amount", area)
  val percentagePage = Page("affirm_money_setup_dd_atomic_percentage", area)

  // ---------- tap names ----------
  const val employerSignInContinueTapName = "affirm_money_setup_dd_employer_sign_in_continue_tap"
  /**
   * Tap names are const, so their values are inlined into calling code at compile time. Changing
   * one means the callers must be recompiled.
   */
  const val confirmDdConfirmTapName =
    "affirm_money_setup_dd_atomic_confirm_dd_confirm_tap"
  const val confirmDdEditAmountTapName = "affirm_money_setup_dd_confirm_dd_edit_amount_tap"
  const val entirePaycheckTapName =
    "affirm_money_setup_dd_atomic_amount_entire_paycheck_tap"
  const val amountPercentageTapName =
    "affirm_money_setup_dd_atomic_amount_percentage_tap"
  const val amountSpecificAmountTapName =
    "affirm_money_setup_dd_atomic_amount_specific_amount_tap"
  const val specificAmountContinueTapName =
    "affirm_money_setup_dd_atomic_specific_amount_continue_tap"
  const val percentageConfirmTapName =
    "affirm_money_setup_dd_atomic_percentage_confirm_tap"
}
