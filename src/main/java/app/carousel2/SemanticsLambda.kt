/*
 * Semantics block that makes a node an assertive live region, so its changes are announced at
 * once, and a traversal group whose children are read together.
 */
package app.carousel2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.liveRegion

internal object SemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.liveRegion = LiveRegionMode.Assertive
        receiver.isTraversalGroup = true
    }
}
