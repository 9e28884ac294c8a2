/*
 * Supplies the navigation bar content for the adaptive terms screen as a composable lambda that
 * draws a single title text.
 */
package app.checkout.adaptiveterms

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import checkout.flow.StringIds
import navbar.BoxedContentScope
import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography

object CheckoutNavBarConfig {
  /**
   * Dimensions, typography and colours come from composition locals, so the title follows the
   * surrounding theme. Heading semantics let accessibility services treat it as a heading, and
   * only horizontal padding is applied.
   */
  val navBar: @Composable BoxedContentScope.() -> Unit = {
    val customDimensions = LocalCustomDimensions.current
    val textStyle = LocalTypography.current.title.medium
    val colors = LocalColors.current

    Text(
      text = stringResource(StringIds.adaptive_checkout_terms_title),
      modifier =
        Modifier
          .semantics { heading() }
          .padding(
            start = customDimensions.screenHorizontalMargin,
            end = customDimensions.screenHorizontalMargin
          ),
      color = colors.textColors.primary,
      style = textStyle
    )
  }
}
