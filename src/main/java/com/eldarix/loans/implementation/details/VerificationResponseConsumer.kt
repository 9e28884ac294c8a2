/*
 * Handles the response to a loan verification request and, on success, starts the PDF download.
 * The link in the success body is downloaded into the presenter's cache directory on the io
 * scheduler and observed on the main scheduler. Progress values are ignored, failures go to
 * LoanDetailErrorConsumer and completion goes to PdfDownloadCompleteAction. Server and network
 * errors report the verification failure and show the matching error state.
 */
package com.eldarix.loans.implementation.details

import app.network.result.ApiResult
import app.network.result.ApiResult.NetworkError
import app.network.result.ApiResult.ServerErrorResponse
import app.network.result.ApiResult.SuccessResponse
import com.eldarix.loans.network.loan.models.LoanVerification
import app.loans.ui.IntegerIgnoreConsumer
import app.loans.ui.PdfDownloadCompleteAction
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import io.reactivex.rxjava3.core.Observable
import com.eldarix.network.response.ErrorResponse

internal class VerificationResponseConsumer<T : Any>(private val presenter: LoanDetailPresenter2) : Consumer<T> {
    override fun accept(t: T) {
        when (val response = t as ApiResult<*, *>) {
            is SuccessResponse -> {
                // A null success body returns early without reporting a failure or showing any
                // state.
                val response = response.body as LoanVerification? ?: return
                val url = response.link
                // The file name is built from the loan ari, so for an ari of "abc" the file is
                // loan_verification_abc.pdf in the cache directory. Repeated requests for the same
                // loan target the same path.
                val pdfFile = File(presenter.cacheDirectory, "loan_verification_${presenter.loanAri}.pdf")
                // The cast assumes the downloader emits Int progress values, which
                // IntegerIgnoreConsumer discards.
                val disposable =
                    (presenter.rxFileDownloader.download(url, pdfFile, false) as Observable<Int>).subscribeOn(presenter.ioScheduler)
                        .observeOn(presenter.mainScheduler)
                        .subscribe(
                            /* Ignore progress */IntegerIgnoreConsumer,
                            /* show download error dialog */
                            LoanDetailErrorConsumer(presenter),
                            /* do next action */
                            PdfDownloadCompleteAction(presenter, pdfFile)
                        )
                // The subscription is kept both as verificationDisposable and in the presenter's
                // disposables. It can be reached on its own and is also tracked with the
                // presenter's other subscriptions.
                presenter.verificationDisposable = disposable
                presenter.disposables.add(disposable)
            }

            is ServerErrorResponse -> {
                presenter.reportLoanVerificationDownloadFailure()
                // The cast narrows the error body type to ErrorResponse for showError.
                presenter.loadingState.showError(response as ServerErrorResponse<ErrorResponse>)
            }

            is NetworkError -> {
                presenter.reportLoanVerificationDownloadFailure()
                presenter.loadingState.showNoInternetError(response)
            }
        }
    }
}
