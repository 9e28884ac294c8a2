/*
 * Builds a horizontal slide-in for a navigation entry. Nothing in the transition scope affects the
 * result.
 */
package com.salesforce.android.smi.ui.internal.navigation

import androidx.navigation.NavBackStackEntry
import transitions.EnterTransitionFunction
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally

internal class IndexedEnterTransition(private val routeIndex: Int) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        // routeIndex is used as tween's duration in milliseconds, so 400 gives a 400 ms animation.
        // EnterTransitionFunction supplies the starting offset from the full width.
        return slideInHorizontally(tween(routeIndex), EnterTransitionFunction)
    }
}
