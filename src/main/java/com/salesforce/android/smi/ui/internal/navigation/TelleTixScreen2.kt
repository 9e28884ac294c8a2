package com.salesforce.android.smi.ui.internal.navigation

import V.s_2
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.melmelia.TelleTixViewModel
import feed.SearchRoute
import state.GlobalState

internal class TelleTixScreen2(
    private val chatSession: GlobalState,
    private val telleTixState: TelleTixViewModel
) : (s_2, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: s_2, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Scope and back stack entry are unused, and the incoming changed value is replaced by a
        // fixed one.
        SearchRoute(
            chatSession = chatSession,
            telleTixViewModel = telleTixState,
            composer = composer,
            changed = 72
        )
    }
}
