/*
 * Creates the SearchViewModel from the shared session's conversation and paging state, with
 * replies routed through a SendReplyReference bound to that same session.
 */
package chat.feed2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import navigation.NavigationHandler
import java.lang.Class

class TelleTixViewModelFactory(
    private val session: SearchSharedViewModel,
    private val onNavigate: NavigationHandler
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked; every request gets a SearchViewModel cast to T.
        return SearchViewModel(
            conversation = session.getConversation(),
            pagedItems = session.getPagingState(),
            sendReply = SendReplyReference(session),
            onNavigate = onNavigate
        ) as T
    }
}
