package theme

import affirm.theme.DeprecatedTypography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The design system's theme: `AppTheme { ... }` provides it, `AppTheme.colors` etc. read it. */
object AppTheme {
    val colors: ThemeColors
        @Composable @ReadOnlyComposable get() = LocalColors.current

    val typography: DeprecatedTypography
        @Composable @ReadOnlyComposable get() = LocalTypography.current

    val dimensions: AppDimensions
        @Composable @ReadOnlyComposable get() = LocalDimensions.current

    /** The spacing tokens, which are the dimensions read under their spacing names. */
    val spacing: AppDimensions
        @Composable @ReadOnlyComposable get() = LocalDimensions.current
}
