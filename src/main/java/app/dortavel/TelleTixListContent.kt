/*
 * Fills a LazyListScope by making three calls on it in a fixed order: one with the constant key
 * "typingIndicator", one with the count of loaded paging items, and one keyed by typingState. The
 * instance keeps only the values captured when it was built, so each invocation repeats the same
 * calls.
 */
package app.dortavel

import app.melmelia.EntryActionHandler
import app.melmelia.OptionItemFunction
import app.drawable2.ChatEvents
import app.drawable2.ViewComponents
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey

/**
 * Content of the chat feed list: a typing indicator item, the paged entries and a trailing
 * item keyed by [typingState].
 */
class TelleTixListContent(
    private val pagingItems: LazyPagingItems<ChatEvents>,
    private val typingState: ChatEvents.TypingState,
    private val chatState: ViewComponents,
    private val typingModel: ChatEvents.ChatStatus,
    private val onNavigate: (TelleTixDestination) -> Unit,
    private val onLinkClick: (String) -> Unit,
    private val contentState: EntryActionHandler,
    private val contentHandler: OptionItemFunction,
    private val chatStateHolder: MutableState<String>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Each body is wrapped by composableLambdaInstance with its own fixed integer key; this
        // first one captures only chatState and typingModel.
        LazyListScope.a(
            scope,
            "typingIndicator",
            androidx.compose.runtime.internal.composableLambdaInstance(1024334966, true, EntryItemLambda(chatState, typingModel)),
            2
        )
        // For an unloaded placeholder, itemKey returns its own placeholder key instead of calling
        // EntryKeyLambda.
        scope.b(
            pagingItems.b().size,
            pagingItems.itemKey(EntryKeyLambda),
            pagingItems.itemContentType(EntryContentTypeLambda),
            androidx.compose.runtime.internal.composableLambdaInstance(
                1609846271,
                true,
                PagedEntriesLambda(
                    pagingItems,
                    chatState,
                    onNavigate,
                    onLinkClick,
                    contentState,
                    contentHandler,
                    chatStateHolder
                )
            )
        )
        // This key is read from typingState when invoke runs, so it follows whatever key that
        // object holds.
        LazyListScope.a(
            scope,
            typingState.key,
            androidx.compose.runtime.internal.composableLambdaInstance(-237589907, true, EntryItemWithNavigationLambda(chatState, typingState)),
            2
        )
    }
}
