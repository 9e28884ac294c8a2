/*
 * When a subscription starts, this opens a loading dialog with a divider for the verification
 * request and ignores the disposable.
 */
package app.loans.ui3

import com.eldarix.dialogutils.DialogOptions
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ShowVerificationLoadingConsumer(private val presenter: VerificationPresenter) : Consumer<Disposable> {
  override fun accept(t: Disposable) {
    val page = presenter.page
    val builder = DialogOptions.Builder(page.context, page.dialogManager)
    builder.showDivider = true
    // Cancelable, so the user can close it, which fires the dismiss listener attached below.
    builder.cancelable = true
    builder.setTitleResource(StringResIds.loan_verification_loading_title)
    builder.setMessageResource(StringResIds.loan_verification_loading_msg)
    val dialog = builder.build()
    // The listener is set before show so that no dismissal is missed.
    dialog.setOnDismissListener(VerificationDismissListener(page))
    dialog.show()
  }
}
