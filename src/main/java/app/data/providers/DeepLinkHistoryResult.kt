package app.data.providers

import paths.PageOptions

/**
 * Represents the history built for a [DeepLinkResult], or an error arising from constructing the history
 */
sealed class DeepLinkHistoryResult {
    /**
     * Keeps the success result so later steps have both the path and the action.
     */
    data class DeepLinkHistoryResultSuccess(val path: List<PageOptions>, val result: DeepLinkResult.DeepLinkSuccess): DeepLinkHistoryResult()
    /**
     * Skip and SendToBrowser carry no data.
     */
    data object DeepLinkHistoryResultSkip: DeepLinkHistoryResult()
    data object DeepLinkHistoryResultSendToBrowser: DeepLinkHistoryResult()
    data class DeepLinkHistoryResultError(val error: Throwable): DeepLinkHistoryResult()
}
