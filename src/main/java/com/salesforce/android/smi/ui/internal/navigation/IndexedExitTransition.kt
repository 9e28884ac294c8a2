/*
 * Builds a horizontal slide-out for a navigation entry. The transition scope is ignored, so the
 * result never varies between entries.
 */
package com.salesforce.android.smi.ui.internal.navigation

import androidx.navigation.NavBackStackEntry
import transitions.ExitTransitionFunction
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideOutHorizontally

class IndexedExitTransition(private val routeIndex: Int) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // tween reads routeIndex as a duration in milliseconds, so 200 gives a 200 ms slide.
        // ExitTransitionFunction turns the full width into the final x offset.
        return slideOutHorizontally(tween(routeIndex), ExitTransitionFunction)
    }
}
