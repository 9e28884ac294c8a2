package com.salesforce.android.smi.ui.internal.navigation

import androidx.compose.ui.platform.UriHandler
import androidx.navigation.NavHostController
import state.GlobalState

class StringNavigationCallback(
    private val chatSession: GlobalState,
    private val uriHandler: UriHandler,
    private val navController: NavHostController
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Reads the link mode on every call, not once at construction.
        openLink(chatSession.configuration.urlDisplayMode, uriHandler, it, navController)
    }
}
