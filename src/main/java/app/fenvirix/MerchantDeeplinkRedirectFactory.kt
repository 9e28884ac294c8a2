/*
 * Builds the redirect page path that MerchantDeeplinkResponseHandler appends, wrapping the given
 * deeplink data unchanged with no checks of its own.
 */
package app.fenvirix

import card.DeeplinkRedirectPathProvider
import card.MerchantDeeplinkData
import com.eldarix.card.implementation.compose.pages.MerchantDeeplinkRedirectPagePath

/**
 * Provides a way to create path for [MerchantDeeplinkRedirectPagePath]
 */
class MerchantDeeplinkRedirectFactory : DeeplinkRedirectPathProvider {
  override fun createRedirectPath(deeplinkData: MerchantDeeplinkData): MerchantDeeplinkRedirectPagePath =
    MerchantDeeplinkRedirectPagePath(deeplinkData)
}
