/*
 * Routes one callback argument, by kind, to a merchant click callback, a checkout presenter
 * failure event, a browser load-failure record, or a string callback fed with a selection id. Each
 * kind casts both the argument and the target to fixed types, so the kind chosen at construction
 * fixes what may be passed in.
 */
package app.shop.merchant

import app.browser.handlers.ScreenPlacement
import app.feed.action.MerchantUi
import com.eldarix.browser.implementation.ca.BrowserCanadaPresenter
import com.eldarix.checkout.implementation.compose.pages.RenleVelAndPaymentPage
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter
import results.LoadResult
import selection.SelectionResult

/** Handles one of several callbacks, selected by [kind], with the captured [target]. */
class ResultCallbackHandler(val target: Any, val kind: Int) : Function1<Any, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any): Any? {
        val captured = target
        when (kind) {
            0 -> {
                val merchant = arg as MerchantUi
                (captured as Function2<Int, MerchantUi, Unit>).invoke(0, merchant)
                return Unit
            }
            1 -> {
                val error = arg as Throwable
                (captured as RenleVelAndPaymentPage).presenter
                    .onEvent(ReviewAndPaymentPresenter.Event.Failed(error))
                return Unit
            }
            2 -> {
                val error = arg as Throwable
                val presenter = captured as BrowserCanadaPresenter
                // The error is recorded as a failed load for the BROWSER placement and not
                // rethrown.
                presenter.performanceTracker.record(ScreenPlacement.BROWSER, LoadResult.Failure.Error(error))
                return Unit
            }
            else -> {
                val result = arg as SelectionResult.Selected
                (captured as Function1<String, Unit>).invoke(result.id)
                return Unit
            }
        }
    }
}
