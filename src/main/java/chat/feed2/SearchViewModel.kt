/*
 * Keeps the search screen's state. A query flow is combined with the paged feed to produce
 * matching messages, and the conversation is turned into participant menu options. Recent queries
 * come from a repository. Every public flow is a lazily started StateFlow that begins as an empty
 * value, and selections lead to navigation.
 */
package chat.feed2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chat.feed.TelleTixPagingState
import chat.feed.RecentSearchHistoryRepository
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import app.model.EntryModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import navigation.NavigationHandler

class SearchViewModel(
    conversation: Flow<Result<Conversation>>,
    pagedItems: Flow<TelleTixPagingState>,
    val sendReply: SendReplyReference,
    val onNavigate: NavigationHandler,
    private val recentSearchHistoryRepository: RecentSearchHistoryRepository =
        RecentSearchHistoryRepository.getInstance(Unit),
) : ViewModel() {
    /**
     * Lazily starts collecting at the first subscriber and keeps going until viewModelScope is
     * cancelled.
     */
    val recentQueries =
        recentSearchHistoryRepository.recentQueries
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = emptyList()
            )

    private val _searchQueryState = MutableStateFlow("")

    /**
     * StateFlow skips values equal to the current one, so submitting the same query twice triggers
     * no new search.
     */
    fun submitQuery(query: String) = _searchQueryState.update { query }

    fun removeRecentQuery(index: Int) = recentSearchHistoryRepository.removeRecentQuery(index)

    /** Opens the chat feed at the picked message. */
    fun selectSearchResult(entry: EntryModel.ConversationEntryItem) {
        onNavigate(TelleTixDestination.TelleTix(entry.entryId))
    }

    val searchQueryFlow = _searchQueryState.asStateFlow()
    /**
     * Results that are not successes are dropped, and the menu items of all participants are
     * flattened. For example, a participant with two items plus one with a null menu yields two
     * items.
     */
    val menuOptions: StateFlow<List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>> =
        ParticipantMenuFlow(ConversationFlow(conversation))
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = emptyList()
            )
    /** Sends the picked menu item as the user's reply, then returns to the chat feed. */
    fun selectMenuItem(item: OptionItem) {
        sendReply(item)
        // The reply is sent before navigating. Passing null, unlike selectSearchResult, opens the
        // feed without a target entry.
        onNavigate(TelleTixDestination.TelleTix(null))
    }


    /**
     * The search reruns whenever the query or the paging state emits, after both have emitted
     * once. Matching is case-sensitive. An empty query matches every non-system message that has
     * preview text, because "abc".contains("") is true.
     */
    val searchResults: StateFlow<List<EntryModel.ConversationEntryItem>> =
        combine(searchQueryFlow, pagedItems) { query, searchState ->
            SearchMessageFilter(query, searchState).filter()
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = emptyList()
        )
}
