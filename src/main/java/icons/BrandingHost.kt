/*
 * Wraps composable content in nested providers: branding tokens first, then an icon set, then a
 * Material theme built from a color token set, and last a ripple setting, so the content sees all
 * of them. The two MaterialTheme extension properties read the branding and icon locals back, so
 * they return what ThemedHost supplied only when called inside its content. The light or dark
 * choice comes from isDark and applies to both the branding and the colors.
 */
package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.DarkThemeKt
import androidx.compose.runtime.Composable
import tokens.BrandingTokens
import smi.branding.ColorSchemes
import tokens.ColorTokens
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.RippleKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.CompositionLocalKt

/**
 * Reads whatever branding tokens the nearest enclosing provider put into LocalBranding; the ripple
 * step in ThemedHost relies on this.
 */
public val MaterialTheme.branding: BrandingTokens
    @Composable
    get() = ColorSchemes.LocalBranding.current

/**
 * Reads the icon set from IconsHolder, which is the anonymous default object unless an enclosing
 * provider supplies another.
 */
public val MaterialTheme.icons: MaterialIcons
    @Composable
    get() = IconsHolder.current

/**
 * 同时设置主题色和Icon
 */
@Composable
public fun ThemedHost(
    materialIcons: MaterialIcons? = null,
    isDark: Boolean = androidx.compose.foundation.isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // All four token sets come from defaults factories; ColorSchemes bundles them so the dark or
    // light set can be picked below.
    val lightColors = ColorTokens.defaults()
    val darkColors = ColorTokens.defaults()
    val lightBranding = BrandingTokens.defaults()
    val darkBranding = BrandingTokens.defaults()
    val colorSchemes = ColorSchemes(lightColors, darkColors, lightBranding, darkBranding)
    // isDark defaults to the system setting, so with the system in dark mode and no argument,
    // darkBranding is chosen.
    val brandingTokens = if (isDark) {
        darkBranding
    } else {
        lightBranding
    }
    // Branding is provided outside the theme block so that MaterialTheme.branding inside it
    // resolves to these tokens.
    androidx.compose.runtime.CompositionLocalProvider(ColorSchemes.LocalBranding.b(brandingTokens)) {
        // 获取当前的
        val currentIcon = materialIcons ?: IconsHolder.current
        // A null materialIcons keeps the icon set already in scope, so nested hosts given no icons
        // inherit the outer set instead of resetting to the default.
        androidx.compose.runtime.CompositionLocalProvider(IconsHolder.b(currentIcon)) {
            val colors = if (isDark) {
                colorSchemes.darkColors
            } else {
                colorSchemes.lightColors
            }
            // ColorScheme slots are filled by position, and several slots reuse one token, so
            // changing a token such as secondary or surface moves many scheme roles at once.
            MaterialThemeKt.a(
                ColorScheme(
                    colors.primary,
                    colors.onPrimary,
                    colors.primaryContainer,
                    colors.onPrimaryContainer,
                    colors.inversePrimary,
                    colors.secondary,
                    colors.inversePrimary,
                    colors.secondaryContainer,
                    colors.onSecondaryContainer,
                    colors.tertiary,
                    colors.onPrimary,
                    colors.primaryContainer,
                    colors.onPrimaryContainer,
                    colors.secondaryContainer,
                    colors.onSecondaryContainer,
                    colors.surface,
                    colors.onSurface,
                    colors.secondaryContainer,
                    colors.onSurfaceVariant,
                    colors.secondary,
                    colors.secondary,
                    colors.inversePrimary,
                    colors.error,
                    colors.secondary,
                    colors.secondary,
                    colors.secondary,
                    colors.outline,
                    colors.outlineVariant,
                    colors.onSecondaryContainer,
                    colors.surface,
                    colors.surface,
                    colors.surface,
                    colors.surface,
                    colors.surfaceContainerLow,
                    colors.surface,
                    colors.surface,
                ),
                typography = AppTypography,
            ) {
                // 涟漪颜色取自品牌色, 各状态透明度均用该颜色的透明度
                val rippleColor = MaterialTheme.branding.common.rippleColor
                val alpha = Color.d(rippleColor)
                // The same alpha is passed four times to build the ripple alpha paired with
                // rippleColor; content() runs only here, innermost, so it sees branding, icons,
                // theme and ripple together.
                androidx.compose.runtime.CompositionLocalProvider(androidx.compose.material3.LocalRippleConfiguration.b(RippleConfiguration(rippleColor, v0.i(alpha, alpha, alpha, alpha)))) {
                    content()
                }
            }
        }
    }
}
