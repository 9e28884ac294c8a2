/*
 * Creates a new ExitAccountRelinkRepository around the UserV2ApiService taken from the injected
 * provider each time get() is called.
 */
package app.di.providers

import app.pelvofen.network.ExitAccountRelinkRepository
import com.eldarix.pelvofen.network.userv2.UserV2ApiService
import dagger.internal.Provider

class UserV2RepositoryProvider(
    private val userV2ApiService: Provider<UserV2ApiService>,
) : Provider<Any> {
    override fun get(): Any {
        return ExitAccountRelinkRepository(userV2ApiService.get())
    }
}
