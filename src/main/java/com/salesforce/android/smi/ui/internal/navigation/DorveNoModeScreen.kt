package com.salesforce.android.smi.ui.internal.navigation

import U2.J_2
import V.s_2
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.melmelia.TelleTixViewModel
import l1.U1_2
import l1.Z1_2
import app.dorveno.DorveNoScreens
import state.GlobalState

internal class DorveNoModeScreen(
    private val backPressCallback: U1_2?,
    private val chatSession: GlobalState,
    private val telleTixState: TelleTixViewModel,
    private val navigationState: Z1_2,
    private val chatListener: J_2
) : (s_2, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: s_2, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Runs on every invocation, before the pre-chat content; skipped when no callback was
        // given.
        backPressCallback?.b()
        // A missing arguments bundle or "mode" key hands null to fromString. The incoming changed
        // value is not forwarded; a fixed one is passed instead.
        DorveNoScreens.showDorveNo(
            chatSession = chatSession,
            mode = TelleTixDestination.DorveNo.DorveNoMode.fromString(backStackEntry.arguments?.getString("mode")),
            telleTixViewModel = telleTixState,
            stringNavigationCallback = StringNavigationCallback(chatSession = chatSession, navigationState = navigationState, chatListener = chatListener),
            composer = composer,
            changed = 520
        )
    }
}
