package com.salesforce.android.smi.ui.internal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import state.GlobalState
import chat.ui.TranscriptScreen

internal class ChatContentScreen(private val chatSession: GlobalState) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The back stack entry is unused; only chatSession reaches the transcript screen.
        TranscriptScreen(chatSession)
    }
}
