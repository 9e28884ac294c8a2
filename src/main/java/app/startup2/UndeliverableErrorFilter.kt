package app.startup2

import com.eldarix.network.util.NotWhatWasExpectedException
import exceptions.findCause
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.functions.Consumer
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException

/**
 * Invoked when the default error handler encounters an error that could not be delivered,
 * which means that some observable encountered an error after its downstream chain
 * was already disposed.
 * Undeliverable network errors are ignored; every other error is thrown again.
 */
internal object UndeliverableErrorFilter : Consumer<Throwable> {
    /**
     * Rethrowing from the RxJava error handler crashes the app, so only matched network-type
     * causes return quietly; anything not wrapped in UndeliverableException is always rethrown.
     */
    @Throws(Exception::class)
    override fun accept(e: Throwable) {
        // If it is an UndeliverableException, the original error is nested as its cause
        if (e is UndeliverableException) {
            // Only the cause is examined; the wrapper is what RxJava adds for errors with no
            // downstream left.
            val error = e.cause

            // InterruptedException is tested on the cause directly, not through findCause like the
            // other types.
            if (
                findCause(IOException::class.java, error) != null ||
                findCause(SocketTimeoutException::class.java, error) != null ||
                findCause(UnknownHostException::class.java, error) != null ||
                findCause(CertPathValidatorException::class.java, error) != null ||
                findCause(NotWhatWasExpectedException::class.java, error) != null ||
                error is InterruptedException
            ) {
                // Network issues fall under this category and are ignored
                return
            }
        }

        // Unmodeled error happened. Throwing it again will trigger Android's crash.
        throw e
    }
}
