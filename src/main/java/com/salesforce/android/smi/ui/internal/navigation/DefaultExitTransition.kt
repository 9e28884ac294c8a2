package com.salesforce.android.smi.ui.internal.navigation

import V.F0_2
import V.d0_2
import V.u_2
import V.z0_2
import W.m_2
import androidx.navigation.NavBackStackEntry
import transitions.ExitTransitionFunction

class DefaultExitTransition(private val routeIndex: Int) : (u_2<NavBackStackEntry>) -> F0_2 {
    override fun invoke(scope: u_2<NavBackStackEntry>): F0_2 {
        // Same construction as IndexedExitTransition: the scope is unused and the result is never
        // null.
        return d0_2.j(m_2.e(routeIndex, 0, null, 6), z0_2(ExitTransitionFunction))
    }
}
