/*
 * Supplies nav-bar slot content showing the title from the SSN4 page state's copy, inset by the
 * large horizontal margin on both sides and drawn in semibold headline type with the theme's
 * gray80 color.
 */
package app.identity.compose

import app.identity.SSN4PageState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.copy.AffirmCopyText
import theme.LocalColors as localColors
import affirm.theme.localCustomDimensions
import affirm.theme.DeprecatedTypography.Companion.localTypography

internal class TitleNavBar(private val copyState: SSN4PageState): @Composable (BoxScope) -> Unit {
  @Composable
  override fun invoke(scope: BoxScope) {
    // Dimensions are read from the composition local, so the insets follow whichever theme
    // provides them.
    val dimens = localCustomDimensions.current
    AffirmCopyText(
      copy = copyState.copy.title,
      modifier = Modifier.padding(
        start = dimens.screenHorizontalLargeMargin,
        end = dimens.screenHorizontalLargeMargin
      ),
      style = localTypography.current.headlineSemibold,
      color = localColors.current.gray80
    )
  }
}
