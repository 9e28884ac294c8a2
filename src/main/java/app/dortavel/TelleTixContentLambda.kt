/*
 * Restarts a feed item. When its recompose scope reruns, it hands the seven captured arguments,
 * from the item scope through the action handler, in the same order to FeedScreens.showItem. It
 * also passes the current composer and rebuilt change flags.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.dortavel

import app.melmelia.TelleTixState
import app.melmelia.EntryActionHandler
import app.drawable2.ChatEvents
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope

// Re-invokes the composable with its captured arguments when its scope recomposes.
class TelleTixContentLambda(
    val scope: LazyItemScope,
    val viewModel: ChatEvents,
    val onNavigate: (TelleTixDestination) -> Unit,
    val conversationId: String?,
    val onMessageSent: (String) -> Unit,
    val feedState: TelleTixState,
    val actions: EntryActionHandler,
    val changedBits: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Ignores the incoming changed mask and rebuilds it from changedBits with bit 0 set, so
        // the restarted call recomposes rather than skipping.
        val exactChanged = androidx.compose.runtime.updateChangedFlags(changedBits or 1)
        FeedScreens.showItem(
            scope,
            viewModel,
            onNavigate,
            conversationId,
            onMessageSent,
            feedState,
            actions,
            composer,
            exactChanged,
        )
    }
}
