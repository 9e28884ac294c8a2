/*
 * Shows the DorveNo pre-chat content for a route. Each composition hides the soft keyboard, turns
 * the entry's "mode" argument into a DorveNoMode through fromString, and hands it to showDorveNo.
 * The session, the view model and a link callback go along with it.
 */
package com.salesforce.android.smi.ui.internal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.UriHandler
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.melmelia.TelleTixViewModel
import app.dorveno.showDorveNo
import state.GlobalState

/**
 * All five dependencies are fixed at construction, and only keyboardController may be null.
 */
internal class DorveNoModeScreen(
    private val keyboardController: SoftwareKeyboardController?,
    private val chatSession: GlobalState,
    private val telleTixState: TelleTixViewModel,
    private val uriHandler: UriHandler,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    /**
     * A new StringNavigationCallback is created inline on each recomposition from the same
     * session, URI handler and nav controller. The animation scope goes unused.
     */
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Runs on every composition, before the pre-chat content; skipped when no keyboard
        // controller was given.
        keyboardController?.hide()
        // A missing arguments bundle or "mode" key hands null to fromString.
        showDorveNo(
            chatSession,
            TelleTixDestination.DorveNo.DorveNoMode.fromString(backStackEntry.arguments?.getString("mode")),
            telleTixState,
            StringNavigationCallback(chatSession = chatSession, uriHandler = uriHandler, navController = navController),
        )
    }
}
