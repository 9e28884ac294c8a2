/*
 * Resolves shortlinks by taking an id from the url and asking ShortlinkGateway for its details,
 * which ShortlinkResultMapper turns into an action. Failures, including exceptions thrown inside
 * the mapper, become DeepLinkActionError values through ErrorToResultMapper. Urls that do not
 * match the pattern give null.
 */
package app.deeplink.resolve

import app.config.ConfigHolder
import app.data.providers.DeepLinkActionResult
import app.data.providers.OptionalSingleFetcher
import com.eldarix.deeplink.handler.network.ShortlinkGateway
import io.reactivex.rxjava3.core.Single

class ShortlinkFetcher
constructor(
    private val shortlinkGateway: ShortlinkGateway,
    val deeplinkConfigurationUseCase: ConfigHolder
) : OptionalSingleFetcher {

    private val shortLink = "^https:\\/\\/[^\\/]*\\/[a|m]\\/(.*)".toRegex()

    override fun fetchByKey(url: String): Single<DeepLinkActionResult>? {
        if (url.matches(shortLink)) {
            val matchResult = shortLink.find(url) ?: return null
            if (matchResult.groups.size < 2) return null // invalid shortlink!

            val shortlinkId = matchResult.groupValues[1]
                .let {
                    if (it.contains('?')) {
                        it.substring(0, it.indexOf('?'))
                    } else {
                        it
                    }
                }
                .trimEnd('/')
                .let { it.substring(it.lastIndexOf('/') + 1) }

            return shortlinkGateway.getShortLinkDetails(shortlinkId)
                .flatMap(ShortlinkResultMapper(this, shortlinkId, url))
                .onErrorReturn(ErrorToResultMapper())
        }
        return null
    }
}
