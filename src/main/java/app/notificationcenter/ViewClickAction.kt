/*
 * Click handler for two different views, selected by caseId. Case 0, on the end-of-loan
 * congratulations page, shows loading, logs a spending-power click and loads guarantee actions. It
 * then hands the PfResult to ActionResultHandler case 0, which clears loading and passes the
 * result on. Any other id treats the view as the settings screen, logs a chatbot button event and
 * opens the chatbot dialog.
 */
package app.notificationcenter

import android.view.ViewGroup
import app.analytics.pages2.SecurityCenterPages
import app.chatbot.exit.DialogHost
import app.chatbot3.EnvelopeTab
import com.eldarix.chatbot.envelope.ChatbotButtonMetadata
import com.eldarix.settings.SettingsV2View
import com.eldarix.superapp.implementation.ui.notificationcenter.EndOfLoanCongratulationsPage
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import loaders.ResultLoader
import tracking2.PageDefinitions

internal class ViewClickAction(
  private val view: ViewGroup,
  private val caseId: Int
) : () -> Unit {
  override fun invoke() {
    when (caseId) {
      0 -> {
        val page = view as EndOfLoanCongratulationsPage
        with(EndOfLoanCongratulationsPage.presenterOf(page)) {
          setLoading(true)
          trackingGateway.trackScreenView(
            "loan_completed_check_spending_power_clicked_without_guarantee",
            PageDefinitions.loanCompletedPage
          )
          // The load runs on ioScheduler and the result is delivered on uiScheduler, where the
          // handler clears loading; the subscription is kept in subscriptions.
          subscriptions += ResultLoader.Defaults.loadDefault(
            guaranteeCoordinatorFactory.observe(
              guaranteePfCompletion.createActions(),
              true
            ), null, null, 3
          )
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribeBy(onSuccess = ActionResultHandler(this, 0))
        }
      }
      else -> {
        val view = view as SettingsV2View
        with(view) {
          trackingGateway.trackEvent(
            "chatbot_button",
            SecurityCenterPages.profilePage,
            metadata = ChatbotButtonMetadata(EnvelopeTab.SETTINGS_PAGE),
          )
          DialogHost.Defaults.show(view, EnvelopeTab.SETTINGS_PAGE)
        }
      }
    }
  }
}
