/*
 * Runs when the verification PDF download completes. It records the success event and page view
 * and dismisses the loading dialog. It then opens the downloaded file on the page.
 */
package app.loans.ui3

import com.eldarix.dialogutils.DialogOptions
import io.reactivex.rxjava3.functions.Action
import java.io.File
import analytics.events5.AnalyticsEvent2

class VerificationDownloadedAction(
  private val presenter: VerificationPresenter,
  private val downloadedFile: File
) : Action {
  override fun run() {
    presenter.trackingGateway.logEvent(AnalyticsEvent2.LOAN_VERIFICATION_DOWNLOADED_SUCCESS)
    presenter.trackingGateway.trackPage("loan_verification_pdf_downloaded_success")
    // Dismisses before opening, so the loading dialog does not stay over the PDF.
    DialogOptions.DialogHelper.dismiss(presenter.page.dialogManager)
    presenter.page.openPdf(downloadedFile)
  }
}
