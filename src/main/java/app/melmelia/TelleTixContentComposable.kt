/*
 * Composable holder built from the navigation controller, GlobalState, view model, view components
 * and other arguments. Each time it is invoked, it renders telleTixScreen with the stored values.
 */
package app.melmelia

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import com.salesforce.android.smi.ui.internal.navigation.LinkClickHandler
import state.GlobalState
import app.drawable2.ViewComponents

internal class TelleTixContentComposable(
    private val navController: androidx.navigation.NavController,
    private val navigator: GlobalState,
    private val viewModel: TelleTixViewModel,
    private val uiState: ViewComponents,
    private val onExit: () -> Unit,
    destinationFunction: DestinationFunction,
    label: String,
    private val onNavigate: LinkClickHandler,
    private val lifecycleOwner: LifecycleOwner,
    changed: Int,
) {
    @Composable
    operator fun invoke() {
        // uiState is passed as viewComponents, and the link-click handler is passed as onNavigate.
        telleTixScreen(
            navController = navController,
            navigator = navigator,
            viewModel = viewModel,
            viewComponents = uiState,
            onNavigate = onNavigate
        )
    }
}
