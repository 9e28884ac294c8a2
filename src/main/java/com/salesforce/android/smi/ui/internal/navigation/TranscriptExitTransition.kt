/*
 * Builds the horizontal slide-out for any entry except the transcript viewer, which gets null
 * instead of a transition.
 */
package com.salesforce.android.smi.ui.internal.navigation

import androidx.navigation.NavBackStackEntry
import transitions.ExitTransitionFunction
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideOutHorizontally

internal class TranscriptExitTransition(private val routeIndex: Int) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    /**
     * The check uses the outgoing entry, initialState, so leaving the transcript viewer yields
     * null while reaching it still slides. A null route differs from the path and animates.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? {
        // No transition when the entry's route is the transcript viewer's.
        return if (scope.initialState.destination.route != TelleTixDestination.OptionsDestination.TranscriptViewer().toRoutePath) {
            // routeIndex is passed as tween's duration in milliseconds, so 300 gives a 300 ms
            // slide.
            slideOutHorizontally(tween(routeIndex), ExitTransitionFunction)
        } else null
    }
}
