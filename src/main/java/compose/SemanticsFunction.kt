package compose

import semantics.SemanticsScope
import semantics.SemanticsUtils

/**
 * Hands the scope to SemanticsUtils.hideFromAccessibility and sets nothing else.
 */
class SemanticsFunction : Function1<SemanticsScope, Unit> {
    override fun invoke(semanticsScope: SemanticsScope) {
        SemanticsUtils.hideFromAccessibility(semanticsScope)
    }
}
