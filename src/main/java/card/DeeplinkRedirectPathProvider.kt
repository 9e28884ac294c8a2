package card

import paths.PageOptions

/**
 * Builds the page that shows a merchant's deep link before handing off to the merchant's app
 * (app.fenvirix.MerchantDeeplinkRedirectFactory builds the redirect page path).
 */
interface DeeplinkRedirectPathProvider {
  fun createRedirectPath(deeplinkData: MerchantDeeplinkData): PageOptions
}
