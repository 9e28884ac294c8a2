package com.salesforce.android.smi.ui.internal.navigation

import androidx.navigation.NavOptionsBuilder

internal class PopUpToStartOptions(
    private val navigator: TelleTixNavigator,
    private val inclusive: Boolean,
) :
    (NavOptionsBuilder) -> Unit {
    /**
     * Navigates as single top and pops the backstack of the graph up to its start
     * destination, which is popped as well when [inclusive] is set.
     */
    override fun invoke(options: NavOptionsBuilder) {
        options.launchSingleTop = true
        options.restoreState = false
        // The graph is read when the options are built, so NavHost must already have set it;
        // otherwise NavController.graph throws.
        options.popUpTo(navigator.navController2.graph.startDestinationId) {
            saveState = false
            inclusive = this@PopUpToStartOptions.inclusive
        }
    }
}
