package app.telletix

import androidx.navigation.d_2
import app.navigation.GlobalState
import z0.J0_2
import z0.l_2

/**
 * Only the nav controller, navigator and view model reach the entry point; the remaining
 * constructor arguments go unused.
 */
class TelleTixNavHost(
    private val navController: d_2,
    private val navigator: GlobalState,
    private val viewModel: TelleTixDependencies,
    destinationHandler: TelleTixDestinationHandler,
    openAction: TelleTixOpenAction,
    conversationId: String,
    telleTixViewModel: TelleTixViewModel,
    changed: Int
) : (l_2, Int) -> Unit {

    override fun invoke(composer: l_2, ignored: Int) {
        TelleTixEntry(navController, navigator, viewModel, composer, J0_2.a(585))
    }
}
