package app.scaffold

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import r1.z_2

/**
 * Shared semantics block for labels, applied through `Modifier.semantics`.
 */
internal object ClearSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    /**
     * A stateless object, so every label shares one lambda instance.
     */
    override fun invoke(p1: SemanticsPropertyReceiver) {
        z_2.d(p1)
    }
}
