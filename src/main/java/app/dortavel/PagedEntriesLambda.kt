/*
 * Renders the paged chat event at one lazy-list index. It wraps the event in FeedScreens' animated
 * item and passes the navigation, text and option callbacks plus the current entry id to
 * FeedScreens.showItem.
 */
package app.dortavel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import app.drawable2.ChatEvents
import app.drawable2.ViewComponents
import app.melmelia.EntryActionHandler
import app.melmelia.OptionItemFunction
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination

@Composable
fun LazyItemScope.PagedEntriesLambda(
    index: Int,
    pagingItems: LazyPagingItems<ChatEvents>,
    actions: ViewComponents,
    onNavigate: (TelleTixDestination) -> Unit,
    onTextChanged: (String) -> Unit,
    state: EntryActionHandler,
    callbacks: OptionItemFunction,
    entryId: MutableState<String?>,
) {
    // The item is nullable because paging may not have loaded this index yet.
    val item: ChatEvents? = pagingItems[index]
    FeedScreens.showAnimatedItem(this, actions, item) {
        FeedScreens.showItem(this, item, onNavigate, entryId.value, onTextChanged, state, callbacks)
    }
}
