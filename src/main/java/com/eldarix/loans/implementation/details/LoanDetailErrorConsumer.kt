/*
 * Handles a failure while downloading the loan verification PDF. It reports the failure to the
 * presenter for every error it receives. It then shows the download error only when the cause
 * chain contains one of the listed network, certificate, unexpected-response or server error
 * types. Any other error is reported but shows nothing.
 */
package com.eldarix.loans.implementation.details

import com.eldarix.network.response.ApiServerError
import com.eldarix.network.util.NotWhatWasExpectedException
import exceptions.findCause
import io.reactivex.rxjava3.functions.Consumer
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException

internal class LoanDetailErrorConsumer<T : Any>(private val presenter: LoanDetailPresenter2) : Consumer<T> {
    override fun accept(t: T) {
        val e = t as Throwable
        // Reporting happens before the type checks, so it also covers errors that end up showing
        // no dialog.
        presenter.reportLoanVerificationDownloadFailure()

        // Only network and server failures show the download error
        if (findCause(IOException::class.java, e) != null
            || findCause(SocketTimeoutException::class.java, e) != null
            || findCause(UnknownHostException::class.java, e) != null
            || findCause(CertPathValidatorException::class.java, e) != null
            || findCause(NotWhatWasExpectedException::class.java, e) != null
            || findCause(ApiServerError::class.java, e) != null) {
            presenter.loadingState.showDownloadError()
        }
    }
}
