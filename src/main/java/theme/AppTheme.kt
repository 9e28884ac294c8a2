@file:JvmName("AppThemeKt")
@file:JvmMultifileClass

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

}

/** Wraps [content] in the design system theme (Java callers reach it as AppThemeKt.AppTheme). */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    ProvideDesignSystemTheme(content = content)
}
