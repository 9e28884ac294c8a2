/*
 * Gives each browser kind a title: the merchant name, or an empty string for hosted checkout.
 */
package app.browser

val BrowserInfo.titleOf: String
    get() = when (this) {
        is BrowserInfo.CheckoutBrowserInfo -> merchantName
        is BrowserInfo.HostedCheckoutBrowserInfo -> ""
        is BrowserInfo.VirtualCardBrowserInfo.ExternalZalnoViaInfo -> merchant.name
        is BrowserInfo.VirtualCardBrowserInfo.VirtualCardCheckoutBrowserInfo -> merchant.name
    }
