/*
 * Builds a nav bar slot lambda that pins an optional help icon and an optional cancel text button
 * to the right end of the bar. Callers get back BoxScope content to hand to a nav bar. Each
 * visibility flag hides its control on its own, and useAccentColor only picks the cancel text
 * color.
 */
package app.loanamount

import theme.LocalColors as LocalAffirmColors
import theme.LocalDimensions as LocalAffirmDimensions
import theme.TextStyleLocal as LocalAffirmTypography
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import app.navigation3.StringResources
import app.resources4.ResourceIds
import app.resources8.StringIds
import icons.iconPainter
import androidx.compose.foundation.layout.BoxScope

/** A nav bar without a main title, and with a help button or cancel button on the right. */
public fun CustomNavBarContent(
  isHelpVisible: Boolean,
  onHelpClick: () -> Unit,
  isCancelVisible: Boolean,
  onCancelClick: () -> Unit,
  useAccentColor: Boolean
): @Composable BoxScope.() -> Unit = {
  Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.CenterEnd) {
    // Help is placed before cancel, so when both show, help sits to the left; with both flags
    // false the row is empty.
    Row(verticalAlignment = Alignment.CenterVertically) {
      if (isHelpVisible) {
        // Padding comes before clickable, so the end gap lies outside the icon's tap area.
        Icon(
          modifier = Modifier
            .testTag("HelpButtonTag")
            .padding(end = LocalAffirmDimensions.current.sizeXXS)
            .clickable { onHelpClick() },
          painter = iconPainter(ResourceIds.icon_circle_question),
          contentDescription = stringResource(StringResources.accessibility_more_info)
        )
      }

      if (isCancelVisible) {
        val cancelText = stringResource(StringIds.cancel)
        // The tap area wraps the Text together with its end padding, so the margin is tappable.
        Box(
          modifier = Modifier
            .semantics { role = Role.Button }
            .clickable(role = Role.Button) { onCancelClick() }
        ) {
          Text(
            text = cancelText,
            modifier = Modifier.padding(end = LocalAffirmDimensions.current.contentMarginM),
            color =
              if (useAccentColor) {
                // True uses the inverse text button color; false uses the surface color.
                LocalAffirmColors.current.translucentComponents.textButtonInverse
              } else {
                LocalAffirmColors.current.surface
              },
            style = LocalAffirmTypography.current.appRefreshTypographies.buttonMedium
          )
        }
      }
    }
  }
}
