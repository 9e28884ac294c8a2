/*
 * Holds the checkmark drawn next to selected dropdown items. It is a lambda with an
 * AnimatedVisibilityScope receiver so it can be handed straight to AnimatedVisibility as its
 * content. Its tint matches the colour used for selected item text.
 */
package dropdown.menu

import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.resources.R

object DropdownComposables {
    val checkmarkContent: @Composable AnimatedVisibilityScope.() -> Unit =
        {
            Icon(
                painter = painterResource(R.drawable.icon_checkmark),
                contentDescription = null,
                modifier = Modifier.size(LocalCustomDimensions.current.size4),
                tint = LocalColors.current.componentColors.contentInteractiveDefault
            )
        }
}
