package semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** A semantics block that sets no properties. */
class SemanticsInitializer : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Returns Unit without touching the receiver, so no semantics properties are added.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) = Unit
}
