/*
 * In mode 0, returns the given modifier with an onSeen handler wrapping the stored callback. In
 * any other mode it handles a throwable for a StatementsPresenter's page. A throwable is reported
 * as a RuntimeException only when findCause finds none of the connection, parsing or
 * ApiServerError causes. Otherwise the page shows a download error.
 */
package app.shop.merchant

import androidx.compose.ui.Modifier
import com.eldarix.network.response.ApiServerError
import com.eldarix.network.util.NotWhatWasExpectedException
import com.eldarix.savings.v2.implementation.statements.ui.StatementsPresenter
import app.ui.PdfDocumentHelper
import exceptions.findCause
import app.capture.onSeen
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException

class StatementsErrorHandler(
  private val target: Any,
  private val mode: Int,
) : (Any?) -> Any {

  override fun invoke(p1: Any?): Any {
    if (mode == 0) {
      return (p1 as Modifier).onSeen(LayoutContentWrapper(target as () -> Unit, 0))
    }

    val throwable = p1 as Throwable
    val target = target as StatementsPresenter
    // Connection and parsing failures are shown as a download error instead of being reported
    val isConnectionError = findCause(IOException::class.java, throwable) != null ||
      findCause(SocketTimeoutException::class.java, throwable) != null ||
      findCause(UnknownHostException::class.java, throwable) != null ||
      findCause(CertPathValidatorException::class.java, throwable) != null ||
      findCause(NotWhatWasExpectedException::class.java, throwable) != null

    // An ApiServerError cause also leads to the download error, so server errors are not reported.
    if (!isConnectionError && findCause(ApiServerError::class.java, throwable) == null) {
      target.page.reportError(RuntimeException(throwable))
    } else {
      PdfDocumentHelper.showDownloadError(target.page)
    }
    // The error path returns Unit to satisfy the Any return type, while mode 0 returns the new
    // modifier.
    return Unit
  }
}
