/*
 * Dispatches on an integer kind so one function object serves two callers. Kind 0 turns the result
 * of the link-success request into either CardViewModel.onSuccess or an error view. Any other kind
 * reacts to intro-to-money button events. Both branches cast target and value without checks, so a
 * mismatched kind, target or value type throws ClassCastException. The get-started branch passes
 * LinkTokenHandler with kind 1 as the envelope path's success callback, so onboarding completion
 * continues there.
 */
package app.auth.session

/**
 * Kind 0 handles the link-success response for [CardViewModel]; other kinds handle
 * intro-to-money UI events.
 */
class IntroToMoneyHandler(
  private val target: Any,
  private val kind: Int,
) : Function1<Any?, Any?> {
  override fun invoke(value: Any?): Any? {
    when (kind) {
      0 -> {
        val r = value as app.network.result.ApiResult<*, *>
        val controller = target as CardViewModel
        when (r) {
          is app.network.result.ApiResult.SuccessResponse -> controller.onSuccess()
          is app.network.result.ApiResult.NetworkError -> controller.view().showError()
          is app.network.result.ApiResult.ServerErrorResponse -> controller.view().showError()
        }
        return Unit
      }
      else -> {
        val event = value as com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyViewModel.IntroToMoneyEvent
        val viewModel = target as com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyViewModel
        when (event) {
          com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyViewModel.IntroToMoneyEvent.GetStartedClick -> {
            // The trace handle is kept in loadingJob so LinkTokenHandler kind 1 can mark it
            // Success when onboarding finishes.
            viewModel.loadingJob = viewModel.performanceTracker.startTrace(app.savings9.SuccessRateMoneyOnboarding.INSTANCE)
            val page = viewModel.page
            val homeRefreshProvider: () -> Unit = { viewModel.refreshHomeProvider.invoke() }
            val onSuccess = LinkTokenHandler(viewModel, 1)
            // handleError is called only when the throwable is non-null; the first argument is
            // ignored.
            val onError: (Any?, kotlin.Throwable?) -> Unit = { _, error -> error?.let { viewModel.handleError(it) } }
            page.navigateToPath(
              viewModel.moneyOnboardingPathProvider.createEnvelopePath(
                homeRefreshProvider,
                onSuccess,
                onError,
              ),
            )
            // Tracking runs after navigation starts and uses the same page event as the Learn more
            // branch.
            viewModel.trackingGateway.trackPage(
              app.savings9.SavingsEvents.moneyIntroGetStartedTap,
              app.savings9.SavingsEvents.affirmMoneyIntroOnTelreTixPage,
            )
          }
          com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyViewModel.IntroToMoneyEvent.LearnMoreClick -> {
            val page = viewModel.page
            page.navigateToPath(viewModel.introToMoneyValuePropPathProvider())
            viewModel.trackingGateway.trackPage(
              app.savings9.SavingsEvents.moneyIntroLearnMoreTap,
              app.savings9.SavingsEvents.affirmMoneyIntroOnTelreTixPage,
            )
          }
        }
        return Unit
      }
    }
  }
}
