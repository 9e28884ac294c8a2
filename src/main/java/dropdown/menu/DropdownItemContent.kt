/*
 * Lays out one dropdown row, with the description on the left and, in the selection modes, a
 * checkmark on the right that animates in and out with the item's selected flag.
 */
package dropdown.menu

import theme.LocalColors
import theme.LocalTypography
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

@Composable
internal fun RowScope.DropdownItemContent(
    item: DropdownItem,
    modes: SelectionMode,
) {
    // SpaceBetween pushes the checkmark to the far edge.
    Row(horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
        // Selected rows use the interactive colour, the same one as the checkmark tint.
        val textStyle = LocalTypography.current.subheadRegular.copy(
            color = if (item.selected) {
                LocalColors.current.componentColors.contentInteractiveDefault
            } else {
                LocalColors.current.componentColors.contentDefault
            },
        )
        // invoke returns Unit, which is never null, so Text is drawn only when customDescriptionUi
        // is null. A custom description therefore ignores textStyle.
        item.customDescriptionUi?.invoke() ?: Text(text = item.value, overflow = TextOverflow.Ellipsis, maxLines = 1, style = textStyle)

        // In Default mode no checkmark is shown, even for an item whose selected flag is true.
        if (modes != SelectionMode.Default) {
            AnimatedVisibility(
                visible = item.selected,
                content = DropdownComposables.checkmarkContent,
            )
        }
    }
}
