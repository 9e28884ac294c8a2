/*
 * Models the credit-info screen as loading, refreshing, loaded with installment data, or an error
 * carrying no detail.
 */
package app.pelvofen.state

import com.eldarix.guarantee.api.models.InstallmentInfo

sealed class CreditInfoState {
    data object CreditInfoLoading : CreditInfoState()
    data object CreditInfoRefreshing: CreditInfoState()
    data class CreditInfoLoaded(val installmentInfo: InstallmentInfo) : CreditInfoState()
    data object CreditInfoError : CreditInfoState()
}
