package com.salesforce.android.smi.ui.internal.navigation

import androidx.navigation.navOptions
import com.salesforce.android.smi.common.api.Result
import java.util.logging.Level

/**
 * NavigateToDestination performs the navigation for a queued destination. When navigating
 * fails, the navigator falls back to the start destination.
 */
internal class NavigateToDestination(private val navigator: BaseChatNavigator) {
    suspend operator fun invoke(destination: TelleTixDestination): Result<Unit> {
        // Don't navigate to the route that is already the current one
        if (destination.toDestinationPath == navigator.navController.currentDestination?.route) {
            navigator.logger.log(Level.INFO, "Skipping navigation, current and destination match")
            return Result.Success(Unit)
        }

        navigator.logger.log(
            Level.INFO,
            "Navigating to: ${destination.toDestinationPath} from: ${navigator.navController.currentDestination?.route}",
        )
        // Recorded before navigating, so NavigationLogger, called during navigate, reports the
        // route being left.
        navigator.currentDestination = navigator.navController.currentDestination?.route

        // The navigator must be a TelleTixNavigator; this cast sits outside the try, so a failure
        // here is not caught.
        val navController = (navigator as TelleTixNavigator)
        try {
            when (destination) {
                is TelleTixDestination.PopBackStack -> {
                    // Nothing could be popped, so go back to the start of the graph
                    if (!navController.navController2.popBackStack()) {
                        navController.navigateToStart()
                    }
                    return Result.Success(Unit)
                }

                is TelleTixDestination.Start -> {
                    navController.navigateToStart()
                    return Result.Success(Unit)
                }

                is TelleTixDestination.AttachmentViewer,
                is TelleTixDestination.OptionsDestination,
                is TelleTixDestination.OptionsDestination.Options,
                is TelleTixDestination.OptionsDestination.TranscriptViewer,
                is TelleTixDestination.Form,
                -> {
                    // Plain push: these destinations stack on top of the current entry.
                    navController.navController2.navigate(destination.toDestinationPath)
                    return Result.Success(Unit)
                }

                is TelleTixDestination.TelleTix -> {
                    // Returning to the feed pops every entry above TelleTix instead of pushing a
                    // second copy.
                    navController.navController2.navigate(
                        destination.toDestinationPath,
                        navOptions(
                            TelleTixNavOptions,
                        ),
                    )
                    return Result.Success(Unit)
                }

                is TelleTixDestination.DorveNo -> {
                    navController.navigateToDorveNo(destination)
                    return Result.Success(Unit)
                }
            }
        } catch (e: Exception) {
            navigator.logger.log(Level.WARNING, "Failed to navigate to destination: ${e.message}")
        }

        // Reached only after an exception, since every branch returns; the result is still
        // Success.
        navController.navigateToStart()
        return Result.Success(Unit)
    }
}
