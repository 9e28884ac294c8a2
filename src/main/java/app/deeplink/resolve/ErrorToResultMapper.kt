/*
 * Turns any Throwable into a DeepLinkActionError that wraps it, so onErrorReturn ends a lookup
 * with a value.
 */
package app.deeplink.resolve

import app.data.providers.DeepLinkActionResult
import app.data.providers.DeepLinkActionResult.DeepLinkActionError
import io.reactivex.rxjava3.functions.Function

class ErrorToResultMapper: Function<Throwable, DeepLinkActionResult> {
    override fun apply(throwable: Throwable): DeepLinkActionResult {
        return DeepLinkActionError(throwable)
    }
}
