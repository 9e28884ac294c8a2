package theme

import affirm.theme.AffirmColors
import affirm.theme.DeprecatedTypography
import affirm.theme.LocalCustomDimensions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/** The theme's color set: ProvideDesignSystemTheme builds it positionally as ThemeColors(...). */
typealias ThemeColors = AffirmColors

/** Colors of the design system, provided by ProvideDesignSystemTheme and DesignSystemTheme. */
val LocalColors: ProvidableCompositionLocal<ThemeColors> = staticCompositionLocalOf {
    error("CompositionLocal LocalColors not present")
}

/** Text styles of the design system (the set built by createTypography). */
val LocalTypography: ProvidableCompositionLocal<DeprecatedTypography> = staticCompositionLocalOf {
    error("CompositionLocal LocalTypography not present")
}

/** Dimension tokens of the design system: the one local that the theme provides. */
val LocalDimensions: ProvidableCompositionLocal<AppDimensions>
    get() = LocalCustomDimensions

/** The current theme colors. */
val colors: ThemeColors
    @Composable @ReadOnlyComposable get() = LocalColors.current

/** The current theme text styles. */
val typography: DeprecatedTypography
    @Composable @ReadOnlyComposable get() = LocalTypography.current

/** The current dimension tokens. */
val dimensions: AppDimensions
    @Composable @ReadOnlyComposable get() = LocalDimensions.current

