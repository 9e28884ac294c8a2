/*
 * Renders the chat feed as a navigation destination. Each time it composes, it hides the keyboard
 * and then draws ChatFeedHost with the back stack entry, the shared global state and the view
 * model.
 */
package com.salesforce.android.smi.ui.internal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavBackStackEntry
import app.melmelia.TelleTixViewModel
import screen.ChatFeedHost
import state.GlobalState

class TelleTixComposable(
    private val keyboardController: SoftwareKeyboardController?,
    private val globalState: GlobalState,
    private val viewModel: TelleTixViewModel,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // This call sits in the composable body, so it runs on every recomposition and not only on
        // first entry.
        keyboardController?.hide()
        ChatFeedHost(backStackEntry, globalState, viewModel)
    }
}
