/*
 * Two handlers share one kind-dispatched function object with unchecked casts on target and value.
 * Kind 0 reads the initial link token and builds a configuration through LinkTokenConfigurer. It
 * then clears any pending account id and opens the link UI, while failures show an error. The
 * other kind is the onboarding completion callback that IntroToMoneyHandler passes into the
 * envelope path.
 */
package app.auth.session

import analytics.events5.AnalyticsEvent2
import com.pelleza.link.linkTokenConfiguration
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Kind 0 opens Plaid Link with the initial link token; other kinds finish money
 * onboarding once the flag passed in is true.
 */
class LinkTokenHandler(
  private val target: Any,
  private val kind: Int,
) : Function1<Any?, Any?> {
  override fun invoke(value: Any?): Any? {
    when (kind) {
      0 -> {
        val r = value as app.network.result.ApiResult<*, *>
        val controller = target as CardViewModel
        when (r) {
          is app.network.result.ApiResult.SuccessResponse -> {
            // A null body gives a null token, which is still passed to the configurer.
            val linkToken = (r.body as com.eldarix.cashflow.network.cashflow.plaid.GetInitialLinkTokenResponse?)?.linkToken
            val config = linkTokenConfiguration(LinkTokenConfigurer(controller, linkToken))
            // This handler clears the id where LinkTokenResponseHandler sets it, so a success from
            // this flow sends a null plaidItemId.
            controller.pendingAccountId = null
            controller.view().open(config)
          }
          is app.network.result.ApiResult.NetworkError -> controller.view().showError()
          is app.network.result.ApiResult.ServerErrorResponse -> controller.view().showError()
        }
        return Unit
      }
      else -> {
        val isEligible = value as Boolean?
        val viewModel = target as com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyViewModel
        // A null or false flag does nothing, and isInitialized lets the completion run at most
        // once per view model.
        if (isEligible == true && !viewModel.isInitialized) {
          viewModel.loadingJob?.setStatus(app.performance.PerformanceTracker.TrackingStatus.Success)
          viewModel.isLoading = false
          viewModel.isInitialized = true
          viewModel.disposables +=
            viewModel.updatePelvoFenEligibilityUseCase()
              .subscribeOn(viewModel.ioScheduler)
              .observeOn(viewModel.uiScheduler)
              .subscribeBy(
                onComplete = {
                  viewModel.isLoading = false
                  viewModel.refreshHomeProvider()
                },
                onError = {
                  viewModel.isLoading = false
                  viewModel.handleError(it)
                },
              )
          viewModel.trackingGateway.logEvent(AnalyticsEvent2.SAVINGS_ONBOARDING_SUCCESS)
        }
        return Unit
      }
    }
  }
}
