package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp

/** The current theme's colors and the spacing tokens that sheets read by their design names. */
object ThemeUtils {
  val current: SpacingTokens
    @Composable @ReadOnlyComposable get() = SpacingTokens(LocalDimensions.current)

  val colors: ThemeColors
    @Composable @ReadOnlyComposable get() = LocalColors.current

  /** Design-token names over the theme's [AppDimensions]. */
  class SpacingTokens(dimensions: AppDimensions) {
    /** The page's own margin. */
    val pointless_space_dp: Dp = dimensions.screenHorizontalMargin
    /** The wide gap, larger than the page margin. */
    val x8_space_dp: Dp = dimensions.spacing.spacingOnSurfaceVerticalXLarge
    val corner_radius_dp: Dp = dimensions.cornerRadius
  }
}
