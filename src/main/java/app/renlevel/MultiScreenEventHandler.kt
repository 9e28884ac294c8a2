/*
 * Routes one incoming value to one of three handlers, chosen by the integer kind fixed at
 * construction. The target is cast to whatever type that branch expects, so a mismatched kind and
 * target pair throws ClassCastException only when invoke runs. Kind 0 sends a screenshot to a
 * payment page's relay, and kind 2 passes a promotion image's ari to a string callback. Every
 * other kind drives the statements presenter through back navigation, paging, refresh, PDF
 * download and dialog dismissal.
 */
package app.renlevel

import analytics.pages.AnalyticsPages
import com.eldarix.checkout.implementation.compose.pages.RenleVelAndPaymentPage
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter
import com.eldarix.savings.v2.implementation.statements.ui.StatementsPresenter
import com.eldarix.savings.v2.implementation.statements.ui.StatementsState
import app.ui.FlowHost.FlowHostUtil
import promotions.PromotionsResponse

/**
 * Event handler shared by several screens; [kind] selects which handler runs against [target].
 */
class MultiScreenEventHandler(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The value must be the raw screenshot bytes; it is wrapped in a confirmation
                // event unchanged.
                val screenshot = value as ByteArray
                (target as RenleVelAndPaymentPage).relay
                    .accept(ReviewAndPaymentPresenter.ReviewAndPaymentEvent.ConfirmationButtonClicked(screenshot))
            }
            2 -> {
                val imageData = value as PromotionsResponse.PromotionImageDataModel
                @Suppress("UNCHECKED_CAST")
                (target as (String) -> Any?).invoke(imageData.ari)
            }
            else -> {
                val event = value as StatementsPresenter.StatementsEvent
                val presenter = target as StatementsPresenter
                when (event) {
                    StatementsPresenter.StatementsEvent.BackClick -> {
                        FlowHostUtil.restartFlow(presenter.page)
                    }
                    StatementsPresenter.StatementsEvent.LoadMoreStatements -> {
                        // The pre-increment stores the new page number before loadPage receives
                        // it, so page 2 leads to loading page 3, and the counter stays advanced
                        // whatever the load does.
                        presenter.loadPage(++presenter.currentPage, null)
                    }
                    StatementsPresenter.StatementsEvent.RefreshClicked -> {
                        // A refresh resets paging to 1 and empties the accumulated statements
                        // before loading, so the reload starts from an empty list.
                        presenter.currentPage = 1
                        presenter.loadedStatements.clear()
                        presenter.loadPage(presenter.currentPage, null)
                    }
                    is StatementsPresenter.StatementsEvent.StatementClick -> {
                        presenter.downloadStatementPdf(event.statementId)
                    }
                    StatementsPresenter.StatementsEvent.DismissDialog -> {
                        // Dismissing the dialog puts the view model back into the loading state
                        // rather than a loaded one.
                        presenter.viewModel.setState(StatementsState.StatementsLoadingState)
                    }
                }
            }
        }
    }
}
