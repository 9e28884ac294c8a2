/*
 * Base for chat navigators: it logs every destination change through a NavigationLogger and sends
 * queued destinations through a delayed task that runs NavigateToDestination.
 */
package com.salesforce.android.smi.ui.internal.navigation

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import app.network.DelayedTask
import java.util.logging.Logger

internal abstract class BaseChatNavigator(val navController: NavHostController, val coroutineScope: CoroutineScope) {
    val logger: Logger = Logger.getLogger(this::class.java.name)
    /**
     * NavigateToDestination sets this to the route being left, and NavigationLogger reports it as
     * the origin.
     */
    var currentDestination: String? = null

    init {
        navController.addOnDestinationChangedListener(NavigationLogger(this))
    }

    val navigationQueue = DelayedTask.ImmediateTask<TelleTixDestination, Unit>(
        200L,
        block = NavigateToDestination(this)::invoke,
    )
}
