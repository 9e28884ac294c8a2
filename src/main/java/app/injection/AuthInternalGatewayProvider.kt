/*
 * Dagger factory that builds a new AuthInternalGatewayImpl on every get call, first pulling each
 * of its five dependencies from its own provider.
 */
package app.injection

import dagger.internal.Provider
import dagger.internal.Factory
import app.network.core.AuthSessionListener
import com.eldarix.auth.network.gateway.AuthInternalGatewayImpl
import com.eldarix.auth.network.service.AuthApiService
import analytics.CombinedAnalyticsTracker
import app.network.result.ResponseTransformer
import app.user2.User2

internal class AuthInternalGatewayProvider(
    private val serviceProvider: javax.inject.Provider<AuthApiService>,
    private val syncRequestProvider: Provider<*>,
    private val trackingProvider: Provider<*>,
    private val transformerProvider: javax.inject.Provider<ResponseTransformer>,
    private val userProvider: javax.inject.Provider<User2>,
) : Factory<Any> {

  override fun get(): Any {
    val service = serviceProvider.get()
    // The two dagger.internal providers are untyped, so their results are cast here, and a
    // provider bound to another type throws ClassCastException at this call.
    val authSynchronousRequest = syncRequestProvider.get() as AuthSessionListener
    val trackingGateway = trackingProvider.get() as CombinedAnalyticsTracker
    val transformer = transformerProvider.get()
    val user = userProvider.get()
    // Arguments are passed by position, so their order must match the AuthInternalGatewayImpl
    // constructor.
    return AuthInternalGatewayImpl(
        service,
        authSynchronousRequest,
        trackingGateway,
        transformer,
        user,
    )
  }
}
