package com.salesforce.android.smi.ui.internal.navigation

import V.s_2
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import state.GlobalState
import chat.ui.TranscriptScreen

internal class ChatContentScreen(private val chatSession: GlobalState) : (s_2, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: s_2, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        // The back stack entry and incoming changed value are unused; only chatSession reaches the
        // transcript screen.
        TranscriptScreen.show(
            chatSession = chatSession,
            composer = composer,
            changed = 8
        )
    }
}
