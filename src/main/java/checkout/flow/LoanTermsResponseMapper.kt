/*
 * An RxJava function that delegates every result to the presenter's handleResponse with the stored
 * navigation mode. When a successful response carries adaptive terms, it records analytics first.
 */
package checkout.flow

import analytics.events5.AnalyticsEvent2
import navigation3.NavigationMode
import app.network.result.ApiResult
import checkout.sections.ComposeSections
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import io.reactivex.rxjava3.functions.Function

internal class LoanTermsResponseMapper(
    val owner: CheckoutPfPresenter,
    val mode: NavigationMode,
) : Function<ApiResult<*, *>, Any?> {

    override fun apply(it: ApiResult<*, *>): Any? {
        // Only a success whose body is AdaptiveTerms sends the approval event and the page view.
        // Errors and other bodies go straight to handleResponse.
        if (it is ApiResult.SuccessResponse) {
            val response = it.body as CheckoutPfResponse
            if (response is CheckoutPfResponse.AdaptiveTerms) {
                // The origin and subpath entries both take the origin's analytics name.
                val overrides = mapOf(
                    "origin" to owner.origin().analyticsName(),
                    "checkout_ari" to owner.checkoutAri,
                    "merchant_ari" to owner.merchantAri,
                    "subpath" to owner.origin().analyticsName()
                )
                owner.tracker.trackEvent(AnalyticsEvent2.LOAN_TERMS_APPROVED, overrides)
                owner.tracker.trackPage(ComposeSections.LOAN_TERMS, owner.merchantAri, owner.checkoutAri)
            }
        }
        return owner.handleResponse(it, mode)
    }
}
