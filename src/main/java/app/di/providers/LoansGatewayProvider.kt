package app.di.providers

import app.loans.feed.LoanPreauthCanceller
import com.eldarix.pelvofen.network.loans.LoansApiService
import app.savings5.DependencyProvider
import app.savings5.ProviderRef

class LoansGatewayProvider(
    private val loansApiService: ProviderRef,
) : DependencyProvider {
    /**
     * The cast throws ClassCastException unless loansApiService yields a LoansApiService.
     */
    override fun get(): Any {
        return LoanPreauthCanceller(loansApiService.get() as LoansApiService)
    }
}
