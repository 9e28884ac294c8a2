/*
 * Handles the close button on the end-of-loan congratulations page by logging a screen view, named
 * by whether new spending power is present, and then restarting the page's flow.
 */
package app.notificationcenter

import com.eldarix.superapp.implementation.ui.notificationcenter.EndOfLoanCongratulationsPage
import com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterState
import tracking2.PageDefinitions

internal class CloseButtonClickAction(private val page: EndOfLoanCongratulationsPage) :
  () -> Unit {
  override fun invoke() {
    with(EndOfLoanCongratulationsPage.presenterOf(page)) {
      // The state must already be Loaded, since any other state makes this cast throw.
      val viewState = viewState.value as NotificationCenterState.Loaded
      val eventName = if (viewState.newSpendingPower != null) {
        "loan_completed_close_button_clicked_with_guarantee"
      } else {
        "loan_completed_close_button_clicked_without_guarantee"
      }
      trackingGateway.trackScreenView(eventName, PageDefinitions.loanCompletedPage)
      page.restartFlow()
    }
  }
}
