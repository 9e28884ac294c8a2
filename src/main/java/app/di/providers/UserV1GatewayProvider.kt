/*
 * Wraps the injected UserV1ApiService in a new UserApiNotificationDismisser each time get() is
 * called.
 */
package app.di.providers

import app.user.UserApiNotificationDismisser
import com.eldarix.pelvofen.network.userv1.UserV1ApiService
import dagger.internal.Provider

class UserV1GatewayProvider(
    private val userApiService: Provider<UserV1ApiService>,
) : Provider<Any> {
    override fun get(): Any {
        return UserApiNotificationDismisser(userApiService.get())
    }
}
