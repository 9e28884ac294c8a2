package app.network.errors

import com.eldarix.network.response.ApiServerError
import com.eldarix.network.util.NotWhatWasExpectedException
import com.eldarix.startup.api.errors.StartupTimeoutException
import exceptions.findCause
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException
import java.util.concurrent.TimeoutException

/**
 * Helper class to classify errors based on throwable contents
 */
object ErrorClassifier {
  /**
   * Returns true if this throwable is, or is caused by, a failure of the network connection or
   * of the URL (no answer from a server).
   */
  fun isNetworkError(error: Throwable): Boolean =
    findCause(IOException::class.java, error) != null ||
      findCause(CertPathValidatorException::class.java, error) != null

  /**
   * Returns true if this throwable is, or is caused by, a network error, an unexpected
   * response, a server error or a timeout.
   */
  fun Throwable.isRetryable(): Boolean {
    val ioException = findCause(IOException::class.java, this)
    val socketTimeoutException = findCause(SocketTimeoutException::class.java, this)
    val unknownHostException = findCause(UnknownHostException::class.java, this)
    val certPathValidatorException = findCause(CertPathValidatorException::class.java, this)
    val notWhatWasExpectedException = findCause(NotWhatWasExpectedException::class.java, this)
    val serverError = findCause(ApiServerError::class.java, this)

    return (
      // General network errors related to the network connection or URL
      (
        ioException != null ||
        socketTimeoutException != null ||
        unknownHostException != null ||
        certPathValidatorException != null ||
        notWhatWasExpectedException != null
        ) ||
      // Status codes from servers
      serverError != null ||
      // A StartupTimeoutException is thrown if any of the type-specific timeouts are exceeded.
      this is StartupTimeoutException ||
      this is TimeoutException
    )
  }
}
