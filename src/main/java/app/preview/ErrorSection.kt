/*
 * Draws an error card on the secondary surface with rounded corners. The card holds an icon, a
 * fixed title and subtitle taken from string resources, and a full-width button that calls
 * onClick. Spacing, colors and font size come from the app theme.
 */
package app.preview

import theme.AppTheme as AffirmTheme
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.resources.R
import com.eldarix.ui.components.button.AffirmButton2

/**
 * Error card with an icon, a title, a subtitle and an action button.
 */
@Composable
fun ErrorSection(
  @DrawableRes errorIcon: Int?,
  onClick: () -> Unit,
) {
  // Children are centered and spaced by the theme's section spacing. The only other gaps are the
  // icon's top padding and the button's side and bottom padding.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .background(
        color = AffirmTheme.colors.surface.secondary,
        shape = RoundedCornerShape(AffirmTheme.dimensions.cornerRadius),
      ),
    verticalArrangement = Arrangement.spacedBy(AffirmTheme.dimensions.sectionSpacing),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // errorIcon is nullable but force-unwrapped here, so passing null throws a
    // NullPointerException during composition.
    Image(
      painter = painterResource(id = errorIcon!!),
      contentDescription = null,
      modifier = Modifier.padding(top = AffirmTheme.dimensions.contentPadding),
    )
    // Only the font size of the H2 style is overridden, using the theme's title size in sp.
    Text(
      text = stringResource(id = R.string.section_error_title),
      style = AffirmTheme.deprecatedTypography.H2.merge(
        TextStyle(fontSize = AffirmTheme.dimensions.titleFontSize.sp),
      ),
    )
    // The label style keeps its own settings and takes only the secondary text color.
    Text(
      text = stringResource(id = R.string.section_error_subtitle),
      style = AffirmTheme.deprecatedTypography.label.merge(
        TextStyle(color = AffirmTheme.colors.text.secondary),
      ),
    )
    // The button fills the width minus the theme's horizontal padding on each side.
    AffirmButton2(
      label = stringResource(id = R.string.section_error_button_label),
      onClick = onClick,
      modifier = Modifier
        .fillMaxWidth()
        .padding(
          start = AffirmTheme.dimensions.horizontalPadding,
          end = AffirmTheme.dimensions.horizontalPadding,
          bottom = AffirmTheme.dimensions.contentPadding,
        ),
    )
  }
}
