/*
 * Handles the result of a VCN refund request. On success it reloads the loan details, dismisses
 * open dialogs and builds a cancelable dialog with the refund success message as its title and a
 * got-it option. A server error shows the refund-failure state, and a network error shows the
 * no-internet error.
 */
package com.eldarix.loans.implementation.details

import app.network.result.ApiResult
import com.eldarix.dialogutils.DialogOptions
import dialogs.DialogPresenter
import io.reactivex.rxjava3.functions.Consumer
import app.loans.ui3.StringResIds

internal class RefundResponseConsumer<T : Any>(private val presenter: LoanDetailPresenter2) : Consumer<T> {
    override fun accept(t: T) {
        when (val response = t as ApiResult<*, *>) {
            is ApiResult.SuccessResponse -> {
                // The reload starts before the dialogs are dismissed and the success dialog is
                // built.
                presenter.loadLoanDetails(loanAri = presenter.loanAri)

                DialogOptions.dismissDialogs(presenter.loadingState.dialogManager)
                val builder = DialogOptions.newBuilder(presenter.loadingState.context, presenter.loadingState.dialogManager)
                builder.cancelable = true
                // The success text is turned into a string through the context's resources,
                // because setTitle here takes the text itself.
                val message = presenter.loadingState.context.resources.getString(StringResIds.loan_unload_vcn_refund_success_message)
                builder.setTitle(message)
                DialogPresenter.addOptions(builder, DialogOptions.GOT_IT_OPTION)
            }

            is ApiResult.ServerErrorResponse -> {
                presenter.loadingState.showRefundFailure()
            }

            is ApiResult.NetworkError -> {
                presenter.loadingState.showNoInternetError(response)
            }
        }
    }
}
