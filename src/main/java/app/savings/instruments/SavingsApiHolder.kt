/*
 * Implements SavingsApiProvider over a SavingsApiService supplied at construction.
 */
package app.savings.instruments

import com.eldarix.savings.api.network.service.SavingsApiService

internal class SavingsApiHolder(
    private val savingsApiService: SavingsApiService
) : SavingsApiProvider
