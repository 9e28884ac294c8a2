/*
 * Selects one of four behaviours by listenerType. Type 0 shows the magic moment sheet only when
 * the Optional holds a response. Type 1 forwards a String to a function listener. Type 2 returns a
 * Boolean telling whether a collection listener contains the value. Any other type stores the
 * wallet flag in the loan presenter's state.
 */
package savings.home

import app.loans.events.LoanPresenter
import com.eldarix.savings.v2.network.direct_deposit.GetDirectDepositMagicMomentResponse
import java.util.Optional

// Shared handler whose behaviour is selected by listenerType.
class DispatchingFunction(
    private val listener: Any,
    private val listenerType: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(params: Any?): Any? {
        return when (listenerType) {
            0 -> {
                (params as Optional<GetDirectDepositMagicMomentResponse>)
                    .ifPresent(MagicMomentHandler(listener as SavingsHomePresenter)::invoke)
                Unit
            }

            1 -> {
                (listener as (String) -> Any?).invoke(params as String)
                Unit
            }

            2 -> (listener as Collection<*>).contains(params)

            else -> {
                val isInWallet = params as Boolean
                val loanPresenter = listener as LoanPresenter
                loanPresenter.setState(loanPresenter.state.withInWallet(isInWallet))
                Unit
            }
        }
    }
}
