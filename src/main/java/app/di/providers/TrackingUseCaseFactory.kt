package app.di.providers

import analytics.CombinedAnalyticsTracker
import analytics.dplus.CardHelpAnalyticsTracker
import app.di.DependencyProvider
import app.di.Factory

class TrackingUseCaseFactory(
  val trackingGatewayProvider: DependencyProvider<CombinedAnalyticsTracker>
) : Factory<CardHelpAnalyticsTracker> {
  /**
   * Each get() builds a new tracker around the combined analytics gateway.
   */
  override fun get(): CardHelpAnalyticsTracker =
      CardHelpAnalyticsTracker(trackingGateway = trackingGatewayProvider.get())

}
