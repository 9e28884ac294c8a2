/*
 * Lays out a titled block: a title line above a full-width card with rounded corners and the
 * secondary background, which holds the body text. Both texts come as AffirmCopy and use the same
 * default text color, differing only in typography.
 */
package app.merchant.ui2

import theme.LocalColors
import theme.LocalDimensions
import theme.TextStyleLocal as textStyleLocal
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import ui.copy.AffirmCopyText

@Composable
internal fun titleAndContent(title: AffirmCopy, content: AffirmCopy, modifier: Modifier = Modifier) {
  Column(modifier = modifier
    .fillMaxWidth()) {
    // Bottom padding of spacingSmall separates the title from the card below.
    AffirmCopyText(
      copy = title,
      modifier = Modifier.padding(bottom = LocalDimensions.current.spacingSmall),
      style = textStyleLocal.current.appRefreshTypographies.title4,
      color = LocalColors.current.textColors.colorTextDefault
    )
    // Clipping before the background keeps the fill inside the rounded corners.
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(LocalDimensions.current.cornerRadius))
        .background(LocalColors.current.backgroundSecondary)
    ) {
      // Inner padding uses screenVerticalSmallMargin on all four sides.
      AffirmCopyText(
        copy = content,
        modifier = Modifier.padding(LocalDimensions.current.screenVerticalSmallMargin),
        style = textStyleLocal.current.appRefreshTypographies.bodyRegular,
        color = LocalColors.current.textColors.colorTextDefault
      )
    }
  }
}
