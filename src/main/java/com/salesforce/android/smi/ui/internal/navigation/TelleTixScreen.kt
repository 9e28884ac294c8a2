/*
 * Renders the telleTix screen as a navigation destination. Each time it composes, it hides the
 * keyboard and draws telleTixScreen with the default entry renderer. It also builds a new
 * StringNavigationCallback from the state, the URI handler and the controller.
 */
package com.salesforce.android.smi.ui.internal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.UriHandler
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.drawable2.ViewComponents
import app.melmelia.telleTixScreen
import app.melmelia.TelleTixViewModel
import state.GlobalState

class TelleTixScreen(
    private val keyboardController: SoftwareKeyboardController?,
    private val state: GlobalState,
    private val viewModel: TelleTixViewModel,
    private val uriHandler: UriHandler,
    private val navController: NavHostController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // This is the same hide as in TelleTixComposable, so moving between the feed and this
        // screen leaves the keyboard closed.
        keyboardController?.hide()
        // Link taps read the link mode from the configuration at tap time. navController is
        // passed only for its context, which the custom tab launch uses.
        telleTixScreen(
            backStackEntry,
            state,
            viewModel,
            ViewComponents.EntryRendererDefaults.defaultRenderer,
            StringNavigationCallback(state, uriHandler, navController),
        )
    }
}
