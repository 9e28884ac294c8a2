package app.carousel2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import r1.z_2

/**
 * Stateless, so a single shared instance serves every semantics block.
 */
internal object SemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        z_2.i(receiver, 1)
        z_2.p(receiver)
    }
}
