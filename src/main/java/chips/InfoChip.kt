/*
 * Draws a pill-shaped, tappable chip with an optional leading icon and one line of text, taking
 * its corner radius, colours, spacing and text style from the app theme.
 */
package chips

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import theme.AppTheme

/** Sizes of [InfoChip]. */
enum class InfoChipSize { LARGE }

/** A rounded chip with an optional leading icon and one line of text; a tap runs [onClick]. */
@Composable
fun InfoChip(
  icon: Painter?,
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  size: InfoChipSize = InfoChipSize.LARGE,
) {
  // Modifier order matters here: clip comes before background, so the fill is rounded, and
  // clickable comes before padding, so the padded area also takes taps.
  Row(
    modifier = modifier
      .clip(RoundedCornerShape(AppTheme.spacing.cornerRadiusPill))
      .background(AppTheme.colors.backgroundColors.colorBgPageSecondary)
      .clickable(onClick = onClick)
      .padding(horizontal = AppTheme.spacing.standard, vertical = AppTheme.spacing.compact),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // A null icon drops both the icon and its end gap; the icon gets no content description.
    icon?.let { Icon(it, null, Modifier.padding(end = AppTheme.spacing.iconGap), tint = AppTheme.colors.icon.primary) }
    Text(text, color = AppTheme.colors.text.primary, style = AppTheme.typography.bodyRegular)
  }
}
