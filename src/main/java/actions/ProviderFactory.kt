/*
 * Provider that, for n 0, builds an EditPasscodeState from a session store and an analytics
 * tracker, and for any other n a LoanRepository from a loans API service and a preview factory.
 * Each get call creates a new instance from the two providers.
 */
package actions

import dagger.internal.Provider
import analytics.CombinedAnalyticsTracker
import app.storage2.DeviceSessionStore
import app.loan.mapper.UnloadPreviewFactory
import app.repository.LoanRepository
import com.eldarix.pelvofen.network.loansv2.LoansV2ApiService

/** Creates the dependency selected by [n]. */
class ProviderFactory(
    val dependencyProvider: Provider<*>,
    val serviceProvider: Provider<*>,
    val n: Int
)  : Provider<Any> {

    override fun get(): Any {
        return when (n) {
            0 -> {
                // Both providers must supply the types cast here; a wrong type throws
                // ClassCastException.
                val applicationSecurity = dependencyProvider.get() as DeviceSessionStore
                // This cast throws ClassCastException if serviceProvider is any other kind of
                // Provider.
                val trackingGateway = (serviceProvider as Provider<*>).get() as CombinedAnalyticsTracker
                return EditPasscodeState(applicationSecurity, trackingGateway)
            }
            else -> {
                // In this branch dependencyProvider supplies the API service and serviceProvider
                // the preview factory.
                val service = dependencyProvider.get() as LoansV2ApiService
                return LoanRepository(service, serviceProvider.get() as UnloadPreviewFactory)
            }
        }
    }
}
