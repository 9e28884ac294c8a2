package app.data.providers

/**
 * A Registry of the DeepLink handlers and the history builder for each [DeepLinkAction] class
 */
class DeepLinkRegistry(
    val handlers: List<OptionalSingleFetcher>,
    val builderMap: MutableMap<in Class<DeepLinkAction>, ItemsFetcher>,
) {



}
