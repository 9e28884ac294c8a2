/*
 * Builds a new LoanPreauthCanceller on each get() call from the provider's value, which must be a
 * LoansApiService or the cast throws.
 */
package app.di.providers

import app.loans.feed.LoanPreauthCanceller
import com.eldarix.pelvofen.network.loans.LoansApiService
import dagger.internal.Provider

class LoansGatewayProvider(
    private val loansApiService: Provider<*>,
) : Provider<Any> {
    override fun get(): Any {
        return LoanPreauthCanceller(loansApiService.get() as LoansApiService)
    }
}
