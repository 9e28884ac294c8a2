/*
 * Draws one pill-shaped, selectable filter label. Its background, text colour and font weight
 * switch on `selected`. The chip holds no state: the caller decides `selected` and receives taps
 * through `onClick`.
 */
package filters2

import theme.LocalColors
import theme.colors
import theme.dimensions
import theme.typography
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material.Text
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.res.dimensionResource
import app.resources8.DimenResIds

@Composable
fun FilterChip(
  modifier: Modifier,
  onClick: () -> Unit,
  filter: String,
  selected: Boolean,
) {
  // Selected chips use the inverse tertiary surface and inverse text, so the pill reads as filled.
  // Unselected chips use the primary surface and default text.
  val backgroundColor =
    if (selected) LocalColors.current.backgroundColors.colorBgSurfaceTertiaryInverse
    else LocalColors.current.backgroundColors.colorBgSurfacePrimary
  val textColor =
    if (selected) colors.textColors.colorTextDefaultInverse else colors.textColors.colorTextDefault
  // Both styles use the same centred, untrimmed line height, so the text keeps the same vertical
  // position and height in either state. Only the weight changes, from subheadRegular to
  // subheadMedium.
  val textStyle =
    if (selected)
      typography.subheadMedium.copy(
        lineHeightStyle =
          LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None,
          )
      )
    else
      typography.subheadRegular.copy(
        lineHeightStyle =
          LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None,
          )
      )

  // `selectable` with Role.Button sits on the outer Box, so the caller's modifier and the whole
  // chip form the tap and accessibility target, and the selected state is announced.
  Box(
    modifier = modifier.selectable(selected = selected, role = Role.Button, onClick = onClick),
  ) {
    // `clip` comes before `background`, so the fill follows the rounded corners. The height is
    // fixed, and the horizontal padding is asymmetric: size8 at the start, screenHorizontalMargin
    // at the end.
    Row(
      modifier =
        Modifier.clip(RoundedCornerShape(dimensionResource(id = DimenResIds.border_radius_filter_item)))
          .background(color = backgroundColor)
          .height(dimensions.filterChipHeight)
          .padding(
            start = dimensions.size8,
            end = dimensions.screenHorizontalMargin,
          )
    ) {
      Text(
        text = filter,
        modifier = Modifier.wrapContentHeight().align(Alignment.CenterVertically),
        color = textColor,
        style = textStyle,
        textAlign = TextAlign.Center,
      )
    }
  }
}
