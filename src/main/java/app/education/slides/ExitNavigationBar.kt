/*
 * Draws the top bar of an education module page. The optional module-number label sits on the left
 * and a close icon on the right. Tapping the close icon hands the supplied exit metadata to the
 * caller's event handler.
 */
package app.education.slides

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.lazylist.ImageLogo
import theme.LocalTypography
import com.eldarix.user.education.api.analytics.UserInteractsEducationModulePageExitMetadata
import app.resources.R as ResourcesR
import navigation3.R as NavigationR

@Composable
@JvmName("showExitNavigation")
internal fun showExitNavigation(
  moduleNumber: String?,
  navigationIconColor: Color,
  handleEvent: (UserInteractsEducationModulePageExitMetadata) -> Unit,
  exitInteractionData: UserInteractsEducationModulePageExitMetadata,
) {
    // Start and end padding come from the same margin resource, so the row is inset equally on
    // both sides.
    val horizontalPadding = dimensionResource(ResourcesR.dimen.screen_horizontal_margin)
    val endPadding = dimensionResource(ResourcesR.dimen.screen_horizontal_margin)
    val topPadding = dimensionResource(ResourcesR.dimen.screen_vertical_small_margin)
    // SpaceBetween with full width pushes the label to the start and the close icon to the end
    // when both are shown.
    Row(
      modifier = Modifier
          .fillMaxWidth(fraction = 1.0f)
          .padding(
              start = horizontalPadding,
              top = topPadding,
              end = endPadding
          ),
      verticalAlignment = Alignment.Top,
      horizontalArrangement = Arrangement.SpaceBetween
    ) {
      // With a null module number no label is drawn, and the icon is the row's only child.
      if (moduleNumber != null) {
        Text(
            text = moduleNumber,
            color = navigationIconColor,
            style = LocalTypography.current.bodyRegular
        )
      }
      // The click passes exitInteractionData to handleEvent unchanged, so the reported metadata is
      // fixed by the caller. The same navigationIconColor tints both the icon and the label.
      ImageLogo(
          modifier = Modifier
              .clickable { handleEvent(exitInteractionData) },
          icon = ResourcesR.attr.icon_close,
          tint = ResourcesR.attr.icon_content_neutral_theme,
          contentDescription = stringResource(NavigationR.string.accessibility_close_navigation_action),
          colorFilter = ColorFilter.tint(navigationIconColor)
      )
    }
}
