package app.data.providers

/**
 * Represents a [DeepLinkAction] or an error
 */
sealed class DeepLinkActionResult {
    /**
     * Wraps a resolved action for DeepLinkResultMapper.
     */
    data class DeepLinkActionSuccess(val action: DeepLinkAction): DeepLinkActionResult()
    data class DeepLinkActionError(val error: Throwable): DeepLinkActionResult()
}
