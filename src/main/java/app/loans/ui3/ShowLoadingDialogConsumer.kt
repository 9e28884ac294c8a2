/*
 * Used where a subscription starts. It opens a loading dialog with a divider on the presenter's
 * page and ignores the disposable it receives.
 */
package app.loans.ui3

import com.eldarix.dialogutils.DialogOptions
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import app.resources8.StringIds

class ShowLoadingDialogConsumer(private val presenter: UnloadVcnPresenter) : Consumer<Disposable> {
  override fun accept(it: Disposable) {
    val page = presenter.page
    val builder = DialogOptions.Builder(page.context, page.dialogManager)
    builder.showDivider = true
    // Not cancelable, so the user cannot close it; code must dismiss it through the dialog
    // manager.
    builder.cancelable = false
    builder.setTitleResource(StringIds.vcn_loading_title)
    builder.setMessageResource(StringResIds.refund_loan_loading)
    builder.build().show()
  }
}
