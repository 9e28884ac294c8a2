/*
 * Handles the response to the verification-link request. A success body holding a LoanVerification
 * starts a PDF download of its link into the cache directory. Progress is ignored, failures go to
 * VerificationDownloadErrorConsumer and completion to VerificationDownloadedAction. Server errors
 * log the failure and replace the open dialog with an error dialog. Network errors log it and pass
 * the error to the page.
 */
package app.loans.ui3

import com.eldarix.dialogutils.DialogOptions
import com.eldarix.loans.network.loan.models.LoanVerification
import dialogs.DialogPresenter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import app.network.result.ApiResult

class VerificationResponseConsumer(
  private val presenter: VerificationPresenter,
  private val fileNameSuffix: String
) : Consumer<ApiResult<*, *>> {
  override fun accept(it: ApiResult<*, *>) {
    when (it) {
      is ApiResult.SuccessResponse -> {
        (it.body as LoanVerification?)?.let { verification ->
          val link = verification.link
          // The suffix goes into the name, for example suffix "42" gives loan_verification_42.pdf
          // in the cache directory.
          val file = File(presenter.cacheDirectory, "loan_verification_$fileNameSuffix.pdf")
          val schedulers = presenter.schedulers
          // The download runs on io, and the callbacks run on main because they touch dialogs and
          // the page.
          // The download emits its progress in percent.
          @Suppress("UNCHECKED_CAST")
          val disposable = (presenter.rxFileDownloader.download(link, file, false) as Observable<Int>)
              .subscribeOn(schedulers.io)
              .observeOn(schedulers.main)
              .subscribe(
                  IgnoreIntegerConsumer,
                  VerificationDownloadErrorConsumer(presenter),
                  VerificationDownloadedAction(presenter, file)
              )
          // Kept in both places: downloadSubscription exposes the latest download, while
          // disposables ties it to the presenter's shared cleanup.
          presenter.downloadSubscription = disposable
          presenter.disposables.add(disposable)
        }
      }
      is ApiResult.ServerErrorResponse -> {
        VerificationPresenter.logDownloadFailure(presenter)
        val page = presenter.page
        // Dismisses any open dialog first so the error dialog replaces it.
        DialogOptions.DialogHelper.dismiss(page.dialogManager)
        val builder = DialogOptions.DialogHelper.createBuilder(page.context, page.dialogManager)
        builder.cancelable = true
        builder.setTitleResource(StringResIds.loan_verification_error_title)
        builder.setMessageResource(StringResIds.loan_verification_error_msg)
        DialogPresenter.show(builder, DialogOptions.OK_OPTION)
      }
      is ApiResult.NetworkError -> {
        VerificationPresenter.logDownloadFailure(presenter)
        presenter.page.onError(it.error)
      }
    }
  }
}
