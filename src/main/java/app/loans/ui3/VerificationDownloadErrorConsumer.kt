/*
 * Handles a failed verification PDF download. It always logs the failure. It then shows the page's
 * download error only when findCause finds a known network, certificate, unexpected-response or
 * server error type in the throwable. Any other error is logged but shows nothing.
 */
package app.loans.ui3

import com.eldarix.network.response.ApiServerError
import com.eldarix.network.util.NotWhatWasExpectedException
import exceptions.findCause
import io.reactivex.rxjava3.functions.Consumer
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException

class VerificationDownloadErrorConsumer(
  private val presenter: VerificationPresenter
) : Consumer<Throwable> {
  override fun accept(throwable: Throwable) {
    VerificationPresenter.logDownloadFailure(presenter)
    // CertPathValidatorException is not an IOException, so it needs its own check; ApiServerError
    // and NotWhatWasExpectedException are checked separately as well.
    if (findCause(IOException::class.java, throwable) != null ||
        findCause(SocketTimeoutException::class.java, throwable) != null ||
        findCause(UnknownHostException::class.java, throwable) != null ||
        findCause(CertPathValidatorException::class.java, throwable) != null ||
        findCause(NotWhatWasExpectedException::class.java, throwable) != null ||
        findCause(ApiServerError::class.java, throwable) != null
    ) {
      presenter.page.showDownloadError()
    }
  }
}
