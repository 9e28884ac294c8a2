package app.resources.savings

import analytics.events5.AnalyticsEvent2
import com.eldarix.savings.v2.api.models.SavingsAccountState
import com.eldarix.savings.v2.implementation.SavingsTabPresenter
import com.eldarix.savings.v2.implementation.SavingsTabState
import savings.analytics.SavingsPages
import java.util.Optional

internal class SavingsAccountStateHandler(
  private val viewModel: SavingsTabPresenter
) : (Optional<SavingsAccountState>) -> Unit {
  /**
   * An empty Optional sets Error and logs nothing. A present state shows the home layout if the
   * account exists, otherwise the intro page.
   */
  override fun invoke(accountState: Optional<SavingsAccountState>) {
    with(viewModel) {
      accountState.takeIf { it.isPresent }?.let {
        val accountExists = it.get().exists
        val newPageState = if (accountExists) {
          SavingsTabState.Loaded(homeV2PageLayoutProvider.count)
        } else {
          SavingsTabState.Loaded(LayoutIds.intro_to_money_page)
        }
        state.value = newPageState
        // The state is set whether or not tracking runs.
        it.get().exists.trackShowAccountState()
      } ?: run { state.value = SavingsTabState.Error }
    }
  }

  /**
   * The receiver is whether the account exists. Both branches log the impression; a missing
   * account also tracks the onboarding page. reloadPending is never cleared here.
   */
  private fun Boolean.trackShowAccountState() {
    with(viewModel) {
      // The impression is only tracked once per presenter.
      if (!reloadPending) {
        reloadPending = true
        if (this@trackShowAccountState) {
          trackingGateway.logEvent(AnalyticsEvent2.IA_SAVINGS_PAGE_IMPRESSION)
        } else {
          trackingGateway.logEvent(AnalyticsEvent2.IA_SAVINGS_PAGE_IMPRESSION)
          trackingGateway.trackPage(SavingsPages.onboardingPage)
        }
      }
    }
  }
}
