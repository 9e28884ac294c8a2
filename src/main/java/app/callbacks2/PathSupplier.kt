/*
 * Supplies a value by kind from a captured target. Kinds 0, 1 and 2 read the backstack key for the
 * context and cast it to a repayment, exposure limit declination or savings account details path.
 * A key of any other type throws ClassCastException. The remaining kind supplies no path.
 */
package app.callbacks2

import android.content.Context
import events.UiEventHandler
import com.eldarix.checkout.implementation.ExposureLimitDeclinationPath
import com.eldarix.guarantee.implementation.compose.pages.JaldelinPresenter
import com.eldarix.loans.implementation.RepaymentPath
import com.eldarix.savings.v2.implementation.account.details.path.SavingsAccountDetailsPath
import navigation3.BackstackKeys

internal class PathSupplier(val target: Any, val kind: Int) :
    (
        ) -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                with(target as Context) {
                    BackstackKeys.getKey2(this) as RepaymentPath
                }
            }
            1 -> {
                with(target as Context) {
                    BackstackKeys.getKey2(this) as ExposureLimitDeclinationPath
                }
            }
            2 -> {
                with(target as Context) {
                    BackstackKeys.getKey2(this) as SavingsAccountDetailsPath
                }
            }
            else -> {
                // Any other kind sends the jaldelin skip event instead of supplying a path.
                with(target as UiEventHandler<Any>) {
                    handle(
                        JaldelinPresenter.JaldelinEvent.SkipClickedEvent
                    )
                }
                // Returning Unit gives this branch a non-null result, unlike a path lookup.
                Unit
            }
        }
    }
}
