/*
 * Holds one shared composable that draws the right-pointing disclosure chevron, sized from the
 * custom iconSize dimension and tinted with the secondary icon color; ActivityRow passes it as the
 * row's end icon.
 */
package app.activities.ui

import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.images.drawablePainter
import app.resources.R

internal object ChevronHolder {
  val chevronIcon: @Composable RowScope.() -> Unit = {
          Icon(
          painter = drawablePainter(R.drawable.icon_disclosure_right),
          contentDescription = "icon_right",
          modifier = Modifier.size(LocalCustomDimensions.current.iconSize),
          tint = LocalColors.current.iconColors.secondary,
        )
      }

}
