/*
 * Builds a new DigitalWalletRepository around the UserV2ApiService provided by the injected
 * provider on every get() call.
 */
package app.di.providers

import app.guarantee.pf.DigitalWalletRepository
import com.eldarix.pelvofen.network.userv2.UserV2ApiService
import dagger.internal.Provider

class UserV2GatewayProvider(
    private val userV2ApiService: Provider<UserV2ApiService>,
) : Provider<Any> {
    override fun get(): Any {
        return DigitalWalletRepository(userV2ApiService.get())
    }
}
