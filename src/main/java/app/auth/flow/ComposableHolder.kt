package app.auth.flow

import theme.TextStyleLocal as LocalAffirmTypography
import theme.LocalColors as LocalThemeColors
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.melbevan.StringResources

internal object ComposableHolder {
  val animatedVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(
      stringResource(StringResources.auth_verify_email_update_input_error),
      color = LocalThemeColors.current.contentCritical,
      style = LocalAffirmTypography.current.subheadRegular,
    )
  }
}
