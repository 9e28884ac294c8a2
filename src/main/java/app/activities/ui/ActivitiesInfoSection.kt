/*
 * Draws a rounded card that introduces the activities list: a fixed illustration on top, then the
 * title and description copy from the loaded state, each shown only when present, all centered
 * horizontally.
 */
package app.activities.ui

import theme.colors
import theme.typography as deprecatedTypography
import theme.dimensions
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.activities.R
import app.activity.UserActivitiesListState
import app.images.drawablePainter
import app.resources.R as DesignR

@Composable
internal fun ActivitiesInfo(activitiesInfo: UserActivitiesListState.LoadedState) {
    // Modifier order matters here: the first padding sits outside the background and acts as the
    // card's side margin, while the padding after fillMaxWidth sits inside the background and
    // insets the content. Swapping them would move the margin inside the card.
    Column(
      modifier =
        Modifier.padding(
          start = dimensions.screenHorizontalMargin,
          end = dimensions.screenHorizontalMargin,
        )
          .background(
            colors.backgroundColors.colorBgSurfacePrimary,
            RoundedCornerShape(dimensions.cornerRadius),
          )
          .fillMaxWidth()
          .padding(
            horizontal = dimensions.screenHorizontalMargin,
            vertical = dimensions.verticalPadding,
          ),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Image(
        painter = drawablePainter(DesignR.drawable.illustration_choose_us_at_checkout),
        contentDescription = stringResource(R.string.accessibility_transactions_educational_illustration),
        modifier = Modifier.size(dimensions.illustrationSize),
        alignment = Alignment.Center,
      )
      // A null title emits nothing, including its top spacing, so the description then sits
      // directly below the illustration with only its own spacing.
      activitiesInfo.copyTitle?.let {
        Text(
          text = it,
          style = deprecatedTypography.title,
          modifier = Modifier.padding(
            top = dimensions.sectionSpacing,
          ),
        )
      }
      activitiesInfo.copyDescription?.let {
        Text(
          text = it,
          style = deprecatedTypography.body,
          modifier = Modifier.padding(
            top = dimensions.sectionSpacing,
          ),
        )
      }
    }
  }
