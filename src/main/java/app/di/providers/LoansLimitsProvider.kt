/*
 * Builds a UserLimitsRepository from the injected LoansApiService plus a new
 * AvailableToSpendStateMapper created here, so no mapper is shared between calls.
 */
package app.di.providers

import app.available.AvailableToSpendStateMapper
import app.userlimits.UserLimitsRepository
import com.eldarix.pelvofen.network.loans.LoansApiService
import dagger.internal.Provider

class LoansLimitsProvider(
    private val loansApiService: Provider<LoansApiService>,
) : Provider<Any> {
    override fun get(): Any {
        return UserLimitsRepository(loansApiService.get(), AvailableToSpendStateMapper())
    }
}
