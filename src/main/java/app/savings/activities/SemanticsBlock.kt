package app.savings.activities

import semantics.SemanticsScope
import semantics.SemanticsUtils

/**
 * Semantics block for the empty-state title; its only effect is calling markHeading on the scope
 * it receives.
 */
class SemanticsBlock : Function1<SemanticsScope, Unit> {
    override fun invoke(semantics: SemanticsScope) {
        SemanticsUtils.markHeading(semantics)
    }
}
