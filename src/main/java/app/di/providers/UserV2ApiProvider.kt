package app.di.providers

import app.card.onboarding.UserAccountRepository
import com.eldarix.pelvofen.network.userv2.UserV2ApiService
import app.savings5.DependencyProvider
import inject.TypedProvider

class UserV2ApiProvider(
    private val userV2ApiService: TypedProvider<UserV2ApiService>,
) : DependencyProvider {
    /**
     * Each call builds a new UserAccountRepository from a fresh service lookup.
     */
    override fun get(): Any {
        return UserAccountRepository(userV2ApiService.get())
    }
}
