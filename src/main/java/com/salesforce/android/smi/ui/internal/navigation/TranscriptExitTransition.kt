package com.salesforce.android.smi.ui.internal.navigation

import V.F0_2
import V.d0_2
import V.u_2
import V.z0_2
import W.m_2
import androidx.navigation.NavBackStackEntry
import transitions.ExitTransitionFunction

internal class TranscriptExitTransition(private val routeIndex: Int) : (u_2<NavBackStackEntry>) -> F0_2? {
    override fun invoke(scope: u_2<NavBackStackEntry>): F0_2? {
        // No transition when the entry's route is the transcript viewer's.
        return if (scope.b().destination.route != TelleTixDestination.OptionsDestination.TranscriptViewer().toRoutePath) {
            d0_2.j(m_2.e(routeIndex, 0, null, 6), z0_2(ExitTransitionFunction))
        } else null
    }
}
