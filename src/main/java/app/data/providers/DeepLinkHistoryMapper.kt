package app.data.providers

import io.reactivex.rxjava3.functions.Function
import paths.PageOptions

/**
 * Maps the history to a [DeepLinkHistoryResult] carrying the [DeepLinkResult]
 */
class DeepLinkHistoryMapper(private val result: DeepLinkResult): Function<List<PageOptions>, DeepLinkHistoryResult> {

    /**
     * This mutates the list it is given, so callers see the dismissed flag.
     */
    override fun apply(history: List<PageOptions>): DeepLinkHistoryResult {

        //Marks the last path in the history as dismissed.
        history.lastOrNull()?.dismissed = true

        // result must be a DeepLinkSuccess, otherwise this cast throws ClassCastException.
        return DeepLinkHistoryResult.DeepLinkHistoryResultSuccess(history, result as DeepLinkResult.DeepLinkSuccess)
    }
}
