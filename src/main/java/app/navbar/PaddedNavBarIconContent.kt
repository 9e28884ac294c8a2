/*
 * Composable that shows the given nav bar icon as a navigation icon button. The padding is fixed
 * to the theme's small horizontal screen margin, applied on the end side only.
 */
package app.navbar

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import affirm.theme.LocalCustomDimensions
import com.eldarix.navigation.ui.widget.NavBarProperties.NavBarIcon

@Composable
internal fun PaddedNavBarIconContent(
        icon: NavBarIcon?
) {
        // A null icon emits nothing, and the margin is read from the composition local only when
        // an icon exists.
        if (icon != null) {
                NavigationIconButton(
                        icon,
                        Modifier.padding(end = LocalCustomDimensions.current.screenHorizontalSmallMargin)
                )
        }
}
