/*
 * Draws the filter icon for a button row and tints it from a shared boolean state. Because it
 * reads the state's value, the icon recomposes whenever the owner changes that state.
 * contentDescription is null, so accessibility services treat the icon as decorative.
 */
package app.fenreto

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import androidx.compose.ui.res.painterResource
import affirm.theme.LocalCustomDimensions
import theme.ThemeColors

@Composable
fun RowScope.FilterIconContent(filterState: MutableState<Boolean>) {
    val painter = painterResource(DrawableResources.icon_filter_alt)
    // When the state is true it uses the reversed content tint, so the icon contrasts with a
    // selected background.
    val colorFilter = if (filterState.value) {
        ColorFilter.tint(ThemeColors.LocalColors.current.contentNeutralReversed)
    } else {
        ColorFilter.tint(ThemeColors.LocalColors.current.contentNeutral)
    }
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier.size(LocalCustomDimensions.current.iconNormal),
        colorFilter = colorFilter
    )
}
