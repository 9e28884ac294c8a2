/*
 * Draws a loading placeholder as a stack of shimmer bars inside the caller's column. From the top
 * there is a large bar, an extra-large bar, a row with a medium and a small bar at opposite edges,
 * and a last medium-width bar. As a ColumnScope extension, it can only be called from a Column's
 * content. Each bar is a HorizontalDivider with the same theme top padding and its own height and
 * width.
 */
package app.preview

import theme.AppTheme as AffirmTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.resources.R
import app.shimmer.HorizontalDivider

/**
 * Loading placeholder made of shimmer bars.
 */
@Composable
fun ColumnScope.Shimmer() {
  // The row holds a single bar, so SpaceBetween leaves it at the start edge.
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
  ) {
    HorizontalDivider(
      modifier = Modifier
        .padding(top = AffirmTheme.dimensions.shimmerSpacing)
        .height(AffirmTheme.dimensions.shimmerHeightLarge)
        .width(dimensionResource(id = R.dimen.loading_shimmer_width_large)),
    )
  }
  // Placed straight in the caller's column, below the first row.
  HorizontalDivider(
    modifier = Modifier
      .padding(top = AffirmTheme.dimensions.shimmerSpacing)
      .height(AffirmTheme.dimensions.shimmerHeightXxLarge)
      .width(dimensionResource(id = R.dimen.loading_shimmer_width_xxlarge)),
  )
  // SpaceBetween pushes the medium bar to the start edge and the small bar to the end. The row
  // adds section spacing above both bars.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(top = AffirmTheme.dimensions.sectionSpacing),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Its width comes from the medium dimension resource.
    HorizontalDivider(
      modifier = Modifier
        .padding(top = AffirmTheme.dimensions.shimmerSpacing)
        .height(AffirmTheme.dimensions.shimmerHeightMedium)
        .width(dimensionResource(id = R.dimen.loading_shimmer_width_medium)),
    )
    // Its width comes from the small dimension resource.
    HorizontalDivider(
      modifier = Modifier
        .padding(top = AffirmTheme.dimensions.shimmerSpacing)
        .height(AffirmTheme.dimensions.shimmerHeightSmall)
        .width(dimensionResource(id = R.dimen.loading_shimmer_width_small)),
    )
  }
  // Unlike the bars above, its height comes from a dimension resource rather than from the theme.
  HorizontalDivider(
    modifier = Modifier
      .padding(top = AffirmTheme.dimensions.shimmerSpacing)
      .height(dimensionResource(id = R.dimen.loading_shimmer_height_small))
      .width(dimensionResource(id = R.dimen.loading_shimmer_width_medium)),
  )
}
