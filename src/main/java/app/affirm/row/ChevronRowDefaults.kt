/*
 * Holds the trailing chevron that LoadableAffirmRow adds when showChevron is true. The icon has no
 * content description, and its end padding matches the screen horizontal margin that pads the
 * leading box.
 */
package app.affirm.row

import affirm.theme.LocalCustomDimensions
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.resources4.DrawableResources
import app.resources4.ResourceIds
internal object ChevronRowDefaults {
  val chevronIcon: @Composable BoxScope.() -> Unit = {
    Icon(
        painter = painterResource(id = DrawableResources.icon_single_chevron_right),
        contentDescription = null,
        modifier = Modifier.padding(end = LocalCustomDimensions.current.screenHorizontalMargin),
    )
  }
}
