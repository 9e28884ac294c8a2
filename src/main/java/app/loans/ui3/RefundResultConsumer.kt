/*
 * Handles the result of the unload-VCN refund request by branching on the API result type. On
 * success it writes the given loan summary into the presenter's state store and clears past loans.
 * The presenter is registered as that store's listener. It then swaps the open dialog for a
 * cancelable success dialog. A server error shows a cancelable error dialog. A network error goes
 * to the page's own error display.
 */
package app.loans.ui3

import com.eldarix.dialogutils.DialogOptions
import com.eldarix.loans.network.api.response.Loan
import dialogs.DialogPresenter
import io.reactivex.rxjava3.functions.Consumer
import app.loans.state.ClearPastLoansReducer
import app.loans.state.LoanDetailsLoanStateTransition
import app.network.result.ApiResult

class RefundResultConsumer(
  private val presenter: UnloadVcnPresenter,
  private val updatedLoan: Loan.LoanSummary
) : Consumer<ApiResult<*, *>> {
  override fun accept(result: ApiResult<*, *>) {
    when (result) {
      is ApiResult.SuccessResponse -> {
        val store = presenter.stateHolder.store
        // The summary update is applied before the past-loans reset, so the store sees two
        // separate transitions in that order.
        store.updateState(LoanDetailsLoanStateTransition.UpdateLoanSummary(updatedLoan))
        store.updateState(ClearPastLoansReducer())
        val page = presenter.page
        // Only the success branch dismisses existing dialogs before building its own.
        DialogOptions.DialogHelper.dismiss(page.dialogManager)
        val builder = DialogOptions.DialogHelper.createBuilder(page.context, page.dialogManager)
        builder.cancelable = true
        builder.setTitleResource(StringResIds.loan_unload_vcn_refund_success_message)
        DialogPresenter.show(builder, DialogOptions.GOT_IT_OPTION)
      }
      is ApiResult.ServerErrorResponse -> {
        val page = presenter.page
        val builder = DialogOptions.DialogHelper.createBuilder(page.context, page.dialogManager)
        builder.cancelable = true
        builder.setTitleResource(StringResIds.loan_unload_vcn_refund_error_title)
        builder.setMessageResource(StringResIds.loan_unload_vcn_refund_error_message)
        DialogPresenter.show(builder, DialogOptions.OK_OPTION)
      }
      is ApiResult.NetworkError -> {
        // Network failures skip the dialog builder and use the page's error display with the
        // carried error.
        presenter.page.showError(result.error)
      }
    }
  }
}
