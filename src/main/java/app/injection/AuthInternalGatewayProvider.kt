package app.injection

import Ou.b_2
import Ou.d_2
import Ou.h_2
import app.network.core.AuthSessionListener
import com.eldarix.auth.network.gateway.AuthInternalGatewayImpl
import com.eldarix.auth.network.service.AuthApiService
import analytics.CombinedAnalyticsTracker
import app.network.result.ResponseTransformer
import app.user2.User2

internal class AuthInternalGatewayProvider(
    private val serviceProvider: xw.a_2<AuthApiService>,
    private val syncRequestProvider: h_2<*>,
    private val trackingProvider: b_2<*>,
    private val transformerProvider: xw.a_2<ResponseTransformer>,
    private val userProvider: xw.a_2<User2>,
) : d_2<Any> {

  /**
   * Every call resolves all five dependencies and builds a new gateway, so instances are never
   * shared between callers.
   */
  override fun get(): Any {
    val service = serviceProvider.get()
    // The casts throw ClassCastException when a provider yields a different type.
    val authSynchronousRequest = syncRequestProvider.get() as AuthSessionListener
    val trackingGateway = trackingProvider.get() as CombinedAnalyticsTracker
    val transformer = transformerProvider.get()
    val user = userProvider.get()
    return AuthInternalGatewayImpl(
        service,
        authSynchronousRequest,
        trackingGateway,
        transformer,
        user,
    )
  }
}
