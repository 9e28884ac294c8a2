/*
 * Wraps the Material3 dropdown menu in the app's look. The menu is shown or hidden by the expanded
 * flag in DropdownState, and its rows come from DropdownItemList. The only thing changed in the
 * theme is the extraSmall shape slot, which Material3 uses for menu containers, so the menu
 * corners follow the app's corner radius. The other slots are copied from the outer theme.
 */
package dropdown.menu

import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.DropdownMenu as MaterialDropdownMenu

@Composable
fun DropdownMenu(
    modifier: Modifier = Modifier,
    viewModel: DropdownState,
    selectionMode: SelectionMode = SelectionMode.Default,
    onDismissRequest: () -> Unit = {},
    properties: PopupProperties = PopupProperties(),
    offset: DpOffset = DpOffset(0.dp, 0.dp),
) {
    val shapes = MaterialTheme.shapes
    val dimensions = LocalCustomDimensions.current
    // Only the shapes are passed, so the colour and typography of the enclosing theme stay in
    // effect.
    MaterialTheme(
        shapes = Shapes(
            extraSmall = RoundedCornerShape(dimensions.cornerRadius),
            small = shapes.small,
            medium = shapes.medium,
            large = shapes.large,
            extraLarge = shapes.extraLarge,
        ),
    ) {
        val theme = LocalColors.current
        // The inset paddings come before background and border, so the system bar and keyboard
        // space sits outside the drawn frame.
        val menuModifier = modifier
            .navigationBarsPadding()
            .imePadding()
            .background(theme.background, RectangleShape)
            .border(
                width = dimensions.borderWidth,
                color = theme.componentColors.borderDefault,
                shape = RoundedCornerShape(dimensions.cornerRadius),
            )

        MaterialDropdownMenu(
            expanded = viewModel.getState().expanded,
            onDismissRequest = onDismissRequest,
            modifier = menuModifier,
            offset = offset,
            properties = properties,
            content = { DropdownItemList(viewModel, selectionMode) },
        )
    }
}
