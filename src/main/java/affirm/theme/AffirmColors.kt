package affirm.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import theme.BackgroundColors
import theme.BorderColors
import theme.ComponentColors
import theme.ContentColors
import theme.DividerColors
import theme.FillColors
import theme.IconColors
import theme.TextColors

/**
 * AffirmColors holds the colors of the theme: the palette colors, the semantic colors and the
 * grouped color sets.
 *
 * For semantic color mapping, see the [ContentColors], [TextColors], [IconColors], and [BackgroundColors].
 *
 * @param gray90 Gray 90.
 * @param gray80 Gray 80.
 * @param gray70 Gray 70.
 * @param gray60 Gray 60.
 * @param gray50 Gray 50.
 * @param gray40 Gray 40.
 * @param gray30 Gray 30.
 * @param gray20 Gray 20.
 * @param gray10 Gray 10.
 * @param grayTransparent Gray transparent.
 * @param background Background color.
 * @param backgroundReversed Background Reversed color.
 * @param indigo70 Indigo 70
 * @param indigo60 Indigo 60
 * @param indigo50 Indigo 50
 * @param indigo40 Indigo 40
 * @param indigo30 Indigo 30
 * @param red70 Red 70
 * @param red60 Red 60
 * @param red50 Red 50
 * @param red30 Red 30
 * @param green30 Green 30
 * @param green40 Green 40
 * @param green50 Green 50
 * @param green60 Green 60
 * @param green70 Green 70
 * @param yellow30 Yellow 30
 * @param yellow40 Yellow 40
 * @param yellow50 Yellow 50
 * @param yellow60 Yellow 60
 * @param yellow70 Yellow 70
 * @param opacity20 Opacity 20
 * @param opacity40 Opacity 40
 * @param opacity60 Opacity 60
 * @param pageIndicatorActive Color for active state of the page indicator
 * @param pageIndicatorInactive Color for inactive state of the page indicator.
 * @param white White color.
 * @param white50 White 50 color.
 * @param transparent Transparent color.
 * @param backgroundAccent Background Accent color.
 * @param backgroundAccentHover Background Accent Hover color.
 * @param backgroundAccentPressed Background Accent Pressed color.
 * @param backgroundAccentDisabled Background Accent Disabled color.
 * @param backgroundAccentSubtle Background Accent Subtle color.
 * @param backgroundPositiveSubtle Background Positive Subtle color.
 * @param backgroundAttentionSubtle Background Attention Subtle color.
 * @param backgroundCritical Background Critical color.
 * @param backgroundCriticalHover Background Critical Hover color.
 * @param backgroundCriticalPressed Background Critical Pressed color.
 * @param backgroundCriticalDisabled Background Critical Disabled color.
 * @param backgroundCriticalSubtle Background Critical Subtle color.
 * @param backgroundNeutral Background Neutral color.
 * @param backgroundNeutralHover Background Neutral Hover color.
 * @param backgroundNeutralPressed Background Neutral Pressed color.
 * @param backgroundNeutralDisabled Background Neutral Disabled color.
 * @param backgroundNeutralMuted Background Neutral Muted color.
 * @param backgroundNeutralSubtle Background Neutral Subtle color.
 * @param backgroundNeutralReversed Background Neutral Reversed color.
 * @param backgroundNeutralReversedHover Background Neutral Reversed Hover color.
 * @param backgroundNeutralReversedPressed Background Neutral Reversed Pressed color.
 * @param backgroundNeutralReversedDisabled Background Neutral Reversed Disabled color.
 * @param backgroundNeutralReversedMuted Background Neutral Reversed Muted color.
 * @param contentColors [ContentColors] are the content colors for the theme.
 * @param contentAccent Content Accent color.
 * @param contentAccentHover Content Accent Hover color.
 * @param contentAccentPressed Content Accent Pressed color.
 * @param contentAccentDisabled Content Accent Disabled color.
 * @param contentPositive Content Positive color.
 * @param contentAttention Content Attention color.
 * @param contentCritical Content Critical color.
 * @param contentCriticalHover Content Critical Hover color.
 * @param contentCriticalPressed Content Critical Pressed color.
 * @param contentCriticalDisabled Content Critical Disabled color.
 * @param contentNeutral Content Neutral color.
 * @param contentNeutralHover Content Neutral Hover color.
 * @param contentNeutralPressed Content Neutral Pressed color.
 * @param contentNeutralDisabled Content Neutral Disabled color.
 * @param contentNeutralMuted Content Neutral Muted color.
 * @param contentNeutralSubtle Content Neutral Subtle color.
 * @param contentNeutralReversed Content Neutral Reversed color.
 * @param contentNeutralReversedHover Content Neutral Reversed Hover color.
 * @param contentNeutralReversedPressed Content Neutral Reversed Pressed color.
 * @param contentNeutralReversedDisabled Content Neutral Reversed Disabled color.
 * @param contentNeutralReversedMuted Content Neutral Reversed Muted color.
 * @param contentNeutralReversedSubtle Content Neutral Reversed Subtle color.
 * @param borderAccent Border Accent color.
 * @param borderAccentHover Border Accent Hover color.
 * @param borderAccentPressed Border Accent Pressed color.
 * @param borderAccentDisabled Border Accent Disabled color.
 * @param borderPositive Border Positive color.
 * @param borderAttention Border Attention color.
 * @param borderCritical Border Critical color.
 * @param borderCriticalHover Border Critical Hover color.
 * @param borderCriticalPressed Border Critical Pressed color.
 * @param borderCriticalDisabled Border Critical Disabled color.
 * @param borderNeutral Border Neutral color.
 * @param borderNeutralHover Border Neutral Hover color.
 * @param borderNeutralPressed Border Neutral Pressed color.
 * @param borderNeutralDisabled Border Neutral Disabled color.
 * @param borderNeutralMuted Border Neutral Muted color.
 * @param borderNeutralSubtle Border Neutral Subtle color.
 * @param borderNeutralReversed Border Neutral Reversed color.
 * @param borderNeutralReversedHover Border Neutral Reversed Hover color.
 * @param borderNeutralReversedPressed Border Neutral Reversed Pressed color.
 * @param borderNeutralReversedDisabled Border Neutral Reversed Disabled color.
 * @param borderNeutralReversedMuted Border Neutral Reversed Muted color.
 * @param borderNeutralReversedSubtle Border Neutral Reversed Subtle color.
 * @param overlay Overlay color.
 * @param textColors [TextColors] are the text colors for the theme.
 * @param iconColors [IconColors] are the icon colors for the theme.
 * @param backgroundColors [BackgroundColors] are the background colors for the theme.
 * @param fillColors [FillColors] are the fill colors for the theme.
 * @param dividerColors [DividerColors] are the divider colors for the theme.
 * @param borderColors [BorderColors] are the border colors for the theme.
 * @param componentColors [ComponentColors] are the component colors for the theme.
 */
data class AffirmColors(
    val gray90: Color,
    val gray80: Color,
    val gray70: Color,
    val gray60: Color,
    val gray50: Color,
    val gray40: Color,
    val gray30: Color,
    val gray20: Color,
    val gray10: Color,
    val grayTransparent: Color,
    val background: Color,
    val backgroundReversed: Color,
    val indigo70: Color,
    val indigo60: Color,
    val indigo50: Color,
    val indigo40: Color,
    val indigo30: Color,
    val red70: Color,
    val red60: Color,
    val red50: Color,
    val red30: Color,
    val green30: Color,
    val green40: Color,
    val green50: Color,
    val green60: Color,
    val green70: Color,
    val yellow30: Color,
    val yellow40: Color,
    val yellow50: Color,
    val yellow60: Color,
    val yellow70: Color,
    val opacity20: Color,
    val opacity40: Color,
    val opacity60: Color,
    val pageIndicatorActive: Color,
    val pageIndicatorInactive: Color,
    val white: Color,
    val white50: Color,
    val transparent: Color,
    val backgroundAccent: Color,
    val backgroundAccentHover: Color,
    val backgroundAccentPressed: Color,
    val backgroundAccentDisabled: Color,
    val backgroundAccentSubtle: Color,
    val backgroundPositiveSubtle: Color,
    val backgroundAttentionSubtle: Color,
    val backgroundCritical: Color,
    val backgroundCriticalHover: Color,
    val backgroundCriticalPressed: Color,
    val backgroundCriticalDisabled: Color,
    val backgroundCriticalSubtle: Color,
    val backgroundNeutral: Color,
    val backgroundNeutralHover: Color,
    val backgroundNeutralPressed: Color,
    val backgroundNeutralDisabled: Color,
    val backgroundNeutralMuted: Color,
    val backgroundNeutralSubtle: Color,
    val backgroundNeutralReversed: Color,
    val backgroundNeutralReversedHover: Color,
    val backgroundNeutralReversedPressed: Color,
    val backgroundNeutralReversedDisabled: Color,
    val backgroundNeutralReversedMuted: Color,

    val contentColors: ContentColors,

    val contentAccent: Color,
    val contentAccentHover: Color,
    val contentAccentPressed: Color,
    val contentAccentDisabled: Color,
    val contentPositive: Color,
    val contentAttention: Color,
    val contentCritical: Color,
    val contentCriticalHover: Color,
    val contentCriticalPressed: Color,
    val contentCriticalDisabled: Color,
    val contentNeutral: Color,
    val contentNeutralHover: Color,
    val contentNeutralPressed: Color,
    val contentNeutralDisabled: Color,
    val contentNeutralMuted: Color,
    val contentNeutralSubtle: Color,
    val contentNeutralReversed: Color,
    val contentNeutralReversedHover: Color,
    val contentNeutralReversedPressed: Color,
    val contentNeutralReversedDisabled: Color,
    val contentNeutralReversedMuted: Color,
    val contentNeutralReversedSubtle: Color,

    val borderAccent: Color,
    val borderAccentHover: Color,
    val borderAccentPressed: Color,
    val borderAccentDisabled: Color,
    val borderPositive: Color,
    val borderAttention: Color,
    val borderCritical: Color,
    val borderCriticalHover: Color,
    val borderCriticalPressed: Color,
    val borderCriticalDisabled: Color,
    val borderNeutral: Color,
    val borderNeutralHover: Color,
    val borderNeutralPressed: Color,
    val borderNeutralDisabled: Color,
    val borderNeutralMuted: Color,
    val borderNeutralSubtle: Color,
    val borderNeutralReversed: Color,
    val borderNeutralReversedHover: Color,
    val borderNeutralReversedPressed: Color,
    val borderNeutralReversedDisabled: Color,
    val borderNeutralReversedMuted: Color,
    val borderNeutralReversedSubtle: Color,

    val overlay: Color,

    val textColors: TextColors,
    val iconColors: IconColors,
    val backgroundColors: BackgroundColors,
    val fillColors: FillColors,
    val dividerColors: DividerColors,
    val borderColors: BorderColors,
    val componentColors: ComponentColors,
) {
    // The names that screens read these colors under. Each is one of the colors above.
    val text: TextColors get() = textColors
    val icon: IconColors get() = iconColors
    val textPrimary: Color get() = textColors.colorTextDefault
    val textSecondary: Color get() = textColors.colorTextSupplementary
    val secondaryText: Color get() = textColors.colorTextSupplementary
    val textColor: Color get() = textColors.colorTextDefault
    val contentPrimary: Color get() = contentNeutral
    val contentSecondary: Color get() = contentNeutralMuted
    val contentColor: Color get() = contentNeutral
    val contentDisabled: Color get() = contentNeutralDisabled
    val iconTint: Color get() = iconColors.colorIconDefault
    val primary: Color get() = contentAccent
    val error: Color get() = contentCritical
    val surface: Color get() = backgroundColors.colorBgSurfacePrimary
    val cardBackground: Color get() = backgroundColors.colorBgSurfacePrimary
    val sheetBackground: Color get() = backgroundColors.colorBgSurfacePrimary
    val iconBackground: Color get() = backgroundColors.colorBgSurfaceSecondary
    val backgroundPrimary: Color get() = backgroundColors.colorBgPagePrimary
    val backgroundSecondary: Color get() = backgroundColors.colorBgPageSecondary
    val navBarBackground: Color get() = backgroundColors.colorBgPagePrimary
    val outline: Color get() = borderNeutral
    val borderColor: Color get() = borderNeutral
    val divider: Color get() = dividerColors.colorDividerOnpagePrimary
    val scrim: Color get() = overlay
    val secondary: Color get() = contentNeutralMuted
    val primaryText: Color get() = textColors.colorTextDefault
    val defaultTextColor: Color get() = textColors.colorTextDefault
    val colorTextDefault: Color get() = textColors.colorTextDefault
    val colorTextSupplementary: Color get() = textColors.colorTextSupplementary
    val colorTextLink: Color get() = textColors.colorTextLink
    val iconPrimary: Color get() = iconColors.colorIconDefault
    val colorBgPagePrimary: Color get() = backgroundColors.colorBgPagePrimary
    val colorBgSurfacePrimary: Color get() = backgroundColors.colorBgSurfacePrimary
    val pageBackground: Color get() = backgroundColors.colorBgPagePrimary
    val backgroundColor: Color get() = backgroundColors.colorBgPagePrimary
    val onBackground: Color get() = textColors.colorTextDefault
    val surfaceSecondary: Color get() = backgroundColors.colorBgSurfaceSecondary
    val borderDefault: Color get() = borderNeutral
    val handleColor: Color get() = borderNeutralMuted
    val tooltipBackground: Color get() = backgroundNeutralReversed
    val shadow: Color get() = overlay
    val cardShadow: Color get() = shadow
    val shimmerStart: Color get() = backgroundColors.colorBgSurfaceSecondary
    val shimmerCenter: Color get() = backgroundColors.colorBgSurfacePrimary
    val shimmerEnd: Color get() = backgroundColors.colorBgSurfaceSecondary
    val ripple: Color get() = opacity20
    val icons: IconColors get() = iconColors
    val deepInk: TextColors get() = textColors
    val whisperWhite: Color get() = backgroundColors.colorBgSurfacePrimary

    companion object {
        /** The theme's color local, read as `ThemeColors.LocalColors`. */
        val LocalColors get() = theme.LocalColors

        /** [LocalColors] under its lower-case name. */
        @get:JvmName("localColors")
        val localColors get() = theme.LocalColors

        /** The current theme colors, read as `ThemeColors.current`. */
        val current: AffirmColors
            @Composable @ReadOnlyComposable get() = theme.LocalColors.current
    }
}
