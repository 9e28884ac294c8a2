package app.di.providers

import app.pelvofen.network.ExitAccountRelinkRepository
import com.eldarix.pelvofen.network.userv2.UserV2ApiService
import app.savings5.DependencyProvider
import inject.TypedProvider

class UserV2RepositoryProvider(
    private val userV2ApiService: TypedProvider<UserV2ApiService>,
) : DependencyProvider {
    /**
     * Nothing is cached here: each call constructs another ExitAccountRelinkRepository from a
     * fresh service lookup.
     */
    override fun get(): Any {
        return ExitAccountRelinkRepository(userV2ApiService.get())
    }
}
