/*
 * Handles one of three callbacks chosen by kind: tracking an installments submit error, wrapping a
 * Modifier so that a visibility callback runs, or passing a promotion's ari to a receiver
 * function.
 */
package app.renlevel

import androidx.compose.ui.Modifier
import app.analytics.events2.AnalyticsEvents
import app.capture.onSeen
import checkout.flow.PaymentPageData
import com.eldarix.checkout.implementation.compose.pages.RenleVelAndPaymentPage
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter
import promotions.PromotionsResponse

class ErrorAndClickHandler(val receiver: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any = when (kind) {
        0 -> {
            val throwable = input as Throwable
            val presenter = receiver as ReviewAndPaymentPresenter
            // Kind 0 requires pageData to be InstallmentsPageData; otherwise this cast throws
            // before anything is tracked.
            val pageData = presenter.pageData as PaymentPageData.InstallmentsPageData
            presenter.trackingGateway.trackAction(
                AnalyticsEvents.submitDisclosuresAndPaymentError,
                pageData.merchantAri,
                pageData.checkoutAri,
            )

            (presenter.page as RenleVelAndPaymentPage).trackSubmitError(
                pageData.merchantAri,
                pageData.checkoutAri,
                throwable,
            )
            Unit
        }
        1 -> {
            val modifier = input as Modifier
            // Kind 1's receiver must be a Function0<Unit>, since CheckoutStateComputer kind 1
            // casts it and invokes it; the wrapped Modifier is returned.
            modifier.onSeen(CheckoutStateComputer(receiver, 1))
        }
        else -> {
            val promo = input as PromotionsResponse.PromotionImageDataModel
            (receiver as Function1<Any, *>).invoke(promo.ari)
            Unit
        }
    }
}
