package state

import androidx.navigation.NavHostController
import app.session.ConversationRepository
import app.session.SmiCoreClient
import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import com.salesforce.android.smi.ui.internal.navigation.TelleTixNavigator
import kotlinx.coroutines.CoroutineScope

/**
 * State that the chat screens share: the chat's nav controller and the way out of the chat.
 * Destinations go through a [TelleTixNavigator] queue, so a newer request replaces one that has
 * not run yet, and a failed navigation falls back to the start destination.
 */
class GlobalState internal constructor(
    val navController: NavHostController,
    private val coroutineScope: CoroutineScope,
    /** Leaves the chat; system back on the chat feed calls it. */
    val onExit: () -> Unit,
    /** The configuration the chat was opened with (its link mode and transcript settings). */
    internal val configuration: UIConfiguration,
    /** The core client of that configuration, which the chat's view models read from. */
    val coreClient: SmiCoreClient,
) {
    /** The conversation the chat shows, that of the configuration's conversation id. */
    val conversationClient: ConversationRepository by lazy { coreClient.getSession(configuration.conversationId) }

    private val navigator = TelleTixNavigator(navController, coroutineScope)

    fun navigate(destination: TelleTixDestination) {
        navigator.navigationQueue.start(coroutineScope, destination)
    }

    /** Pops the current screen, or goes to the start when nothing is left to pop. */
    fun navigateBack() {
        navigate(TelleTixDestination.PopBackStack)
    }
}
