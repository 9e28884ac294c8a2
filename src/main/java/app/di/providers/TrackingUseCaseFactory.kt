/*
 * Builds a CardHelpAnalyticsTracker around a CombinedAnalyticsTracker taken from its provider and
 * passed as trackingGateway; each get() yields a new tracker.
 */
package app.di.providers

import analytics.CombinedAnalyticsTracker
import analytics.dplus.CardHelpAnalyticsTracker
import dagger.internal.Provider
import dagger.internal.Factory

class TrackingUseCaseFactory(
  val trackingGatewayProvider: Provider<CombinedAnalyticsTracker>
) : Factory<CardHelpAnalyticsTracker> {
  override fun get(): CardHelpAnalyticsTracker =
      CardHelpAnalyticsTracker(trackingGateway = trackingGatewayProvider.get())

}
