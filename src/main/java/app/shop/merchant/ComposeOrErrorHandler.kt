/*
 * A single callable type whose behaviour depends on a mode fixed by the constructor. In mode 0 it
 * recomposes MerchantSectionShimmer with the stored modifier, taking the composer from the first
 * argument. In mode 1 it handles an EnvelopeException for an IntroToMoneyViewModel, with the
 * second argument cast to the analytics map. If the arguments do not have the types the mode
 * expects, a ClassCastException is thrown.
 */
package app.shop.merchant

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.eldarix.envelope_sdk.EnvelopeException
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyViewModel
import analytics.events5.AnalyticsEvent2
import app.di.EnvelopeExceptionMapper
import app.network.errors2.NetworkErrorMatcher
import savings.analytics.SavingsPages

class ComposeOrErrorHandler private constructor(
  private val mode: Int,
  private val owner: Any,
) : (Any?, Any?) -> Unit {

  /**
   * The changed value is not stored, and the shimmer call always passes updateChangedFlags(1).
   */
  constructor(modifier: Modifier, changed: Int) : this(0, modifier)

  constructor(viewModel: IntroToMoneyViewModel) : this(1, viewModel) {}

  override fun invoke(p1: Any?, p2: Any?) {
    if (mode == 0) {
      // Recomposes the shimmer with the modifier it was first composed with
      MerchantSectionShimmer(owner as Modifier, p1 as Composer, updateChangedFlags(1))
    } else {
      val throwable = p1 as EnvelopeException
      val additionalAnalytics = p2 as Map<String, Any>

      val knownError = NetworkErrorMatcher.matchKnownError(throwable)
      // Errors that NetworkErrorMatcher does not match cause no tracking and no state change.
      if (knownError != null) {
        val mainViewModel = owner as IntroToMoneyViewModel
        val area: ProductArea = SavingsPages.savingsArea
        mainViewModel.trackingGateway.trackEventWithAreaDefaults(
          event = AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
          area = area,
          error = EnvelopeExceptionMapper.wrapException(throwable),
          additionalAnalytics = additionalAnalytics
        )
        // Steps run in this order: the SDK error event, clearing loading, reporting the failure to
        // success-rate monitoring, then the onboarding failure event. Both events use the same
        // area and map.
        mainViewModel.isLoading = false
        mainViewModel.successRateMonitoringUseCase.reportFailure()
        mainViewModel.trackingGateway.trackEventWithAreaDefaults(
          event = AnalyticsEvent2.SAVINGS_ONBOARDING_FAILURE,
          area = area,
          error = EnvelopeExceptionMapper.wrapException(throwable),
          additionalAnalytics = additionalAnalytics
        )
      }
    }
  }
}
