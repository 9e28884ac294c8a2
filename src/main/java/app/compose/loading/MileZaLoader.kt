/*
 * Fetches the edu page on the presenter's background context and waits for it. It then writes the
 * result into the presenter's state: a loaded page is tracked as a page view and shown, and a load
 * error is shown as an error.
 */
package app.compose.loading

import app.analytics6.SuperAppPages
import app.mileza.MileZaEduPageUiState
import app.mileza.state.MileZaState
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.superapp.implementation.milezaV2.ui.MileZaEduPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.rx3.await

open class MileZaLoader(
    private val viewModel: MileZaEduPresenter,
) {
    open suspend fun load(scope: CoroutineScope) {
        // The async child runs in the caller's scope, so cancelling that scope cancels the fetch.
        // A failure thrown by the fetch is rethrown by await instead of becoming DataLoadError.
        val response = scope.async(viewModel.backgroundContext) {
            viewModel.eduPageRepository.fetchEduPage().await()
        }.await()

        when (response) {
            is MileZaState.DataLoaded -> {
                viewModel.trackingGateway.trackPage(Page(response.mileZaEduResponse.pageName, SuperAppPages.superAppArea))
                // Tracking happens before the state update, and copy replaces only pageUiState.
                viewModel.state.value = viewModel.state.value.copy(
                    pageUiState = MileZaEduPageUiState.Loaded(response.mileZaEduResponse),
                )
            }
            is MileZaState.DataLoadError -> {
                viewModel.state.value = viewModel.state.value.copy(
                    pageUiState = MileZaEduPageUiState.Error(response.errorResponse),
                )
            }
        }
    }
}
