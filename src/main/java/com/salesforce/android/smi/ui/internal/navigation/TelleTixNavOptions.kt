package com.salesforce.android.smi.ui.internal.navigation

import androidx.navigation.NavOptionsBuilder

/**
 * Navigates as single top and pops the backstack up to the
 * TelleTixDestination.TelleTix route, keeping that route itself.
 */
internal object TelleTixNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.launchSingleTop = true
        // Popped entries keep no saved state and none is restored, so the feed is rebuilt fresh.
        options.restoreState = false
        options.popUpTo(TelleTixDestination.TelleTix().toDestinationPath) {
            saveState = false
            inclusive = false
        }
    }
}
