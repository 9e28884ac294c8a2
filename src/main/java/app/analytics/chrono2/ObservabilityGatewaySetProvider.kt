/*
 * Gathers five TrackingListener gateways into one set, built on each get(): Facebook, kibana,
 * Firebase, Branch and Sentry.
 */
package app.analytics.chrono2

import analytics.BranchAnalyticsTracker
import analytics.EventTracker
import analytics.FacebookEventTracker
import analytics.FirebaseEventTracker
import analytics.TrackingListener
import app.factory.NetworkClientProvider
import app.factory.SentryReporter
import dagger.internal.Preconditions
import dagger.internal.Provider
import melbevan.ServiceFactory
import javax.inject.Provider as ValueProvider
import modules.TrackingModule

internal class ObservabilityGatewaySetProvider(
    module: TrackingModule,
    val facebookGatewayProvider: ValueProvider<FacebookEventTracker>,
    val kibanaGatewayProvider: Provider<*>,
    val firebaseGatewayProvider: ServiceFactory,
    val branchGatewayProvider: ValueProvider<BranchAnalyticsTracker>,
    val sentryGatewayProvider: NetworkClientProvider,
) : Provider<Set<TrackingListener>> {
  override fun get(): Set<TrackingListener> {
    // Each provider is called once per get(). The kibana, firebase and sentry results are cast, so
    // a wrong type throws ClassCastException. setOf drops equal entries, so two providers that
    // return the same object give a set smaller than five.
    val gateways = setOf<TrackingListener>(facebookGatewayProvider.get(), kibanaGatewayProvider.get() as EventTracker, firebaseGatewayProvider.get() as FirebaseEventTracker, branchGatewayProvider.get(), sentryGatewayProvider.get() as SentryReporter)
    Preconditions.checkNotNull(gateways)
    return gateways
  }
}
