/*
 * Applies a page-load result to the presenter. A loaded page is appended to the presenter's
 * accumulated statements and then published together with the next page. After that, any selected
 * statement's PDF is downloaded. Network and server errors both set an error page state that
 * carries the error.
 */
package app.statements.bindings

import com.eldarix.savings.v2.implementation.statements.ui.StatementsPageResult
import com.eldarix.savings.v2.implementation.statements.ui.StatementsPresenter
import com.eldarix.savings.v2.implementation.statements.ui.StatementsState.StatementsErrorState
import com.eldarix.savings.v2.implementation.statements.ui.StatementsState.StatementsLoadedState

internal class StatementsStateHandler(
    private val viewModel: StatementsPresenter,
    private val selectedStatementId: String?
) : (StatementsPageResult) -> Unit {
    override fun invoke(state: StatementsPageResult) {
        when (state) {
            is StatementsPageResult.PageLoaded -> {
                // Statements accumulate across pages, so a page delivered twice adds its
                // statements twice.
                viewModel.loadedStatements.addAll(state.statements)
                viewModel.viewModel.updatePageState(StatementsLoadedState)
                viewModel.viewModel.uiState.value =
                    viewModel.viewModel.uiState.value.copy(
                        nextPage = state.nextPage
                    )
                // Each write copies the latest value, so this one keeps the nextPage set just
                // above. Observers may see the intermediate state between the two writes.
                viewModel.viewModel.uiState.value =
                    viewModel.viewModel.uiState.value.copy(
                        statements = viewModel.loadedStatements
                    )
                // selectedStatementId is fixed for the handler's lifetime, so each loaded page
                // calls downloadStatementPdf again while it is non-null.
                selectedStatementId?.let {
                    viewModel.downloadStatementPdf(it)
                }
            }
            is StatementsPageResult.PageNetworkError -> {
                viewModel.viewModel.updatePageState(StatementsErrorState(state.error))
            }
            is StatementsPageResult.PageServerError -> {
                viewModel.viewModel.updatePageState(StatementsErrorState(state.error))
            }
        }
    }
}
