/*
 * Composable lambda that renders TelleTixEntry from the stored nav controller, navigator and
 * dependencies object, passing on the composer it receives.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.telletix

import androidx.navigation.NavController
import state.GlobalState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

class TelleTixNavHost(
    private val navController: NavController,
    private val navigator: GlobalState,
    private val viewModel: TelleTixDependencies,
    destinationHandler: TelleTixDestinationHandler,
    openAction: TelleTixOpenAction,
    conversationId: String,
    telleTixViewModel: TelleTixViewModel,
    changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignored: Int) {
        // The changed flags passed on are fixed at 585; they are not derived from the incoming
        // int, which is ignored.
        TelleTixEntry(navController, navigator, viewModel, composer, updateChangedFlags(585))
    }
}
