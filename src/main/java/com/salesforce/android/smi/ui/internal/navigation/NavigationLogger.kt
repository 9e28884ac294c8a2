package com.salesforce.android.smi.ui.internal.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import java.util.logging.Level

/**
 * Listens to all NavController destination changes and logs the
 * current route together with the route navigated from.
 */
internal class NavigationLogger(
    private val navigator: BaseChatNavigator,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // The from part is currentDestination, which only NavigateToDestination sets. Changes made
        // directly on the controller log whatever route it last stored.
        val logMessage = "Navigated to: " +
            navigator.navController.currentDestination?.route +
            " from: " + navigator.currentDestination
        navigator.logger.log(Level.INFO, logMessage)
    }
}
