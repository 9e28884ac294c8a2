/*
 * Groups the theme's colors into immutable value classes with one Color per design token, which
 * the resolve builders in ThemeColorBuilders.kt fill by position from theme attributes. Several
 * groups add role getters on top. A role getter has no backing field and returns one token on
 * every read, so many roles share a color: text.secondary, tertiary, supplementary and muted all
 * return colorTextSupplementary. Equality, hashCode and copy cover only the constructor tokens. A
 * copy that changes one token therefore moves every role that reads it.
 */
package theme

import androidx.compose.ui.graphics.Color

// The color groups of the theme's color set (ThemeColors): text, icon, background, fill, divider,
// border, component and content colors, each a Color per design token.

data class TextColors(
    val colorTextDefault: Color,
    val colorTextDefaultInverse: Color,
    val colorTextSupplementary: Color,
    val colorTextSupplementaryInverse: Color,
    val colorTextDefaultStaticDark: Color,
    val colorTextDefaultStaticLight: Color,
    val colorTextLink: Color,
    val colorTextLinkInverse: Color,
    val colorTextBrandIndigo: Color,
    val colorTextBrandDandelion: Color,
    val colorTextAccentGreen: Color,
    val colorTextAccentRed: Color,
    val colorTextUsercommSuccess: Color,
    val colorTextUsercommSuccessOncolor: Color,
    val colorTextUsercommError: Color,
    val colorTextUsercommErrorOncolor: Color,
    val colorTextUsercommWarning: Color,
    val colorTextUsercommWarningOncolor: Color,
    val colorTextUsercommInfo: Color,
    val colorTextUsercommInfoOncolor: Color,
) {
    // The roles that screens read text colors under (`colors.text.primary`, ...).
    val primary: Color get() = colorTextDefault
    /**
     * colors.text.default, colors.text.primary and colors.text.contentDefault all return
     * colorTextDefault, so these three roles can never show different colors. Giving one of them
     * its own color needs a new constructor token.
     */
    val default: Color get() = colorTextDefault
    /**
     * secondary, tertiary, supplementary and muted all return colorTextSupplementary, so text
     * styled as tertiary or muted looks exactly like secondary text.
     */
    val secondary: Color get() = colorTextSupplementary
    val tertiary: Color get() = colorTextSupplementary
    val supplementary: Color get() = colorTextSupplementary
    val muted: Color get() = colorTextSupplementary
    /**
     * inverse is the only role backed by an inverse token. colorTextSupplementaryInverse,
     * colorTextLinkInverse and the two static tokens are reachable only by field name.
     */
    val inverse: Color get() = colorTextDefaultInverse
    val link: Color get() = colorTextLink
    /**
     * accent and emphasis both return brand indigo, while highlight returns brand dandelion. An
     * emphasis and a highlight differ whenever the theme gives those two tokens different values.
     */
    val accent: Color get() = colorTextBrandIndigo
    val emphasis: Color get() = colorTextBrandIndigo
    val highlight: Color get() = colorTextBrandDandelion
    /**
     * error is the only user-communication role. Success, warning, info and every oncolor token
     * are read by field only.
     */
    val error: Color get() = colorTextUsercommError
    val contentDefault: Color get() = colorTextDefault
}

/**
 * Matches TextColors position for position, so the Nth text token and the Nth icon token describe
 * the same slot. The static pair here is named DarkStatic and LightStatic, not StaticDark and
 * StaticLight.
 */
data class IconColors(
    val colorIconDefault: Color,
    val colorIconDefaultInverse: Color,
    val colorIconSupplementary: Color,
    val colorIconSupplementaryInverse: Color,
    val colorIconDefaultDarkStatic: Color,
    val colorIconDefaultLightStatic: Color,
    val colorIconLink: Color,
    val colorIconLinkInverse: Color,
    val colorIconBrandIndigo: Color,
    val colorIconBrandDandelion: Color,
    val colorIconAccentGreen: Color,
    val colorIconAccentRed: Color,
    val colorIconUsercommSuccess: Color,
    val colorIconUsercommSuccessOncolor: Color,
    val colorIconUsercommError: Color,
    val colorIconUsercommErrorOncolor: Color,
    val colorIconUsercommWarning: Color,
    val colorIconUsercommWarningOncolor: Color,
    val colorIconUsercommInfo: Color,
    val colorIconUsercommInfoOncolor: Color,
) {
    // The roles that screens read icon colors under (`colors.icon.primary`, ...).
    val primary: Color get() = colorIconDefault
    /**
     * primary, default and neutral all return colorIconDefault, so a neutral icon is always tinted
     * like a primary one.
     */
    val default: Color get() = colorIconDefault
    val neutral: Color get() = colorIconDefault
    /**
     * Four roles, unfocused among them, return colorIconSupplementary, so an unfocused icon
     * matches a secondary or muted one.
     */
    val secondary: Color get() = colorIconSupplementary
    val tertiary: Color get() = colorIconSupplementary
    val unfocused: Color get() = colorIconSupplementary
    val muted: Color get() = colorIconSupplementary
    val inverse: Color get() = colorIconDefaultInverse
    val accent: Color get() = colorIconBrandIndigo
    /**
     * active and focused return the link token, not brand indigo as accent does:
     * colors.icon.focused gives colorIconLink, while colors.icon.accent gives
     * colorIconBrandIndigo.
     */
    val active: Color get() = colorIconLink
    val focused: Color get() = colorIconLink
    /**
     * error and critical both return colorIconUsercommError, and no role reads its oncolor
     * variant.
     */
    val error: Color get() = colorIconUsercommError
    val critical: Color get() = colorIconUsercommError
}

/**
 * The last eight fields drop the colorBg prefix, yet resolvePageColors fills them from
 * color_bg_surface_interactive_* attributes. When tracing them, search by attribute name, not by
 * field prefix.
 */
data class BackgroundColors(
    val colorBgPagePrimary: Color,
    val colorBgPagePrimaryInverse: Color,
    val colorBgPageSecondary: Color,
    val colorBgPageSecondaryInverse: Color,
    val colorBgSurfacePrimary: Color,
    val colorBgSurfacePrimaryInverse: Color,
    val colorBgSurfaceSecondary: Color,
    val colorBgSurfaceSecondaryInverse: Color,
    val colorBgSurfaceTertiary: Color,
    val colorBgSurfaceTertiaryInverse: Color,
    val colorBgSurfaceBrandIndigo: Color,
    val colorBgSurfaceBrandIndigoSecondary: Color,
    val colorBgSurfaceBrandDandelion: Color,
    val colorBgSurfaceBrandDandelionSecondary: Color,
    val colorBgSurfaceAccentGreen: Color,
    val colorBgSurfaceAccentGreenSecondary: Color,
    val colorBgSurfaceAccentRed: Color,
    val colorBgSurfaceAccentRedSecondary: Color,
    val colorBgSurfaceUsercommSuccess: Color,
    val colorBgSurfaceUsercommSuccessSecondary: Color,
    val colorBgSurfaceUsercommError: Color,
    val colorBgSurfaceUsercommErrorSecondary: Color,
    val colorBgSurfaceUsercommWarning: Color,
    val colorBgSurfaceUsercommWarningSecondary: Color,
    val colorBgSurfaceUsercommInfo: Color,
    val colorBgSurfaceUsercommInfoSecondary: Color,
    val interactiveDefault: Color,
    val interactiveDefaultHover: Color,
    val interactiveDefaultPressed: Color,
    val interactiveDefaultDisabled: Color,
    val interactiveDestructive: Color,
    val interactiveDestructiveHover: Color,
    val interactiveDestructivePressed: Color,
    val interactiveDestructiveDisabled: Color,
) {
    // accent returns the brand indigo surface, while colorBackgroundHighlight returns its
    // secondary, so the two background roles read different tokens of the same brand pair.
    val accent: Color get() = colorBgSurfaceBrandIndigo
    // colorBackgroundDefault returns the primary page token, not colorBgSurfacePrimary.
    val colorBackgroundDefault: Color get() = colorBgPagePrimary
    val colorBackgroundHighlight: Color get() = colorBgSurfaceBrandIndigoSecondary
}

/**
 * Has no role getters, so callers reach fills only through these eight field names.
 */
data class FillColors(
    val colorFillNeutral: Color,
    val colorFillNeutralInverse: Color,
    val colorFillNeutralDecorative: Color,
    val colorFillNeutralDecorativeInverse: Color,
    val colorFillBrandIndigo: Color,
    val colorFillBrandDandelion: Color,
    val colorFillAccentGreen: Color,
    val colorFillAccentRed: Color,
)

/**
 * Has no role getters. Its ten fields match the first ten of BorderColors position for position,
 * with Divider in place of Border.
 */
data class DividerColors(
    val colorDividerOnpagePrimary: Color,
    val colorDividerOnpagePrimaryInverse: Color,
    val colorDividerOnpageSecondary: Color,
    val colorDividerOnpageSecondaryInverse: Color,
    val colorDividerOnsurfacePrimary: Color,
    val colorDividerOnsurfacePrimaryInverse: Color,
    val colorDividerOnsurfaceSecondary: Color,
    val colorDividerOnsurfaceSecondaryInverse: Color,
    val colorDividerOnsurfaceTertiary: Color,
    val colorDividerOnsurfaceTertiaryInverse: Color,
)

/**
 * The second ten fields repeat the first ten with Match after Onpage or Onsurface, so field N and
 * field N + 10 are the plain and match forms of one slot.
 */
data class BorderColors(
    val colorBorderOnpagePrimary: Color,
    val colorBorderOnpagePrimaryInverse: Color,
    val colorBorderOnpageSecondary: Color,
    val colorBorderOnpageSecondaryInverse: Color,
    val colorBorderOnsurfacePrimary: Color,
    val colorBorderOnsurfacePrimaryInverse: Color,
    val colorBorderOnsurfaceSecondary: Color,
    val colorBorderOnsurfaceSecondaryInverse: Color,
    val colorBorderOnsurfaceTertiary: Color,
    val colorBorderOnsurfaceTertiaryInverse: Color,
    val colorBorderOnpageMatchPrimary: Color,
    val colorBorderOnpageMatchPrimaryInverse: Color,
    val colorBorderOnpageMatchSecondary: Color,
    val colorBorderOnpageMatchSecondaryInverse: Color,
    val colorBorderOnsurfaceMatchPrimary: Color,
    val colorBorderOnsurfaceMatchPrimaryInverse: Color,
    val colorBorderOnsurfaceMatchSecondary: Color,
    val colorBorderOnsurfaceMatchSecondaryInverse: Color,
    val colorBorderOnsurfaceMatchTertiary: Color,
    val colorBorderOnsurfaceMatchTertiaryInverse: Color,
) {
    // accent returns an ordinary on-surface border token. The accent roles of TextColors,
    // IconColors and BackgroundColors return brand indigo tokens instead.
    val accent: Color get() = colorBorderOnsurfacePrimary
}

/**
 * dividerDefault is the last parameter. A new parameter added anywhere before it shifts its
 * position, and resolveComponentColors, which calls this constructor positionally, must move its
 * arguments to match.
 */
data class ComponentColors(
    val contentInteractiveDefault: Color,
    val contentInteractiveDefaultHover: Color,
    val contentInteractiveDefaultPressed: Color,
    val contentInteractiveDefaultDisabled: Color,
    val contentInteractiveDestructive: Color,
    val contentInteractiveDestructivePressed: Color,
    val contentInteractiveDestructiveDisabled: Color,
    val contentInteractiveDestructiveHover: Color,
    val contentDefaultHover: Color,
    val contentDefaultPressed: Color,
    val contentDefaultDisabled: Color,
    val contentDefaultInverseHover: Color,
    val contentDefaultInversePressed: Color,
    val contentDefaultInverseDisabled: Color,
    val contentPositive: Color,
    val contentAttention: Color,
    val contentDefault: Color,
    val contentSupplementary: Color,
    val contentDefaultInverse: Color,
    val contentSupplementaryInverse: Color,
    val backgroundInteractiveDefault: Color,
    val backgroundInteractiveDefaultHover: Color,
    val backgroundInteractiveDefaultPressed: Color,
    val backgroundInteractiveDefaultDisabled: Color,
    val backgroundInteractiveDestructive: Color,
    val backgroundInteractiveDestructiveHover: Color,
    val backgroundInteractiveDestructivePressed: Color,
    val backgroundInteractiveDestructiveDisabled: Color,
    val backgroundPrimaryHover: Color,
    val backgroundPrimaryPressed: Color,
    val backgroundPrimaryDisabled: Color,
    val backgroundPrimaryInverseHover: Color,
    val backgroundPrimaryInverseDisabled: Color,
    val backgroundPrimaryInversePressed: Color,
    val backgroundBrandIndigo: Color,
    val backgroundPositive: Color,
    val backgroundAttention: Color,
    val backgroundCritical: Color,
    val backgroundPrimary: Color,
    val backgroundSecondary: Color,
    val backgroundTertiary: Color,
    val backgroundPrimaryInverse: Color,
    val backgroundSecondaryInverse: Color,
    val backgroundTertiaryInverse: Color,
    val borderInteractiveDefault: Color,
    val borderInteractiveDefaultHover: Color,
    val borderInteractiveDefaultPressed: Color,
    val borderInteractiveDefaultDisabled: Color,
    val borderPositive: Color,
    val borderAttention: Color,
    val borderInteractiveDestructive: Color,
    val borderInteractiveDestructiveHover: Color,
    val borderInteractiveDestructivePressed: Color,
    val borderInteractiveDestructiveDisabled: Color,
    val borderDefault: Color,
    val borderDefaultHover: Color,
    val borderDefaultPressed: Color,
    val borderDefaultDisabled: Color,
    val borderDefaultInverseHover: Color,
    val borderDefaultInversePressed: Color,
    val borderDefaultInverseDisabled: Color,
    val borderSecondary: Color,
    val borderDefaultInverse: Color,
    val borderSecondaryInverse: Color,
    val dividerDefault: Color,
) {
    // The message tones (app.ui.dialog.ButtonVariant): a background color and an icon tint each.
    val neutralColor: Color get() = backgroundSecondary
    // The neutral tone pairs backgroundSecondary with contentDefault. Each of the other three
    // tones pairs a background with a content token of its own.
    val neutralIconTint: Color get() = contentDefault
    val positiveColor: Color get() = backgroundPositive
    val positiveIconTint: Color get() = contentPositive
    // negative pairs backgroundCritical with contentInteractiveDestructive, since this class has
    // no critical content token. Changing the destructive content color therefore also changes the
    // negative icon tint.
    val negativeColor: Color get() = backgroundCritical
    val negativeIconTint: Color get() = contentInteractiveDestructive
    // warning pairs the attention background with the attention content token.
    val warningColor: Color get() = backgroundAttention
    val warningIconTint: Color get() = contentAttention
}

/**
 * Holds five tokens kept apart from the content fields of ComponentColors. resolveContentColors
 * fills it from color_content_* attributes, not from components_color_content_*, and buildColors
 * passes it on its own.
 */
data class ContentColors(
    val interactiveDefault: Color,
    val interactiveDefaultDisabled: Color,
    val interactiveDestructive: Color,
    val interactiveDestructiveDisabled: Color,
    val accentDefault: Color,
)
