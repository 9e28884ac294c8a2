/*
 * Holds the fixed Page objects and event-name strings for cashflow underwriting analytics, with
 * every Page sharing one ProductArea.
 */
package cashflow.pages

import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

/**
 * Given Chrono events for Cashflow.
 */
internal object CashflowPages {
  /**
   * This single area instance is reused by all four Page values, so they all report under the same
   * area name.
   */
  private val area = ProductArea("cashflow_underwriting")

  val linkingIntroPage = Page("CFU_3P_linking_intro", area)

  val linkedAccountSelectionPage = Page("CFU_3P_linked_account_selection", area)

  val boostedCelebrationPage = Page("CFU_point_in_time_boosted_celebration", area)

  val notBoostedPage = Page("CFU_point_in_time_not_boosted", area)

  /**
   * Event names are plain const strings rather than Page objects. Most of them are a page name
   * plus an action suffix: linkingIntroPage's name plus "_start_linking" gives this one.
   */
  const val startLinkingEvent = "CFU_3P_linking_intro_start_linking"

  const val chooseExistingBankEvent = "CFU_3P_linking_choose_existing_bank"

  const val chooseRelinkBankEvent = "CFU_3P_linking_choose_relink_bank"

  const val chooseNewBankEvent = "CFU_3P_linking_choose_new_bank"

  const val submitBankEvent = "CFU_3P_linking_submit_bank"

  /**
   * This is boostedCelebrationPage's name plus "_start_shopping"; the not-boosted event below
   * follows the same pattern.
   */
  const val boostedStartShoppingEvent = "CFU_point_in_time_boosted_celebration_start_shopping"

  const val notBoostedStartShoppingEvent = "CFU_point_in_time_not_boosted_start_shopping"

  const val linkingErrorEvent = "CFU_3P_linking_error"
}
