/*
 * Runs one of three actions chosen by kind, casting receiver and input to the types that branch
 * expects: reporting a review page submit error, emitting a limits info link event, or selecting a
 * payment option by index. A receiver or input of the wrong type for its kind throws
 * ClassCastException.
 */
package app.renlevel

import app.analytics.events2.AnalyticsEvents
import app.limits.state.LimitsStateHolder
import app.promotions.PaymentOptionSelector
import com.eldarix.checkout.implementation.compose.pages.RenleVelAndPaymentPage
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter
import com.eldarix.pelvofen.implementation.limits.ui.LimitsDetailsEvent

class ActionDispatcher(val receiver: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        // Only 0 and 1 are matched, so any other kind, such as 2 or -1, takes the index branch.
        return when (kind) {
            0 -> {
                val throwable = input as Throwable
                val presenter = receiver as ReviewAndPaymentPresenter
                // The same failure is reported twice: once to the tracking gateway and once to the
                // page along with the throwable.
                presenter.trackingGateway.trackAction(
                    AnalyticsEvents.submitDisclosuresAndPaymentError,
                    presenter.pageData.merchantAri,
                    presenter.pageData.checkoutAri,
                )
                (presenter.page as RenleVelAndPaymentPage).trackSubmitError(
                    presenter.pageData.merchantAri,
                    presenter.pageData.checkoutAri,
                    throwable,
                )
                Unit
            }
            1 -> {
                val link = input as String
                val action = LimitsDetailsEvent.InfoBulletLinkClicked(link)
                (receiver as LimitsStateHolder).eventSubject.onNext(action)
                Unit
            }
            else -> {
                // Unlike the other branches, this returns whatever select returns rather than
                // Unit.
                val index = input as Int
                (receiver as PaymentOptionSelector).select(index)
            }
        }
    }
}
