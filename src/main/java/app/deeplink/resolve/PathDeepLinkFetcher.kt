package app.deeplink.resolve

import app.config.ShortlinkDetails
import app.data.providers.DeepLinkActionResult
import app.data.providers.DeepLinkConfig
import app.data.providers.OptionalSingleFetcher
import io.reactivex.rxjava3.core.Single

class PathDeepLinkFetcher
constructor(
    private val deepLinkActionResolver: DeepLinkConfig
) : OptionalSingleFetcher {

    private val path = "^https:\\/\\/[^\\/]*\\/u\\/(.*)".toRegex()

    override fun fetchByKey(url: String): Single<DeepLinkActionResult>? {
        if (url.matches(path)) {
            val captureGroups = path.find(url)?.groups
            val pathToSection = when {
                captureGroups == null || captureGroups.size <= 1 -> null
                else -> captureGroups[1]?.value?.split("?")?.firstOrNull()
            } ?: return null

            // The first provider that supports the path wins. A match with no provider, a data
            // source absent from the configured actions, or a null data source all fall back to
            // UnknownAction, so a matching url always succeeds. The id is read from the path with its
            // query, as DeepLinkPage.getId documents ("card/statements/?year=2020&month=1" gives
            // "?year=2020&month=1").
            val action = deepLinkActionResolver.deepLinkActionProviders
                .find { it.dataSource.supportsPath(pathToSection) }
                ?.let { paramsSource ->
                    when (paramsSource.dataSource) {
                        in (deepLinkActionResolver.deeplinkConfigurationUseCase.config.get() as ShortlinkDetails).actions -> paramsSource.getDataSourceFor(paramsSource.dataSource.getId(captureGroups!![1]!!.value))
                        else -> com.eldarix.navigation.deeplinks.UnknownAction
                    } ?: com.eldarix.navigation.deeplinks.UnknownAction
                } ?: com.eldarix.navigation.deeplinks.UnknownAction

            return Single.just(DeepLinkActionResult.DeepLinkActionSuccess(action))
        }
        return null
    }
}
