package app.compose.ui

import N1.E_2
import N1.Z_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Adapts Z_2.a to a one-argument lambda, with pagerScope bound at construction.
 */
class ApplyLayoutLambda(
    private val pagerScope: E_2
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(
        semanticsScope: SemanticsPropertyReceiver,
    ) {
        Z_2.a(semanticsScope, pagerScope)
    }
}
