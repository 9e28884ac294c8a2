/*
 * Builds a horizontal slide-out for a navigation entry. The transition scope is not read, so every
 * entry leaves the same way.
 */
package com.salesforce.android.smi.ui.internal.navigation

import androidx.navigation.NavBackStackEntry
import transitions.ExitTransitionFunction
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideOutHorizontally

class DefaultExitTransition(private val routeIndex: Int) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // routeIndex becomes tween's duration in milliseconds, so 250 gives a 250 ms slide.
        // ExitTransitionFunction maps the full width to the target x offset.
        return slideOutHorizontally(tween(routeIndex), ExitTransitionFunction)
    }
}
