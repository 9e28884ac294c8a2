package com.salesforce.android.smi.ui.internal.navigation

import L1.x_2
import V.D0_2
import V.d0_2
import V.u_2
import W.m_2
import androidx.navigation.NavBackStackEntry
import transitions.EnterTransitionFunction

internal class TranscriptEnterTransition(private val routeIndex: Int) : (u_2<NavBackStackEntry>) -> D0_2? {
    override fun invoke(scope: u_2<NavBackStackEntry>): D0_2? {
        // No transition when the entry's route is the transcript viewer's.
        return if (scope.c().destination.route != TelleTixDestination.OptionsDestination.TranscriptViewer().toRoutePath) {
            d0_2.h(m_2.e(routeIndex, 0, null, 6), x_2(EnterTransitionFunction, 1))
        } else null
    }
}
