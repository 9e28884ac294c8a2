package app.di.providers

import app.card.onboarding.UserAccountRepository
import com.eldarix.pelvofen.network.userv2.UserV2ApiService
import dagger.internal.Provider

class UserV2ApiProvider(
    private val userV2ApiService: Provider<UserV2ApiService>,
) : Provider<Any> {
    /**
     * Each call builds a new UserAccountRepository from a fresh service lookup.
     */
    override fun get(): Any {
        return UserAccountRepository(userV2ApiService.get())
    }
}
