package app.deeplink6

import java.util.Optional

/**
 * One link the attribution SDK resolved: the link it followed ([referringLink]), the URI the app
 * was opened with ([requestedUri]) and the in-app URL it leads to. A campaign link is matched by
 * its referring link only. [consumed] is set once a caller has taken its [result].
 */
class LinkResolution(
    val referringLink: String?,
    val requestedUri: String?,
    deepLinkUrl: Optional<String>,
    val isCampaign: Boolean = false,
) {
    @JvmField
    val result: Optional<String> = deepLinkUrl

    @JvmField
    var consumed: Boolean = false

    override fun toString(): String =
        "LinkResolution(referringLink=$referringLink, requestedUri=$requestedUri, result=$result, isCampaign=$isCampaign)"
}
