package app.conversation.menu

import r1.C_2
import r1.z_2

/**
 * Semantics provider function for the menu title
 */
class MenuTitleSemantics(
    val title: String
) : (C_2) -> Unit {

    /**
     * The same title string goes to both the first and the last call.
     */
    override fun invoke(semanticsScope: C_2) {
        z_2.j(semanticsScope, title)
        z_2.p(semanticsScope)
        z_2.g(semanticsScope, title)
    }
}
