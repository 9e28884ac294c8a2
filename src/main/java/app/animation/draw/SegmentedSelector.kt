package app.animation.draw

import affirm.theme.LocalCustomDimensions
import theme.LocalColors as LocalThemeColors
import theme.LocalThemeDefaults
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.modifier.addIf

/**
 * Segmented Selector
 *
 * A row of items of which one is shown as selected.
 */
object SegmentedSelector {

  /**
   * Renders a segmented selector.
   *
   * @param count The total number of elements.
   * @param selectedIndex The zero-indexed index of the selected element.
   * @param modifier The modifier to be applied to the component.
   * @param spacing Spacing between the elements.
   * @param itemSize Item size.
   */
  @Composable
  fun renderSelector(
    count: Int,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    spacing: Dp = if (LocalThemeDefaults.current) 3.dp else LocalCustomDimensions.current.size1,
    itemSize: Dp = if (LocalThemeDefaults.current) 6.dp else LocalCustomDimensions.current.size2,
  ) {
    // A count of zero or less draws an empty row, and a selectedIndex outside 0 until count leaves
    // no item selected.
    Row(
      modifier = modifier,
      horizontalArrangement = Arrangement.spacedBy(spacing),
      verticalAlignment = Alignment.CenterVertically,
    ) {

      (0 until count).forEach { i ->
        val selected = i == selectedIndex
        // Without theme defaults, each item is an itemSize square and unselected items are dimmed
        // to ten percent alpha.
        val sizeModifier = Modifier
          .height(itemSize)
          .addIf(
            !LocalThemeDefaults.current,
            PaddingModifier(itemSize)
          )
          .addIf(!LocalThemeDefaults.current, AlphaModifier(selected))

        val colors = LocalThemeColors.current
        // With theme defaults, selection shows through color; otherwise every item shares one
        // color and selection shows only through alpha.
        val backgroundColor = if (LocalThemeDefaults.current) {
          if (selected) colors.fillColors.colorFillNeutralDecorativeInverse else colors.iconColors.colorIconDefaultInverse
        } else {
          colors.contentNeutral
        }
        // Only the selected item under theme defaults becomes a pill, because it alone is widened
        // to twice itemSize below.
        val shape = if (LocalThemeDefaults.current && selected) RoundedCornerShape(LocalCustomDimensions.current.pillRadius) else CircleShape

        Box(
          modifier = sizeModifier
            .background(
              color = backgroundColor,
              shape = shape,
            )
            .addIf(
              LocalThemeDefaults.current,
              ConditionalPaddingModifier(itemSize, selected)
            )
        )
      }
    }
  }
}
