/*
 * Outcome of a savings request: success wraps the SavingsAccount, otherwise an error or no-account
 * marker.
 */
package com.eldarix.superapp.api.models

import com.eldarix.savings.api.network.models.SavingsAccount

sealed interface SavingsResponse {
    data class SavingsSuccess(
        val savingsAccount: SavingsAccount,
    ) : SavingsResponse

    data object SavingsError : SavingsResponse

    data object NoSavingsAccount : SavingsResponse
}
