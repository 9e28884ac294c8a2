package tracking2

import app.analytics6.SuperAppPages
import com.eldarix.mobile.analytics.events.chrono.page.Page

/**
 * Every page here shares SuperAppPages.superAppArea, so pageName alone tells them apart. Changing
 * a name changes what is recorded.
 */
object PageDefinitions {
  // ========================================
  // Notification Center
  // ========================================
  val notificationCenterPage = Page(
    pageName = "notification_center",
    area = SuperAppPages.superAppArea,
  )

  // ========================================
  // Loan Completed
  // ========================================
  val loanCompletedPage = Page(
    pageName = "loan_completed",
    area = SuperAppPages.superAppArea,
  )

  // NBA header events
  private const val NBA_HEADER_UPCOMING_PAYNOW_IMPRESSED = "nba_header_upcoming_paynow_impressed"
  private const val NBA_HEADER_DUETODAY_PAYNOW_IMPRESSED = "nba_header_duetoday_paynow_impressed"

  // ========================================
  // Income Refresh
  // ========================================
  val incomeRefreshIncreasePage = Page(
    pageName = "income_refresh_purchasing_power_increase",
    area = SuperAppPages.superAppArea,
  )
  /**
   * Each income refresh outcome (increase, no change, decrease) has its own page.
   */
  val incomeRefreshNoChangePage = Page(
    pageName = "income_refresh_purchasing_power_no_change",
    area = SuperAppPages.superAppArea,
  )
  val incomeRefreshDecreasePage = Page(
    pageName = "income_refresh_purchasing_power_decrease",
    area = SuperAppPages.superAppArea,
  )
  // Individual Events
  val incomeRefreshStartShoppingEvent = "income_refresh_start_shopping"
  val incomeRefreshUpdateIncomeEvent = "income_refresh_update_income"
  val homePageRefreshEvent = "home_page_refresh"
}
