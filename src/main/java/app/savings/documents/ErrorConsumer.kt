/*
 * Error handler for the document list presenter. A failure whose cause chain contains a network,
 * certificate, unexpected-response or server error makes the page show a download error; any other
 * failure is rethrown.
 */
package app.savings.documents

import com.eldarix.network.response.ApiServerError
import com.eldarix.network.util.NotWhatWasExpectedException
import com.eldarix.savings.implementation.documents.SavingsDocumentListPresenter
import exceptions.findCause
import io.reactivex.rxjava3.functions.Consumer
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException

class ErrorConsumer<T : Any>(owner: SavingsDocumentListPresenter) : Consumer<T> {
  private val owner: SavingsDocumentListPresenter

  init {
    this.owner = owner
  }

  override fun accept(value: T) {
    // The consumer is generic, so the value is cast to a nullable Throwable before its causes are
    // searched.
    val throwable = value as Throwable?
    if (findCause(IOException::class.java, throwable) == null && findCause(
        SocketTimeoutException::class.java,
        throwable
      ) == null && findCause(
        UnknownHostException::class.java,
        throwable
      ) == null && findCause(
        CertPathValidatorException::class.java,
        throwable
      ) == null && findCause(
        NotWhatWasExpectedException::class.java,
        throwable
      ) == null && findCause(
        ApiServerError::class.java,
        throwable
      ) == null
    ) {
      // Unrecognised failures leave the consumer wrapped in a RuntimeException. As a result,
      // showDownloadError runs only when findCause matches at least one of the six classes.
      throw RuntimeException(throwable)
    }
    owner.page.showDownloadError()
  }
}
