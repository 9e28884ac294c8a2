/*
 * Handles failures reading the impressions store. As a consumer it only logs the error message; as
 * a function it turns a TimeoutException into a DeepLinkActionError, and any other error is thrown
 * again wrapped in a RuntimeException.
 */
package app.engagement

import app.data.providers.DeepLinkActionResult
import app.logging.InAppLogger
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeoutException

class ImpressionsErrorHandler : io.reactivex.rxjava3.functions.Consumer<Throwable>, Function<Throwable, DeepLinkActionResult.DeepLinkActionError> {

    override fun accept(error: Throwable) {
        InAppLogger.error("Impressions store read fail: " + error.message)
    }

    // Only timeouts are turned into a result; every other failure is rethrown.
    override fun apply(error: Throwable): DeepLinkActionResult.DeepLinkActionError {
        if (error !is TimeoutException) {
            throw RuntimeException(error)
        }
        return DeepLinkActionResult.DeepLinkActionError(error)
    }
}
