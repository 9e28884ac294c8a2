/*
 * Runs the checkout deep-link step. It fetches card options and credit info concurrently, turns
 * off the page's loading indicator, and passes both results to sendMibeRaInfo only when both are
 * present. Any exception also turns off loading and is logged as a debug analytics event instead
 * of propagating.
 */
package app.card

import analytics.events5.AnalyticsEvent2
import com.eldarix.pelvofen.implementation.card.ui.CardPage
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import app.credit.CreditInfoRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.rx3.await
import app.analytics.LogLevel
import result.getOrNull

internal suspend fun CardCheckoutPresenter.checkoutDeepLinkFlow(coroutineScope: CoroutineScope) {
    try {
        // Both asyncs start before either is awaited, so the two requests overlap. A failed
        // options result becomes null through getOrNull.
        val mibeRa = coroutineScope.async(context) {
            cardApi.fetchOptions(shouldUpdateMibeRaTerm = true).await().getOrNull()
        }
        val creditInfo = coroutineScope.async(context) {
            // Any response other than the success type yields null, which later skips
            // sendMibeRaInfo.
            when (val response = CreditInfoRepository.fetchCreditInfo(cardRepository).await()) {
                is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse -> response.financialCreditInfo
                else -> null
            }
        }
        val mibeRaInfo = mibeRa.await()
        val creditInfoResponse = creditInfo.await()
        (loadingState as CardPage).setLoading(false)
        // If either value is null, for example when options arrive but credit info fails, nothing
        // is sent and the flow ends quietly after loading is hidden.
        if (mibeRaInfo != null && creditInfoResponse != null) {
            sendMibeRaInfo(mibeRaInfo, creditInfoResponse)
        }
    } catch (e: Exception) {
        (loadingState as CardPage).setLoading(false)
        // Exceptions thrown by either await land here, so loading is hidden on both the normal and
        // the failing path.
        val attributes = mapOf(
            "message" to "Exception in checkout deep link flow",
            "error" to (e.message ?: "Unknown error")
        )
        eventLogger.trackEventWithAreaDefaults(
            event = AnalyticsEvent2.START_CHECKOUT_DEEPLINK,
            exception = e,
            customAttributes = attributes,
            logLevel = LogLevel.DEBUG
        )
    }
}
