/*
 * Turns a deep-link action, or its error, into a routing result by looking up a history builder by
 * the action's runtime class.
 */
package app.data.providers

import io.reactivex.rxjava3.functions.Function

/**
 * Maps the [DeepLinkActionResult] to a [DeepLinkResult]
 * using the [DeepLinkRegistry] to find the history builder
 */
class DeepLinkResultMapper<T, R>(val registry: DeepLinkRegistry): Function<DeepLinkActionResult, DeepLinkResult> {

    override fun apply(deepLinkActionResult: DeepLinkActionResult): DeepLinkResult {
        return when (deepLinkActionResult) {
            is DeepLinkActionResult.DeepLinkActionSuccess -> {
                // The lookup uses the concrete class, so a subclass without its own entry finds
                // nothing. Any action without a builder is sent to the browser.
                val historyBuilder = registry.builderMap[deepLinkActionResult.action.javaClass]
                    ?: return DeepLinkResult.DeepLinkResultSendToBrowser

                DeepLinkResult.DeepLinkSuccess(deepLinkActionResult.action, historyBuilder)
            }
            is DeepLinkActionResult.DeepLinkActionError -> {
                deepLinkActionResult.error.toString()
                // Errors pass through with the original throwable kept.
                DeepLinkResult.DeepLinkError(deepLinkActionResult.error)
            }
        }
    }
}
