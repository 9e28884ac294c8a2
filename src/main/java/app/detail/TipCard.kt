/*
 * Draws a tip as a row with an optional leading icon followed by text in the footnote style and
 * the theme's default text color. When an icon is present, its end padding separates it from the
 * text. Without an icon, the text starts at the row's edge.
 */
package app.detail

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import affirm.theme.TextStyleDefaults
import theme.ThemeColors
import app.icons.RenderIcon
import app.ui2.Tip
import ui.copy.AffirmCopyText
import affirm.theme.LocalCustomDimensions

@Composable
fun TipSection(
  tip: Tip,
  modifier: Modifier,
  iconBackgroundColorResId: Int
) {
  Row(
    modifier = modifier,
  ) {
    tip.icon?.let {
      RenderIcon(
        icon = it,
        modifier = Modifier.padding(
          end = LocalCustomDimensions.current.screenHorizontalSmallMargin
        ),
        iconResID = iconBackgroundColorResId
      )
    }
    // The text follows the icon in the same row.
    AffirmCopyText(
      copy = tip.text,
      style = TextStyleDefaults.textStyleLocal.current.appRefreshTypographies.footnoteRegular,
      color = ThemeColors.LocalColors.current.textColors.colorTextDefault,
    )
  }
}
