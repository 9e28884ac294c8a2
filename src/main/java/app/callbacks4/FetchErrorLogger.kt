/*
 * Routes failure callbacks by kind. The onboarding presenter's tracking gateway gets an analytics
 * event tagged with the response's class, and the payment method page receives a
 * TrackScreenshotError event on its resultRelay. Owner and argument must match the kind, or the
 * casts throw.
 */
package app.callbacks4

import analytics.TrackingListener
import analytics.events5.AnalyticsEvent2
import app.network.result.ApiResult
import app.payment.selection.SelectPaymentMethodPresenter
import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPresenter
import com.eldarix.payment.prefs.implementation.compose.pages.PaymentMethodPageCompose

// kind 0 logs a fetch error on the onboarding screen; any other kind forwards an error to the payment method page.
class FetchErrorLogger(
    val owner: Any,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Only the simple class name of the response is recorded, under response_type, and
                // none of its contents.
                val response = p1 as ApiResult<*, *>
                TrackingListener.Defaults.logEventDefaults(
                    (owner as OnboardingIntroPresenter).trackingGateway,
                    AnalyticsEvent2.CARD_ONBOARDING_SCREEN_PP_FETCH_ERROR,
                    mapOf(KEY_RESPONSE_TYPE to response.javaClass.simpleName),
                    null,
                    4
                )
            }
            else -> {
                val error = p1 as Throwable
                (owner as PaymentMethodPageCompose).resultRelay.accept(
                    SelectPaymentMethodPresenter.PaymentMethodEvent.TrackScreenshotError(error)
                )
            }
        }
        return Unit
    }
    private companion object {
        private const val KEY_RESPONSE_TYPE = "response_type"
    }
}
