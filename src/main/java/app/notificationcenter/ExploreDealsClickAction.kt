/*
 * Handles the explore-deals button on the end-of-loan congratulations page by logging a screen
 * view, named by whether new spending power is present, and then navigating to the home path for
 * the BUY tab.
 */
package app.notificationcenter

import app.tabs.NavTab
import com.eldarix.superapp.implementation.ui.notificationcenter.EndOfLoanCongratulationsPage
import com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterState
import navigation3.NavigationMode
import tracking2.PageDefinitions

internal class ExploreDealsClickAction(private val page: EndOfLoanCongratulationsPage) :
  () -> Unit {
  override fun invoke() {
    with(EndOfLoanCongratulationsPage.presenterOf(page)) {
      // The state must already be Loaded, since any other state makes this cast throw.
      val viewState = viewState.value as NotificationCenterState.Loaded
      val eventName = if (viewState.newSpendingPower != null) {
        "loan_completed_explore_deals_clicked_with_guarantee"
      } else {
        "loan_completed_explore_deals_clicked_without_guarantee"
      }
      trackingGateway.trackScreenView(eventName, PageDefinitions.loanCompletedPage)
      // Only the first built home path is used, so buildHomePath must return at least one or
      // first() throws.
      page.navigateWithUpdate(
        pageOptions = homePathProvider.buildHomePath(NavTab.BUY).first(),
        updateType = NavigationMode.REPLACE_HISTORY
      )
    }
  }
}
