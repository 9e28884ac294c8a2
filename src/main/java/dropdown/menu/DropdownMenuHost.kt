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
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import c0.T0_2
import c0.U0_2
import c0.V0_2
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
        val menuModifier = T0_2.a(
            modifier
                .composed(NoInspectorInfo, V0_2(3))
                .composed(NoInspectorInfo, U0_2(3)),
        )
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
