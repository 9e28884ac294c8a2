package com.salesforce.android.smi.ui.internal.navigation

import L1.x_2
import V.D0_2
import V.d0_2
import V.u_2
import W.m_2
import androidx.navigation.NavBackStackEntry
import transitions.EnterTransitionFunction

/**
 * The scope is ignored; the result depends only on routeIndex and is never null.
 */
internal class IndexedEnterTransition(private val routeIndex: Int) : (u_2<NavBackStackEntry>) -> D0_2 {
    override fun invoke(scope: u_2<NavBackStackEntry>): D0_2 {
        return d0_2.h(m_2.e(routeIndex, 0, null, 6), x_2(EnterTransitionFunction, 1))
    }
}
