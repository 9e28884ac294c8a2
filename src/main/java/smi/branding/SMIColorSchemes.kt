/*
 * Groups light and dark colour tokens with the branding tokens built from them, in a single data
 * class whose defaults can each be overridden. The light set comes from SmiColorTokens.light(),
 * while the dark set is assembled from LightColorPalette swatches. The branding defaults read the
 * colour parameters declared above them. Passing custom colour tokens therefore also changes the
 * default branding tokens, unless the branding tokens are given too.
 */
package smi.branding

import org.jetbrains.annotations.ApiStatus
import providers.DefaultProvider
import providers.defaultProviderOf

/**
 * As a data class, two schemes holding equal tokens compare equal, and copy() can replace selected
 * tokens.
 */
@ApiStatus.Experimental
internal data class SMIColorSchemes(
    val lightColorTokens: SmiColorTokens = SmiColorTokens.light(),

    val darkColorTokens: SmiColorTokens = SmiColorTokens(
        interactiveEnable = LightColorPalette.swatch10,
        interactiveHover = LightColorPalette.swatch10,
        interactivePressed = LightColorPalette.swatch02,
        interactiveDisable = LightColorPalette.swatch15,
        interactiveText = LightColorPalette.swatch11,
        iconHover = LightColorPalette.swatch01,

        bg = LightColorPalette.swatch16,
        bgHover = LightColorPalette.swatch14,
        bgPressed = LightColorPalette.swatch06,
        bgDisable = LightColorPalette.swatch05,
        btnBgEnable = LightColorPalette.swatch11,
        btnBgText = LightColorPalette.swatch09,

        btnBgHover = LightColorPalette.swatch09,
        btnBgPressed = LightColorPalette.swatch08,
        btnBgDisable = LightColorPalette.swatch03,

        iconEnable = LightColorPalette.swatch01,
        iconPressed = LightColorPalette.swatch12,
        iconDisable = LightColorPalette.swatch04,
        commonIcon = LightColorPalette.swatch07,

        border = LightColorPalette.swatch17,
        borderHover = LightColorPalette.swatch18,
        borderPressed = LightColorPalette.swatch19,
        borderDisable = LightColorPalette.swatch13,
        blank = LightColorPalette.swatch20
    ),

    val lightBrandingTokens: SmiBrandingTokens = SmiBrandingTokens(
        colorTokens = lightColorTokens
    ),

    val darkBrandingTokens: SmiBrandingTokens = SmiBrandingTokens(
        colorTokens = darkColorTokens
    ),
){
    // The lambda constructs a scheme with every parameter at its default.
    internal companion object{
        // Supplies the light branding tokens of a default scheme as the fallback value
        @JvmField
        val lazyDefault: DefaultProvider<SmiBrandingTokens> = defaultProviderOf { SMIColorSchemes().lightBrandingTokens }
    }
}
