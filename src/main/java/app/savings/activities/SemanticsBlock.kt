package app.savings.activities

import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope
import androidx.compose.ui.semantics.heading

/**
 * Semantics block for the empty-state title; its only effect is marking the scope
 * it receives as a heading.
 */
class SemanticsBlock : Function1<SemanticsScope, Unit> {
    override fun invoke(semantics: SemanticsScope) {
        semantics.heading()
    }
}
