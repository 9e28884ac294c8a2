/*
 * Routes one of three callbacks by the type fixed at construction. Type 0 logs a failed
 * add-card-to-wallet call on the savings presenter and shows a toast. Type 1 asks the cashflow
 * intro page to show its generic error. Any other type hands an ArrayMap to the DAO's nested
 * relation fetch.
 */
package savings.home

import app.data.dao.ConversationEntryDao2
import app.resources.savings.StringIds
import com.eldarix.cashflow.implementation.cashflow.ui.intro.CashflowIntroPresenter
import com.eldarix.savings.v2.implementation.home.ui.SavingsHomePageV2

// Shared handler whose behaviour is selected by type.
class AddCardErrorHandler(
    private val target: Any,
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val error = value as Throwable
                val presenter = target as SavingsHomePresenter
                // Logging comes before any toast, so the error is recorded even if casting
                // loadingState to SavingsHomePageV2 fails.
                presenter.logInternalError(
                    message = "Add card to wallet failed",
                    throwable = error,
                )
                // The toast text is the throwable's own message when present, then its cause's
                // message, then the error_while_adding_card_to_wallet string resource.
                val message = error.message
                if (message != null) {
                    (presenter.loadingState as SavingsHomePageV2).showToast(message = message)
                } else {
                    // Fall back to the cause's message, then to a generic string
                    val causeMessage = error.cause?.message
                    if (causeMessage != null) {
                        (presenter.loadingState as SavingsHomePageV2).showToast(message = causeMessage)
                    } else {
                        (presenter.loadingState as SavingsHomePageV2).showToastResId(
                            msg = StringIds.error_while_adding_card_to_wallet,
                        )
                    }
                }
            }

            1 -> (target as CashflowIntroPresenter).page.showGenericError()

            else -> (target as ConversationEntryDao2).fetchNestedRelations(value as androidx.collection.ArrayMap<*, *>)
        }
    }
}
