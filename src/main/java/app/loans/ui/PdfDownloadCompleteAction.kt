/*
 * Runs when a loan verification PDF download completes: logs success both as the analytics enum
 * and as a named event, dismisses open dialogs, then opens the downloaded file.
 */
package app.loans.ui

import analytics.events5.AnalyticsEvent2
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.loans.implementation.details.LoanDetailPage
import com.eldarix.loans.implementation.details.LoanDetailPresenter2
import io.reactivex.rxjava3.functions.Action
import java.io.File

class PdfDownloadCompleteAction(
  private val presenter: LoanDetailPresenter2,
  private val file: File,
) : Action {

  override fun run() {
    presenter.trackingGateway.logEventDefaults(
        AnalyticsEvent2.LOAN_VERIFICATION_DOWNLOADED_SUCCESS
    )
    presenter.trackingGateway
      .trackEvent("loan_verification_pdf_downloaded_success")
    val page: LoanDetailPage = presenter.loadingState
    // Dialogs are dismissed before the PDF opens, so none remains over it.
    DialogOptions.dismissDialogs(page.dialogManager)
    val pdfPage: LoanDetailPage = presenter.loadingState
    pdfPage.openPdf(file)
  }
}
