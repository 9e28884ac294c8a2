package com.salesforce.android.smi.ui.internal.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideIn
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavBackStackEntry
import transitions.EnterTransitionFunction
import androidx.compose.animation.slideInHorizontally

// Enter transition of a composable destination, animated over the given duration
class FadeComposable(private val durationMillis: Int) :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>,
    ): EnterTransition {
        // durationMillis sets the slide length, e.g. 300 gives a 300 ms slide from the offset
        // EnterTransitionFunction gives.
        val animSpec = tween<IntOffset>(durationMillis = durationMillis)
        return slideInHorizontally(animSpec, EnterTransitionFunction)
    }
}
