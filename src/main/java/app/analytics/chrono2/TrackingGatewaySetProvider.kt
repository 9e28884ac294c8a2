/*
 * Gathers four AbstractAnalyticsTracker gateways into one set, built fresh on each get():
 * Facebook, Firebase, Branch and the tracker-v3 gateway.
 */
package app.analytics.chrono2

import analytics.AbstractAnalyticsTracker
import analytics.BranchAnalyticsTracker
import analytics.FacebookEventTracker
import analytics.FirebaseEventTracker
import analytics.EventTracker
import dagger.internal.Preconditions
import dagger.internal.Provider
import melbevan.ServiceFactory
import javax.inject.Provider as ValueProvider
import modules.TrackingModule

internal class TrackingGatewaySetProvider(
    module: TrackingModule,
    val facebookGatewayProvider: ValueProvider<FacebookEventTracker>,
    val firebaseGatewayProvider: ServiceFactory,
    val branchGatewayProvider: ValueProvider<BranchAnalyticsTracker>,
    val trackerV3GatewayProvider: Provider<*>,
) : Provider<Set<AbstractAnalyticsTracker>> {
  override fun get(): Set<AbstractAnalyticsTracker> {
    // The firebase and v3 results are cast, so a different type throws ClassCastException. setOf
    // keeps only the first of any equal entries, so the set may hold fewer than four.
    val gateways = setOf<AbstractAnalyticsTracker>(facebookGatewayProvider.get(), firebaseGatewayProvider.get() as FirebaseEventTracker, branchGatewayProvider.get(), trackerV3GatewayProvider.get() as EventTracker)
    Preconditions.checkNotNull(gateways)
    return gateways
  }
}
