/*
 * Serves two unrelated dependencies from one class, picked by the constructor used. The
 * constructor taking a ConstantsStringProvider first sets kind 0, and get then builds the ATM
 * locations API service. The constructor taking two plain providers sets kind 1, and get builds a
 * ReviewManager. Each get call creates a new object.
 */
package providers

import dagger.internal.Provider
import dagger.internal.Preconditions
import com.eldarix.savings.v2.network.atm.GetAtmLocationsResponseApiService
import app.di2.ConstantsStringProvider
import datetime.Clock
import retrofit2.Retrofit
import app.review.ReviewManager
import app.user2.User2

internal class AtmLocationsServiceProvider : Provider<Any> {
    val provider: Provider<*>
    /**
     * Holds the base URL source in kind 0 and the Clock source in kind 1.
     */
    val endpointProvider: Provider<*>
    val kind: Int

    constructor(provider: Provider<*>, endpointProvider: Provider<*>) {
        kind = 1
        this.provider = provider
        this.endpointProvider = endpointProvider
    }

    constructor(endpointProvider: ConstantsStringProvider, provider: Provider<*>) {
        kind = 0
        this.endpointProvider = endpointProvider
        this.provider = provider
    }

    // kind 0 provides the ATM locations service, any other kind the review manager
    override fun get(): Any {
        when (kind) {
            0 -> {
                val endpoint = (endpointProvider as ConstantsStringProvider).get() as String
                // newBuilder starts from the shared Retrofit settings, so only this service's base
                // URL differs and the shared instance stays as it was.
                val build = ((provider.get() as Retrofit).newBuilder()).baseUrl(endpoint).build()
                val service = build.create(GetAtmLocationsResponseApiService::class.java)
                Preconditions.checkNotNull(service)
                return service
            }

            else -> {
                // provider must yield a User2 and endpointProvider a Clock, or these casts throw
                // ClassCastException.
                return ReviewManager(
                    provider.get() as User2,
                    endpointProvider.get() as Clock
                )
            }
        }
    }
}
