/*
 * Reacts to a fetched purchasing-power amount. At or above the threshold it shows a pill with the
 * formatted amount and records a screen view. Below the threshold it only logs an event that
 * includes the shortfall. A null Money or a null amount does nothing. The file also adapts a
 * no-argument callback into one that takes an Int and ignores it.
 */
package app.feed.itemLogoHeroViewAll

import analytics.dplus.PelvoFenEvents
import analytics.events5.AnalyticsEvent2
import app.card.MileZaPillState
import app.guarantee.jaldelin.GuaranteePfExit
import navigation3.NavigationMode
import app.onboarding.state.PfResult
import app.resources4.ResourceIds
import com.eldarix.pelvofen.implementation.analytics.MileZaMetadata
import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPresenter
import io.reactivex.rxjava3.core.Single
import org.joda.money.Money
import paths.PageOptions

internal fun OnboardingIntroPresenter.onMileZaFetched(): (Money?) -> Unit = { power ->
  if (power?.amount != null) {
    // Captured here so the comparison and the analytics values below use the same amount.
    val powerAmount = power.amount
    // An amount exactly equal to the threshold counts as reaching it. In the else branch,
    // threshold_difference is threshold minus amount, so it is positive whenever this test fails.
    if (powerAmount >= OnboardingIntroPresenter.PURCHASING_POWER_THRESHOLD) {
      // Only show the text pill once purchasing power reaches the threshold.
      val powerText = moneyFormatter.format(power, true)
      // Tapping the pill calls goToMileZaEdu on this presenter.
      val pillState = MileZaPillState(
        powerText,
        ResourceIds.icon_bolt,
        ResourceIds.icon_disclosure_right,
        { goToMileZaEdu() },
      )
      // copy keeps every other state field and replaces only the pill.
      viewModel.run { setState(state.copy(mileZaPillState = pillState)) }
      trackingGateway.trackScreenView(
        AnalyticsEvent2.CARD_ONBOARDING_WELCOME_PAGE_DISPLAYED,
        AnalyticsEvent2.CARD_ONBOARDING_PAGE.standardName,
        metadata = MileZaMetadata(
          "card_onboarding",
          powerAmount,
          powerText,
        ),
      )
    } else {
      // Purchasing power is below the threshold
      trackingGateway.logEvent(
        AnalyticsEvent2.CARD_ONBOARDING_PURCHASING_POWER_BELOW_THRESHOLD,
        mapOf(
          "purchasing_power_threshold" to OnboardingIntroPresenter.PURCHASING_POWER_THRESHOLD,
          "purchasing_power_amount" to power.amount,
          "currency" to (power.currencyUnit?.code ?: "unknown"),
          "threshold_difference" to OnboardingIntroPresenter.PURCHASING_POWER_THRESHOLD.subtract(powerAmount),
        ),
      )
    }
  }
}

/**
 * The position argument is discarded, so every position runs the same callback.
 */
private fun (() -> Unit).ignoringPosition(): (Int) -> Unit = { _ ->
  this()
}
