/*
 * Creates an AccountRelinkingRepository from the UserV2ApiService and the trackingGateway
 * provider's value, which must be a CombinedAnalyticsTracker, on every get() call.
 */
package app.di.providers

import analytics.CombinedAnalyticsTracker
import app.pelvofen.network.AccountRelinkingRepository
import com.eldarix.pelvofen.network.userv2.UserV2ApiService
import dagger.internal.Provider

class UserTrackingGatewayProvider(
    private val trackingGateway: Provider<*>,
    private val userV2ApiService: Provider<UserV2ApiService>,
) : Provider<Any> {
    override fun get(): Any {
        return AccountRelinkingRepository(userV2ApiService.get(), trackingGateway.get() as CombinedAnalyticsTracker)
    }
}
