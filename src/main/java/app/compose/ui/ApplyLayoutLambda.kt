package app.compose.ui

import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Adapts designInfoProvider to a one-argument lambda, with pagerScope bound at construction.
 */
class ApplyLayoutLambda(
    private val pagerScope: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(
        semanticsScope: SemanticsPropertyReceiver,
    ) {
        semanticsScope.designInfoProvider = pagerScope
    }
}
