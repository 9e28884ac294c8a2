package app.di.providers

import app.account.LinkedBalanceProvider
import app.pelvofen.UserInfoSource
import app.savings5.DependencyProvider
import app.savings5.ProviderRef

class LinkedAccountRepositoryProvider(
    private val balanceRepository: ProviderRef,
) : DependencyProvider {
    /**
     * balanceRepository must yield a UserInfoSource, or the cast throws ClassCastException.
     */
    override fun get(): Any {
        return LinkedBalanceProvider(balanceRepository.get() as UserInfoSource)
    }
}
