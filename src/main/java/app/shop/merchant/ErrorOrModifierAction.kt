package app.shop.merchant

import androidx.compose.ui.Modifier
import app.capture.onSeen
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawAmountViewModel

/**
 * Kind 0 applies [onSeen] with the captured action to a modifier; any other kind
 * shows the given error on the deposit/withdraw amount page.
 */
class ErrorOrModifierAction(val target: Any, val kind: Int) : Function1<Any, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any): Any? {
        // Every kind except 0 takes the error branch, so arg must be a Throwable and target the
        // amount view model, or the casts throw.
        when (kind) {
            0 -> {
                val modifier = arg as Modifier
                return modifier.onSeen(ErrorOrModifierCallback(target as Function0<Unit>, 0))
            }
            else -> {
                val error = arg as Throwable
                val page = (target as DepositWithdrawAmountViewModel).page
                page.errorPresenter.showError(error)
                return Unit
            }
        }
    }
}
