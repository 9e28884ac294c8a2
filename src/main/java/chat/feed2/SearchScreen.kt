/*
 * Shows the search screen in two layers. SearchRoute gets a SearchViewModel from the current
 * ViewModelStoreOwner and reads each of its state flows as a plain value. It passes those values,
 * along with view-model method references and navigation lambdas, down to SearchContent.
 * SearchContent only lays out SearchScreenBody inside a titled screen. Data moves down as
 * arguments and user actions move back up through the callbacks, so neither composable keeps
 * search state of its own.
 */
package chat.feed2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.scaffold.titledScreen
import icons.BrandingHost
import state.GlobalState
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import app.model.EntryModel
import app.drawable2.R
import navigation.NavigationHandler

@Composable
fun SearchRoute(
    globalState: GlobalState,
    sharedViewModel: SearchSharedViewModel,
) {
    // A new handler is built on every recomposition. The factory is only used when the view model
    // is first created, so the view model keeps the first instance while the lambdas below use the
    // newest one.
    val onNavigate = NavigationHandler(globalState)
    // If the composition has no ViewModelStoreOwner, checkNotNull throws IllegalStateException
    // with this message. Once a SearchViewModel exists in that owner's store, it is returned again
    // instead of being rebuilt.
    val viewModel =
        viewModel<SearchViewModel>(
            viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" },
            factory = TelleTixViewModelFactory(sharedViewModel, onNavigate)
        )

    // Each collectAsState starts from the StateFlow's current value and recomposes on later
    // emissions, so every list below starts empty.
    SearchContent(
        allowTranscriptDownload = globalState.configuration.transcriptConfiguration.allowTranscriptDownload,
        recentQueries = viewModel.recentQueries.collectAsState().value,
        searchQuery = viewModel.searchQueryFlow.collectAsState().value,
        searchResults = viewModel.searchResults.collectAsState().value,
        onQueryChanged = viewModel::submitQuery,
        onRemoveRecentQuery = viewModel::removeRecentQuery,
        onSelectSearchResult = viewModel::selectSearchResult,
        menuItems = viewModel.menuOptions.collectAsState().value,
        onSelectMenuItem = viewModel::selectMenuItem,
        onNavigateToTranscriptViewer = { onNavigate.navigateToTranscriptViewer() },
        onClose = { onNavigate.close() }
    )
}

/**
 * Holds no state of its own. It renders only what it is given and reports every user action
 * through a callback.
 */
@Composable
fun SearchContent(
    allowTranscriptDownload: Boolean,
    recentQueries: List<String>,
    searchQuery: String,
    searchResults: List<EntryModel.ConversationEntryItem>,
    onQueryChanged: (String) -> Unit,
    onRemoveRecentQuery: (Int) -> Unit,
    onSelectSearchResult: (EntryModel.ConversationEntryItem) -> Unit,
    menuItems: List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>,
    onSelectMenuItem: (OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem) -> Unit,
    onNavigateToTranscriptViewer: () -> Unit,
    onClose: () -> Unit
) {
    // The back action is the same onClose used for closing. The content lambda ignores both of its
    // parameters.
    titledScreen(
        title = stringResource(R.string.smi_participant_client_menu_title),
        onBack = onClose,
        container = BrandingHost.getBranding().colors.background
    ) { _, _ ->
        SearchScreenBody(
            allowTranscriptDownload = allowTranscriptDownload,
            recentQueries = recentQueries,
            searchQuery = searchQuery,
            searchResults = searchResults,
            onQueryChanged = onQueryChanged,
            onRemoveRecentQuery = onRemoveRecentQuery,
            onSelectSearchResult = onSelectSearchResult,
            menuItems = menuItems,
            onSelectMenuItem = onSelectMenuItem,
            onNavigateToTranscriptViewer = onNavigateToTranscriptViewer
        )
    }
}
