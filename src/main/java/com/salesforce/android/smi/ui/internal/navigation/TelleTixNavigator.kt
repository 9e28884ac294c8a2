/*
 * The navigator that NavigateToDestination casts to, exposing the controller as navController2 and
 * adding routes that reset the back stack. Going to Start pops the graph up to and including its
 * start destination. DorveNo chooses its pop options from the mode argument: ConversationStart
 * keeps the start entry, and the other two modes pop back to the TelleTix route.
 */
package com.salesforce.android.smi.ui.internal.navigation

import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import kotlinx.coroutines.CoroutineScope

internal class TelleTixNavigator(
    navController: NavHostController,
    coroutineScope: CoroutineScope,
) : BaseChatNavigator(navController, coroutineScope) {
    val navController2: NavHostController = navController

    fun navigateToStart() {
        val route = TelleTixDestination.Start()
        navController2.navigate(
            route.toDestinationPath,
            navOptions(
                PopUpToStartOptions(
                    this,
                    true,
                ),
            ),
        )
    }

    fun navigateToDorveNo(destination: TelleTixDestination) {
        // This line throws if argsValueMap has no mode or the mode is not a String. When called
        // from NavigateToDestination, that method's catch then falls back to Start.
        when (TelleTixDestination.DorveNo.DorveNoMode.fromString(destination.argsValueMap["mode"] as String)) {
            TelleTixDestination.DorveNo.DorveNoMode.ConversationStart -> {
                navController2.navigate(destination.toDestinationPath, navOptions(PopUpToStartOptions(this, false)))
            }

            TelleTixDestination.DorveNo.DorveNoMode.SubmissionReceipt -> {
                navController2.navigate(destination.toDestinationPath, navOptions(TelleTixNavOptions))
            }

            TelleTixDestination.DorveNo.DorveNoMode.SessionStart -> {
                navController2.navigate(destination.toDestinationPath, navOptions(TelleTixNavOptions))
            }
        }
    }
}
