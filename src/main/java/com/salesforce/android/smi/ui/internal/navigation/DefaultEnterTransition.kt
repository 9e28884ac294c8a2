/*
 * Builds a horizontal slide-in for a navigation entry. The transition scope is ignored, so every
 * entry gets the same slide.
 */
package com.salesforce.android.smi.ui.internal.navigation

import androidx.navigation.NavBackStackEntry
import transitions.EnterTransitionFunction
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally

internal class DefaultEnterTransition(private val routeIndex: Int) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        // tween takes routeIndex as its duration in milliseconds, so 300 gives a 300 ms slide.
        // EnterTransitionFunction receives the full width and returns the starting x offset.
        return slideInHorizontally(tween(routeIndex), EnterTransitionFunction)
    }
}
