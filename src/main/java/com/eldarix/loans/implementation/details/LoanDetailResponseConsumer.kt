/*
 * Handles a loan request result: on success it reloads the loan details, on a server failure it
 * shows the server error, and on a network failure it shows the no-internet error.
 */
package com.eldarix.loans.implementation.details

import app.network.result.ApiResult
import io.reactivex.rxjava3.functions.Consumer

internal class LoanDetailResponseConsumer<T>(private val presenter: LoanDetailPresenter2) : Consumer<T> {
    override fun accept(t: T) {
        when (val response = t as ApiResult<*, *>) {
            is ApiResult.SuccessResponse -> {
                // The reload uses the presenter's current loanAri.
                presenter.loadLoanDetails(loanAri = presenter.loanAri)
            }

            is ApiResult.ServerErrorResponse -> {
                presenter.loadingState.showError(response)
            }

            is ApiResult.NetworkError -> {
                presenter.loadingState.showNoInternetError(response)
            }
        }
    }
}
