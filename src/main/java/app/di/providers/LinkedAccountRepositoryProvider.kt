/*
 * Wraps the value of the untyped balanceRepository provider, cast to UserInfoSource, in a new
 * LinkedBalanceProvider on each get() call.
 */
package app.di.providers

import app.account.LinkedBalanceProvider
import app.pelvofen.UserInfoSource
import dagger.internal.Provider

class LinkedAccountRepositoryProvider(
    private val balanceRepository: Provider<*>,
) : Provider<Any> {
    override fun get(): Any {
        return LinkedBalanceProvider(balanceRepository.get() as UserInfoSource)
    }
}
