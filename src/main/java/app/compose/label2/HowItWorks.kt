/*
 * Renders a numbered list of steps. HowItWorksSection walks the StepsInfo description list in
 * order and emits one HowItWorksItem per entry, passing that entry's description copy and its
 * bulletNumber. Each item puts the index beside the text in a vertically centered row.
 */
package app.compose.label2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography
import ui.copy.AffirmCopyText

@Composable
fun HowItWorksItem(howItWorksData: AffirmCopy, index: String) {

  // The top padding and the gap between index and text both use screenVerticalSmallMargin, so rows
  // look evenly spaced. The Column's own spacing adds to that top padding.
  Row(
      modifier =
          Modifier.padding(
              top = LocalCustomDimensions.current.screenVerticalSmallMargin,
          ),
      horizontalArrangement =
          Arrangement.spacedBy(LocalCustomDimensions.current.screenVerticalSmallMargin),
      verticalAlignment = Alignment.CenterVertically) {
        IndexText(index)
        AffirmCopyText(
            howItWorksData,
            style = LocalTypography.current.bodyRegular,
        )
      }
}

@Composable
fun HowItWorksSection(howItWorksData: StepsInfo) {
  Column(
      modifier =
          Modifier.padding(
              start = LocalCustomDimensions.current.screenHorizontalMargin,
              end = LocalCustomDimensions.current.screenHorizontalMargin),
      verticalArrangement =
          Arrangement.spacedBy(LocalCustomDimensions.current.screenVerticalSmallMargin),
      horizontalAlignment = Alignment.Start,
  ) {
    // List order is display order, and an empty list leaves an empty padded column.
    howItWorksData.howItWorksListDescription.forEach { stepInfoItem ->
      HowItWorksItem(stepInfoItem.description, stepInfoItem.bulletNumber)
    }
  }
}
