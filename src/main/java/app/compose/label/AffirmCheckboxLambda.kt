/*
 * Draws the label content of a checkbox row: an AffirmCopyText padded 6dp from the start, whose
 * link clicks go to a CheckboxToggleCallback built from onCheckedChange and checked. It has the
 * Compose content-lambda shape, taking a RowScope, a Composer and change flags, and turns the
 * packed Long colour into a Color.
 */
package app.compose.label

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import ui.copy.AffirmCopyText

class AffirmCheckboxLambda(
    private val copy: AffirmCopy,
    private val onCheckedChange: ((Boolean) -> Unit),
    private val checked: Boolean,
    private val textStyle: TextStyle,
    private val brush: Color,
    private val color: Long
) : Function3<RowScope, Composer, Int, Unit> {
    public override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        var modifier = Modifier.padding(start = 6.dp)
        // Keyed on both values, so a new callback is made only when the listener or the checked
        // state changes.
        var onLinkClick = remember(onCheckedChange, checked) { CheckboxToggleCallback(onCheckedChange, checked) }
        AffirmCopyText(
            copy = copy,
            modifier = modifier,
            onLinkClick = onLinkClick,
            textStyle = textStyle,
            linkColor = brush,
            secondaryColor = Color(color.toULong())
        )
    }
}
