package app.data.providers

/**
 * Represents a "leaf" of a [DeepLinkAction] or the error arising from this
 */
sealed class DeepLinkResult {
    /**
     * baseHistoryBuilder is the entry found in DeepLinkRegistry.builderMap for the action's class.
     */
    data class DeepLinkSuccess(val action: DeepLinkAction, val baseHistoryBuilder: ItemsFetcher):
        DeepLinkResult()
    data class DeepLinkError(val error: Throwable): DeepLinkResult()
    data object DeepLinkResultSendToBrowser: DeepLinkResult()
    data object DeepLinkNotHandled: DeepLinkResult()
}
