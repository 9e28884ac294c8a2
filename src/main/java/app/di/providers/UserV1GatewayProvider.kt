package app.di.providers

import app.user.UserApiNotificationDismisser
import com.eldarix.pelvofen.network.userv1.UserV1ApiService
import app.savings5.DependencyProvider
import inject.TypedProvider

class UserV1GatewayProvider(
    private val userApiService: TypedProvider<UserV1ApiService>,
) : DependencyProvider {
    /**
     * Builds a new dismisser per call around the current UserV1ApiService instance.
     */
    override fun get(): Any {
        return UserApiNotificationDismisser(userApiService.get())
    }
}
