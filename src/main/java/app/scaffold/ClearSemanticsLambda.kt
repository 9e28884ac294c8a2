package app.scaffold

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

/**
 * Shared semantics block for labels, applied through `Modifier.semantics`.
 */
internal object ClearSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    /**
     * A stateless object, so every label shares one lambda instance.
     */
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.invisibleToUser()
    }
}
