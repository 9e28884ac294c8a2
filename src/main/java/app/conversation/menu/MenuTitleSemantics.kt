package app.conversation.menu

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import r1.z_2

/**
 * Semantics provider function for the menu title
 */
class MenuTitleSemantics(
    val title: String
) : (SemanticsPropertyReceiver) -> Unit {

    /**
     * The same title string goes to both the first and the last call.
     */
    override fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        z_2.j(semanticsScope, title)
        z_2.p(semanticsScope)
        z_2.g(semanticsScope, title)
    }
}
