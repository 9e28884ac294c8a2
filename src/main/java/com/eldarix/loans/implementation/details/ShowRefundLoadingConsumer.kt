/*
 * Opens a loading dialog for a refund request, taking the Disposable it is given. The setup
 * matches the cancel-loan loading dialog except for the refund loading message.
 */
package com.eldarix.loans.implementation.details

import com.eldarix.dialogutils.DialogOptions
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import app.resources8.StringIds
import app.loans.ui3.StringResIds

internal class ShowRefundLoadingConsumer<T : Any>(private val presenter: LoanDetailPresenter2) : Consumer<T> {
    override fun accept(t: T) {
        val disposable = t as Disposable
        val ctx = presenter.loadingState.context
        val builder = DialogOptions.DialogBuilder(ctx, presenter.loadingState.dialogManager)
        builder.showDivider = true
        // The user cannot dismiss this dialog. The success path of RefundResponseConsumer clears
        // it by dismissing the manager's dialogs.
        builder.cancelable = false
        builder.setTitleResource(StringIds.vcn_loading_title)
        builder.setMessageResource(StringResIds.refund_loan_loading)
        builder.create().show()
    }
}
