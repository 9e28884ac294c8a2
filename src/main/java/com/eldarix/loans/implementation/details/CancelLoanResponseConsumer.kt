/*
 * Reacts to a cancel-loan result by branching on the ApiResult subtype it receives. On success it
 * dismisses open dialogs, shows a confirmation snackbar on an accent background and finishes the
 * flow. Network and server errors both show the same cancel-failure state.
 */
package com.eldarix.loans.implementation.details

import app.network.result.ApiResult
import com.eldarix.dialogutils.DialogOptions
import io.reactivex.rxjava3.functions.Consumer
import app.carousel.MessageDialog
import app.loans.ui3.StringResIds
import app.resources4.ResourceIds

internal class CancelLoanResponseConsumer<T : Any>(private val presenter: LoanDetailPresenter2) : Consumer<T> {
    override fun accept(t: T) {
        when (t as ApiResult<*, *>) {
            is ApiResult.SuccessResponse -> {
                // Clears every dialog held by the loading state's dialog manager before the
                // snackbar appears, including the non-cancelable dialog opened by
                // ShowCancelLoadingConsumer.
                DialogOptions.dismissDialogs(presenter.loadingState.dialogManager)

                val builder = MessageDialog.SnackbarBuilder(presenter.loadingState)
                builder.messageResId = StringResIds.cancel_loan_success
                builder.backgroundColorResId = ResourceIds.color_background_accent
                builder.duration = 10000
                builder.build().show()
                // Ends the flow with the loading state's context only after the snackbar has been
                // shown.
                presenter.loadingState.flowNavigation.finishFlow(presenter.loadingState.context)
            }

            is ApiResult.NetworkError -> {
                presenter.loadingState.showCancelLoanFailure()
            }

            is ApiResult.ServerErrorResponse -> {
                presenter.loadingState.showCancelLoanFailure()
            }
        }
    }
}
