/*
 * Routes each LoanDetailAction from the loan detail screen to the presenter, which holds every
 * collaborator used here. The branches reload the loan, navigate through loadingState, log through
 * trackingGateway, delegate detail and CTA actions to handleAction, or update the CTA banner
 * state. Nothing is returned, and every effect goes through the presenter.
 */
package app.loans.ui

import analytics.constants.AnalyticsEvent2 as LoanTrackingEvent
import analytics.constants.PageConstants
import analytics.events5.AnalyticsEvent2
import app.help.HelpScreen
import com.eldarix.loans.implementation.details.CardTransactionsPath
import com.eldarix.loans.implementation.details.LoanDetailAction
import com.eldarix.loans.implementation.details.LoanDetailPresenter2
import io.reactivex.rxjava3.functions.Consumer
import navigation3.NavigationMode
import origin.Origin

class LoanDetailEventConsumer(
  private val presenter: LoanDetailPresenter2,
) : Consumer<LoanDetailAction> {
  override fun accept(event: LoanDetailAction) {
    when (event) {
      LoanDetailAction.RefreshTriggered -> {
        // Reloads the same loan, skipping the cache and marking the load as a refresh.
        presenter.loadLoanDetails(
          loanAri = presenter.loanAri,
          useCache = false,
          isRefresh = true,
        )
      }
      LoanDetailAction.CloseTapped -> {
        // Closing restarts the flow through loadingState rather than going back one screen.
        presenter.loadingState.restartFlow()
      }
      LoanDetailAction.SupportTapped -> {
        presenter.trackingGateway.trackInteraction(
          elementName = "support_button",
          page = PageConstants.LOAN_DETAIL,
        )
        // The tap is tracked before navigating, and support opens with the manage origin, appended
        // to the current navigation.
        presenter.loadingState.navigateWithUpdate(
          presenter.settingsPathProvider.supportPath(Origin.MANAGE_ORIGIN),
          NavigationMode.APPEND,
        )
      }
      is LoanDetailAction.HelpCenterTapped -> {
        // The help screen depends on whether the loan is a VCN loan, and the loan ari is passed so
        // the FAQ is tied to this loan.
        presenter.loadingState.navigateWithUpdate(
          presenter.faqPathProvider.contextualFaqPath(
            if (event.isVcnLoan) HelpScreen.VCN_LOAN_DETAIL else HelpScreen.POS_LOAN_DETAIL,
            null,
            presenter.loanAri,
          ),
          NavigationMode.APPEND,
        )
      }
      is LoanDetailAction.DetailActionTapped -> {
        presenter.handleAction(event.detailAction)
      }
      is LoanDetailAction.ViewVcnTransactions -> {
        presenter.loadingState.navigateWithUpdate(
          CardTransactionsPath(
            id = event.loanAri,
            vcn = event.vcn,
          ),
          NavigationMode.APPEND,
        )
      }
      is LoanDetailAction.LoanDetailTabTapped -> {
        // Each tab tap logs three events, and both branches send the same loan ari, under loan_id
        // for one event and under charge_ari for another.
        val index = event.index
        with(presenter.trackingGateway) {
          // Tab 0 is the payment schedule, any other tab shows the loan details.
          if (index == 0) {
            logEventDefaults(AnalyticsEvent2.LOAN_DETAILS_SCHEDULE_CLICKED)
            logEventDefaults(AnalyticsEvent2.LOAN_SCHEDULE_TAB_TAPPED, mapOf("loan_id" to presenter.loanAri))
            logEventDefaults(AnalyticsEvent2.LOAN_DETAILS_SCHEDULE_SHOWN, mapOf("charge_ari" to presenter.loanAri))
          } else {
            logEventDefaults(AnalyticsEvent2.LOAN_DETAILS_DETAILS_CLICKED)
            logEventDefaults(AnalyticsEvent2.LOAN_DETAILS_SHOWN, mapOf("loan_id" to presenter.loanAri))
            logEventDefaults(AnalyticsEvent2.LOAN_DETAILS_DETAIL_SHOWN, mapOf("charge_ari" to presenter.loanAri))
          }
        }
      }
      is LoanDetailAction.LoanDetailTrackingEvent -> {
        presenter.trackEvent(event.event)
      }
      is LoanDetailAction.CtaTapped -> {
        // Tracking and the action are independent: either one can be null, and tracking runs first
        // when both are present.
        event.interaction?.let {
          presenter.trackEvent(
            LoanTrackingEvent.Interaction(trackerEvent = it)
          )
        }
        event.action?.let { presenter.handleAction(it) }
      }
      is LoanDetailAction.CtaCloseButtonTapped -> {
        // After the banner is closed, the current view state is filtered again through the same
        // use case and set, so the state is recomputed right after the close.
        presenter.apply {
          viewModel.ctaBannerUseCase
              .closeBanner(event.bannerName)
              .also { viewModel.setState(viewModel.ctaBannerUseCase.filterState(viewModel.getState())) }
        }
      }
    }
  }
}
