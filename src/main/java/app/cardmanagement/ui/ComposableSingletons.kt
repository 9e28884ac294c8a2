/*
 * Holds a composable lambda that shows the card management settings title in headline semibold
 * type, for content placed in a box scope.
 */
package app.cardmanagement.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.pelvofen.envelope2.StringResIds
import theme.LocalTypography
import androidx.compose.foundation.layout.BoxScope

@Suppress("ktlint:standard:property-naming", "ktlint:standard:backing-property-naming")
internal object ComposableSingletons {
  /**
   * As an object property, it is created once, so every caller reuses the same lambda instance.
   */
  val navBarStyle: @Composable BoxScope.() -> Unit =
    {
      Text(
        text = stringResource(StringResIds.card_management_settings),
        style = LocalTypography.current.headlineSemibold,
      )
    }
}
