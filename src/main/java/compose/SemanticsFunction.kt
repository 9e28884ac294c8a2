package compose

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope
import androidx.compose.ui.semantics.invisibleToUser

/**
 * Hides the node from accessibility services and sets nothing else.
 */
class SemanticsFunction : Function1<SemanticsScope, Unit> {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(semanticsScope: SemanticsScope) {
        semanticsScope.invisibleToUser()
    }
}
