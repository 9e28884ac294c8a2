package app.compose.ui

import N1.E_2
import N1.Z_2
import r1.C_2

/**
 * Adapts Z_2.a to a one-argument lambda, with pagerScope bound at construction.
 */
class ApplyLayoutLambda(
    private val pagerScope: E_2
) : (C_2) -> Unit {
    override fun invoke(
        semanticsScope: C_2,
    ) {
        Z_2.a(semanticsScope, pagerScope)
    }
}
