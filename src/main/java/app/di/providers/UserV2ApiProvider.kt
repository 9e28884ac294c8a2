package app.di.providers

import app.card.onboarding.AffirmAccountRepository
import com.eldarix.pelvofen.network.userv2.UserV2ApiService
import dagger.internal.Provider

class UserV2ApiProvider(
    private val userV2ApiService: Provider<UserV2ApiService>,
) : Provider<Any> {
    /**
     * Each call builds a new AffirmAccountRepository from a fresh service lookup.
     */
    override fun get(): Any {
        return AffirmAccountRepository(userV2ApiService.get())
    }
}
