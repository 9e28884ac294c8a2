/*
 * Selects one of three callbacks by the type fixed at construction. Type 0 handles a failed
 * card-info load: it ignores the incoming value, logs, and shows a can_not_get_card_data toast.
 * Type 1 passes an ArrayMap to the DAO's linked relation fetch. Any other type routes a PfResult
 * for the loan flow.
 */
package savings.home

import app.data.dao.ConversationEntryDao2
import app.loans.events.LoanPresenter
import app.onboarding.state.PfResult
import app.resources.savings.StringIds
import app.ui.FlowHost
import com.eldarix.pelvofen.implementation.loans.ui.LoanPage
import com.eldarix.savings.v2.implementation.home.ui.SavingsHomePageV2

// Shared handler whose behaviour is selected by type.
class CardDataHandler(
    private val target: Any,
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val presenter = target as SavingsHomePresenter
                presenter.logInternalError(
                    message = "Card info data load error",
                    throwable = null,
                )
                (presenter.loadingState as SavingsHomePageV2).showToastResId(
                    msg = StringIds.can_not_get_card_data,
                )
            }

            1 -> (target as ConversationEntryDao2).fetchLinkedRelations(value as androidx.collection.ArrayMap<*, *>)

            else -> {
                val result = value as PfResult
                val loanPresenter = target as LoanPresenter
                // Only a Completed terminal result ends the flow through FlowHost. Every other
                // result, including other terminal kinds, goes to the loan presenter's result
                // handler.
                if (result is PfResult.Terminal.Completed) {
                    FlowHost.FlowHelper.completeFlow(loanPresenter.page as LoanPage)
                } else {
                    loanPresenter.resultHandler.handle(result)
                }
            }
        }
    }
}
