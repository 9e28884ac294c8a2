/*
 * Wraps a call to FeedScreens.showFeed in a function object that takes a Composer and an Int, so
 * code holding only that function can draw the chat feed again later. All feed inputs are fixed
 * when the object is built, and only the composer comes from each call, so the feed is drawn into
 * whichever composition invokes it. The file-level suppression lets this file use declarations
 * Kotlin would otherwise reject as not visible.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.dortavel

import app.melmelia.EntryActionHandler
import app.melmelia.OptionItemFunction
import app.melmelia.ReadEntryHandler
import app.drawable2.ChatEvents
import app.drawable2.ViewComponents
import chat.feed.ConnectionState
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems

/**
 * Re-invokes [FeedScreens.showFeed] with the captured arguments and the given composer.
 */
class TelleTixContent(
    private val animationDelay: Long,
    private val items: LazyPagingItems<ChatEvents>,
    private val chatItemState: ChatEvents.ChatStatus,
    private val feedState: TelleTixState,
    private val attachment: ConnectionState.ConnectionStateTracker,
    private val showTyping: Boolean,
    private val title: String,
    private val chatState: ChatEvents,
    private val chatHelper: ViewComponents,
    private val chatContext: ReadEntryHandler,
    private val chatAction: EntryActionHandler,
    private val onNavigate: (TelleTixDestination) -> Unit,
    private val onSend: OptionItemFunction,
    private val onMessageClick: (String) -> Unit,
    changedFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed value is never read, so every call repeats the same captured arguments
     * and flags; showing different feed data needs a new instance.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The last argument is always updateChangedFlags(4615), whatever changed holds.
        FeedScreens.showFeed(
            animationDelay,
            items,
            chatItemState,
            feedState,
            attachment,
            showTyping,
            title,
            chatState,
            chatHelper,
            chatContext,
            chatAction,
            onNavigate,
            onSend,
            onMessageClick,
            composer,
            updateChangedFlags(4615)
        )
    }
}
