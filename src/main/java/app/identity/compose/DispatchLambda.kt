/*
 * A single (Any) -> Unit callback serving two uses: kind 0 sets a semantics test tag, and any
 * other kind forwards a PfResult to a presenter.
 */
package app.identity.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.payment.selection.SelectPaymentMethodPresenter
import app.onboarding.state.PfResult
import androidx.compose.ui.semantics.testTag

class DispatchLambda(val target: Any, val kind: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // The casts are unchecked, so a target or value of the wrong type throws
        // ClassCastException.
        when (kind) {
            0 -> (value as SemanticsPropertyReceiver).testTag = target as String
            else -> {
                (target as SelectPaymentMethodPresenter).pfResultHandler.onResult(value as PfResult)
            }
        }
    }
}
