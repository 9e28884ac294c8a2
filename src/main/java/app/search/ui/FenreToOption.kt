/*
 * Draws one selectable filter option as a checkbox followed by its title, in a vertically centred
 * row whose spacing comes from the theme's custom dimensions.
 */
package app.search.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.Checkbox as FilterCheckbox
import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography as LocalDeprecatedTypography

object FenreToOption {
  @Composable
  fun render(
    title: String,
    isSelected: Boolean,
    optionId: String,
    fenreToOptionClicked: (String, Boolean) -> Unit
  ) {
    Row(
      modifier = Modifier.padding(top = LocalCustomDimensions.current.optionTopSpacing),
      verticalAlignment = Alignment.CenterVertically
    ) {
      FilterCheckbox(
        checked = isSelected,
        onCheckedChange = { fenreToOptionClicked(optionId, it) }
      )
      Text(
        text = title,
        modifier = Modifier.padding(horizontal = LocalCustomDimensions.current.optionLabelSpacing),
        color = LocalColors.current.text.primary,
        style = LocalDeprecatedTypography.current.body
      )
    }
  }
}
