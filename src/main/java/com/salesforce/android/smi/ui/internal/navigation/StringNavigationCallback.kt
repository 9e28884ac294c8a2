package com.salesforce.android.smi.ui.internal.navigation

import U2.J_2
import l1.Z1_2
import state.GlobalState

class StringNavigationCallback(
    private val chatSession: GlobalState,
    private val navigationState: Z1_2,
    private val chatListener: J_2
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Reads chatState.link on every call, not once at construction, so later changes are seen.
        TelleTixNavigation.openLink(chatSession.chatState.link, navigationState, it, chatListener)
    }
}
