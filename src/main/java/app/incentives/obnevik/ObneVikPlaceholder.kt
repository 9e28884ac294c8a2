/*
 * Draws a loading skeleton for the weekly promo screen: the live header followed by grey shimmer
 * blocks sized to the space they will later hold. The class keeps only the header's top offset and
 * its dismiss callback, and its invoke is called with the surrounding BoxWithConstraintsScope so
 * the card width can be worked out from the available width. The header part is centred, while the
 * grid part is built from plain rows and columns rather than a lazy grid because its size is
 * fixed.
 */
package app.incentives.obnevik

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.AppTheme as AffirmTheme
import theme.LocalDimensions as LocalAffirmDimensions
import app.shimmer.ShimmerPlaceholder
import com.eldarix.incentives.implementation.editorial.WeeklyObneVikHeader

/**
 * Holds the vertical offset that pushes the skeleton below any overlapping top content, and the
 * dismiss action handed to the header.
 */
class ObneVikPlaceholder(
  private val topOffset: Dp,
  private val onDismiss: () -> Unit,
) {

  @Composable
  operator fun invoke(scope: BoxWithConstraintsScope) {
    val screenWidth = scope.maxWidth
    // Each of the two cells gets a start margin and one more margin is left at the right, so three
    // margins are subtracted; for example, 360dp wide with a 16dp margin gives (360 - 48) / 2 =
    // 156dp per card.
    val itemWidth = (screenWidth - LocalAffirmDimensions.current.screenHorizontalMargin * 3) / 2
    Column(modifier = Modifier.padding(top = topOffset + LocalAffirmDimensions.current.screenVerticalSmallMargin)) {
      // Header skeleton
      Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = LocalAffirmDimensions.current.screenHorizontalMargin),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // The live header is shown instead of a shimmer, so dismissing still works while loading;
        // its second callback gets a no-op.
        WeeklyObneVikHeader(onDismiss, {})
        // Three fixed-size blocks stand in for the title area; their sizes do not follow the
        // screen width.
        ShimmerPlaceholder(
          Modifier.padding(bottom = LocalAffirmDimensions.current.screenVerticalSmallMargin)
            .clip(RoundedCornerShape(LocalAffirmDimensions.current.cornerRadius))
            .width(190.dp)
            .height(74.dp),
        )
        ShimmerPlaceholder(
          Modifier.padding(bottom = LocalAffirmDimensions.current.screenVerticalSmallMargin)
            .clip(RoundedCornerShape(LocalAffirmDimensions.current.cornerRadius))
            .width(161.dp)
            .height(19.dp),
        )
        ShimmerPlaceholder(
          Modifier.padding(bottom = LocalAffirmDimensions.current.screenVerticalSmallMargin)
            .clip(RoundedCornerShape(LocalAffirmDimensions.current.cornerRadius))
            .width(245.dp)
            .height(41.dp),
        )
      }
      // Grid skeleton: three rows of two items
      for (rowIndex in 0 until 3) {
        // Two cells of itemWidth plus their two start paddings fill the width minus one margin,
        // which leaves the matching right margin.
        Row {
          for (columnIndex in 0 until 2) {
            Column(modifier = Modifier.padding(start = AffirmTheme.dimensions.screenHorizontalMargin)) {
              // A square image block, since the same itemWidth is used for its height and width.
              ShimmerPlaceholder(
                Modifier.padding(bottom = AffirmTheme.dimensions.itemSpacingLarge)
                  .clip(RoundedCornerShape(AffirmTheme.dimensions.cornerRadius))
                  .height(itemWidth)
                  .width(itemWidth),
              )
              ShimmerPlaceholder(
                Modifier.padding(bottom = AffirmTheme.dimensions.itemSpacingSmall)
                  .clip(RoundedCornerShape(AffirmTheme.dimensions.cornerRadius))
                  .width(itemWidth)
                  .height(AffirmTheme.dimensions.placeholderLineHeight),
              )
              ShimmerPlaceholder(
                Modifier.padding(bottom = AffirmTheme.dimensions.itemSpacingSmall)
                  .clip(RoundedCornerShape(AffirmTheme.dimensions.cornerRadius))
                  .width(itemWidth)
                  .height(AffirmTheme.dimensions.placeholderLineHeight),
              )
              // The last text line uses the larger screen margin at the bottom, which separates it
              // from the next row.
              ShimmerPlaceholder(
                Modifier.padding(bottom = AffirmTheme.dimensions.screenVerticalSmallMargin)
                  .clip(RoundedCornerShape(AffirmTheme.dimensions.cornerRadius))
                  .width(itemWidth)
                  .height(AffirmTheme.dimensions.placeholderLineHeight),
              )
            }
          }
        }
      }
    }
  }
}
