/*
 * Builds the horizontal slide-in for any entry except the transcript viewer, which gets null
 * instead of a transition.
 */
package com.salesforce.android.smi.ui.internal.navigation

import androidx.navigation.NavBackStackEntry
import transitions.EnterTransitionFunction
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally

internal class TranscriptEnterTransition(private val routeIndex: Int) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    /**
     * The incoming entry's route is compared with a TranscriptViewer path built anew on each call.
     * A null route never equals that path, so such an entry still slides in.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? {
        // No transition when the entry's route is the transcript viewer's.
        return if (scope.targetState.destination.route != TelleTixDestination.OptionsDestination.TranscriptViewer().toRoutePath) {
            // routeIndex serves as tween's duration in milliseconds, so 300 gives a 300 ms slide.
            slideInHorizontally(tween(routeIndex), EnterTransitionFunction)
        } else null
    }
}
