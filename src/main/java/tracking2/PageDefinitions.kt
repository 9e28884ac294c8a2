/*
 * Defines page descriptors and event names for several home-app screens. Each Page pairs a
 * snake_case name with the shared SuperAppPages.superAppArea product area. Plain strings at the
 * end cover standalone events that are not tied to a Page.
 */
package tracking2

import app.analytics6.SuperAppPages
import com.eldarix.mobile.analytics.events.chrono.page.Page

object PageDefinitions {
  // ========================================
  // Notification Center
  // ========================================
  val notificationCenterPage = Page(
    name = "notification_center",
    productArea = SuperAppPages.superAppArea,
  )

  // ========================================
  // Loan Completed
  // ========================================
  val loanCompletedPage = Page(
    name = "loan_completed",
    productArea = SuperAppPages.superAppArea,
  )

  // NBA header events
  private const val NBA_HEADER_UPCOMING_PAYNOW_IMPRESSED = "nba_header_upcoming_paynow_impressed"
  private const val NBA_HEADER_DUETODAY_PAYNOW_IMPRESSED = "nba_header_duetoday_paynow_impressed"

  // ========================================
  // Income Refresh
  // ========================================
  val incomeRefreshIncreasePage = Page(
    name = "income_refresh_purchasing_power_increase",
    productArea = SuperAppPages.superAppArea,
  )
  /**
   * The three income refresh pages differ only by name, one for each outcome: increase, no change
   * and decrease.
   */
  val incomeRefreshNoChangePage = Page(
    name = "income_refresh_purchasing_power_no_change",
    productArea = SuperAppPages.superAppArea,
  )
  val incomeRefreshDecreasePage = Page(
    name = "income_refresh_purchasing_power_decrease",
    productArea = SuperAppPages.superAppArea,
  )
  // Individual Events
  val incomeRefreshStartShoppingEvent = "income_refresh_start_shopping"
  /**
   * These are plain String vals, not Page objects, so they name single events rather than screens.
   */
  val incomeRefreshUpdateIncomeEvent = "income_refresh_update_income"
  val homePageRefreshEvent = "home_page_refresh"
}
