/*
 * Route content that draws SearchRoute from a session and a view model fixed at construction.
 */
package com.salesforce.android.smi.ui.internal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.melmelia.TelleTixViewModel
import chat.feed2.SearchRoute
import state.GlobalState

/**
 * Holds no state of its own, so every invocation shows SearchRoute with the same two objects.
 */
internal class TelleTixScreen2(
    private val chatSession: GlobalState,
    private val telleTixState: TelleTixViewModel
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Scope and back stack entry are unused.
        SearchRoute(chatSession, telleTixState)
    }
}
