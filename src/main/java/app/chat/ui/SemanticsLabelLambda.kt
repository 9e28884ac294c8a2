/*
 * This semantics block labels a node for accessibility from the string in a string–painter pair
 * plus a suffix, and marks the node as a checkbox.
 */
package app.chat.ui

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import kotlin.Pair

internal class SemanticsLabelLambda(
    private val labeledValue: Pair<String, Painter>,
    private val suffix: String
) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        // For example, first "Photo" with suffix "selected" gives "Photo - selected".
        semanticsScope.contentDescription = "${labeledValue.first} - $suffix"
        // Accessibility services announce this node as a checkbox.
        semanticsScope.role = Role.Checkbox
    }
}
