/*
 * Builds ThemeColors on every call from two sources. One is palette tokens read with
 * colorResource. The other is design-system color attributes that colorAttribute resolves against
 * the theme of the composition's context. buildColors first runs the eight resolve builders: each
 * reads its attributes into locals and packs them into one color group from ColorGroups.kt.
 * buildColors then passes those groups, the palette tokens and three parsed hex colors to
 * ThemeColors. Nothing is cached, so each composition of a caller repeats every lookup. Every
 * constructor here is positional, so argument order alone decides which field gets which color.
 */
package theme

import androidx.annotation.AttrRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import app.colors.HexColors
import app.theme.ThemeAttributeResolver
import designsystem.R

// The light color set of the design system and its groups: palette tokens from res/values and
// color attributes of the theme of the composition's context.

/** A color theme attribute (?attr/...) resolved against the composition's context. */
@Composable
private fun colorAttribute(@AttrRes attr: Int): Color =
    Color(ThemeAttributeResolver.resolveColorAttribute(currentComposer, attr).toULong())

/**
 * Every call runs all eight sub-palette builders and every palette lookup again. No value is
 * kept between calls in this class.
 */
@Composable
fun buildColors(): ThemeColors {
    // The eight sub-palettes are built before any palette token is read, in an order unrelated
    // to where they are passed. contentColors sits in the middle of the ThemeColors arguments
    // and the other seven come at the very end.
    val textColors = resolveTextColors()
    // Passed second among the trailing group arguments, right after textColors.
    val iconColors = resolveIconColors()
    val pageColors = resolvePageColors()
    // fill, divider and border are passed fourth, fifth and sixth in the trailing run, the same
    // order in which they are built here.
    val fillColors = resolveFillColors()
    val dividerColors = resolveDividerColors()
    val borderColors = resolveBorderColors()
    // Built seventh but passed early. Its argument sits straight after the run gray90, gray80,
    // gray70, gray80, gray80, not among the trailing groups.
    val contentColors = resolveContentColors()
    // Built last and passed last, after borderColors.
    val componentColors = resolveComponentColors()
    // The 115 positional arguments are 104 color resources, 3
    // parsed hex strings and 8 sub-palettes built above. Only the first few runs are labeled.
    // The unlabeled runs after them reuse the same tokens in other orders, with gray20 alone
    // filling six slots. Match each slot to the AppColors parameter by position, never by
    // token. Gray, indigo and red run from the highest step down, while green and yellow run
    // upward from 30, so a new step must follow its own run's direction. The first two hex
    // strings are identical and the third differs only in its leading pair. They come from
    // literals, so they are the same on every call whatever the resources hold.
    val colors = ThemeColors(
            colorResource(R.color.gray90_token),
            colorResource(R.color.gray80_token),
            colorResource(R.color.gray70_token),
            colorResource(R.color.gray60_token),
            colorResource(R.color.gray50_token),
            colorResource(R.color.gray40_token),
            colorResource(R.color.gray30_token),
            colorResource(R.color.gray20_token),
            colorResource(R.color.gray10_token),
            colorResource(R.color.gray_transparent),
            colorResource(R.color.white),
            colorResource(R.color.black),

            colorResource(R.color.indigo70_token),
            colorResource(R.color.indigo60_token),
            colorResource(R.color.indigo50_token),
            colorResource(R.color.indigo40_token),
            colorResource(R.color.indigo30_token),

            // Red
            colorResource(R.color.red70_token),
            colorResource(R.color.red60_token),
            colorResource(R.color.red50_token),
            colorResource(R.color.red30_token),

            // Green
            colorResource(R.color.green30_token),
            colorResource(R.color.green40_token),
            colorResource(R.color.green50_token),
            colorResource(R.color.green60_token),
            colorResource(R.color.green70_token),



            // Yellow
            colorResource(R.color.yellow30_token),
            colorResource(R.color.yellow40_token),
            colorResource(R.color.yellow50_token),
            colorResource(R.color.yellow60_token),
            colorResource(R.color.yellow70_token),

            // Opacity
            colorResource(R.color.opacity20),
            colorResource(R.color.opacity40),

            HexColors.parseHexColor("3c101820"),
            HexColors.parseHexColor("3c101820"),
            HexColors.parseHexColor("29101820"),

            colorResource(R.color.white),
            colorResource(R.color.white50),
            colorResource(R.color.transparent),

            colorResource(R.color.indigo50_token),
            colorResource(R.color.indigo60_token),
            colorResource(R.color.indigo70_token),
            colorResource(R.color.gray20_token),
            colorResource(R.color.indigo30_token),

            colorResource(R.color.green30_token),
            colorResource(R.color.yellow30_token),
            colorResource(R.color.red60_token),
            colorResource(R.color.red70_token),
            colorResource(R.color.red80_token),
            colorResource(R.color.gray20_token),
            colorResource(R.color.red30_token),

            colorResource(R.color.white),

            colorResource(R.color.gray10_token),
            colorResource(R.color.gray20_token),
            colorResource(R.color.gray20_token),
            colorResource(R.color.gray10_token),
            colorResource(R.color.gray20_token),

            colorResource(R.color.gray90_token),
            colorResource(R.color.gray80_token),
            colorResource(R.color.gray70_token),
            colorResource(R.color.gray80_token),
            colorResource(R.color.gray80_token),

            contentColors,

            colorResource(R.color.indigo50_token),
            colorResource(R.color.indigo60_token),
            colorResource(R.color.indigo70_token),
            colorResource(R.color.gray50_token),
            colorResource(R.color.green60_token),
            colorResource(R.color.yellow70_token),
            colorResource(R.color.red60_token),
            colorResource(R.color.red70_token),
            colorResource(R.color.red80_token),
            colorResource(R.color.gray40_token),
            colorResource(R.color.gray90_token),
            colorResource(R.color.gray80_token),
            colorResource(R.color.gray70_token),
            colorResource(R.color.gray50_token),
            colorResource(R.color.gray70_token),
            colorResource(R.color.gray60_token),

            colorResource(R.color.white),
            colorResource(R.color.gray10_token),
            colorResource(R.color.gray20_token),
            colorResource(R.color.gray60_token),
            colorResource(R.color.gray30_token),
            colorResource(R.color.gray40_token),

            colorResource(R.color.indigo50_token),
            colorResource(R.color.indigo60_token),
            colorResource(R.color.indigo70_token),
            colorResource(R.color.gray40_token),
            colorResource(R.color.green60_token),
            colorResource(R.color.yellow70_token),
            colorResource(R.color.red60_token),
            colorResource(R.color.red70_token),
            colorResource(R.color.red80_token),
            colorResource(R.color.gray40_token),

            colorResource(R.color.gray40_token),
            colorResource(R.color.gray50_token),
            colorResource(R.color.gray60_token),
            colorResource(R.color.gray40_token),
            colorResource(R.color.gray30_token),

            colorResource(R.color.gray90_token),
            colorResource(R.color.gray70_token),
            colorResource(R.color.gray60_token),
            colorResource(R.color.gray50_token),
            colorResource(R.color.gray60_token),
            colorResource(R.color.gray80_token),

            colorResource(R.color.white),
            colorResource(R.color.opacity60),

            textColors,
            iconColors,
            pageColors,
            fillColors,
            dividerColors,
            borderColors,
            componentColors
    )
    // This H matches the N at the top of buildColors. It runs only after every argument of
    // AppColors has been evaluated.
    return colors
}

/**
 * Returns BackgroundColors, which buildColors stores as pageColors and passes third among the
 * trailing sub-palettes. It holds 34 attributes. These are page (4), surface primary,
 * secondary and tertiary with inverses (6), brand and accent pairs (8), user-communication
 * states each with a secondary (8), and interactive default and destructive states (8).
 */
@Composable
fun resolvePageColors(): BackgroundColors {
    // Each lookup resolves a theme attribute against the composition's context, so the same code
    // yields other colors under another theme. These first four fill the page fields, and
    // BackgroundColors.colorBackgroundDefault later returns the first of them.
    val color_bg_page_primary = colorAttribute(R.attr.color_bg_page_primary)
    val color_bg_page_primary_inverse = colorAttribute(R.attr.color_bg_page_primary_inverse)
    // No BackgroundColors role reads the secondary page pair, so callers reach these two only by
    // field.
    val color_bg_page_secondary = colorAttribute(R.attr.color_bg_page_secondary)
    val color_bg_page_secondary_inverse = colorAttribute(R.attr.color_bg_page_secondary_inverse)
    // Six surface lookups fill fields five to ten, each tone followed by its inverse.
    val color_bg_surface_primary = colorAttribute(R.attr.color_bg_surface_primary)
    val color_bg_surface_primary_inverse = colorAttribute(R.attr.color_bg_surface_primary_inverse)
    val color_bg_surface_secondary = colorAttribute(R.attr.color_bg_surface_secondary)
    val color_bg_surface_secondary_inverse = colorAttribute(R.attr.color_bg_surface_secondary_inverse)
    val color_bg_surface_tertiary = colorAttribute(R.attr.color_bg_surface_tertiary)
    val color_bg_surface_tertiary_inverse = colorAttribute(R.attr.color_bg_surface_tertiary_inverse)
    // Brand indigo feeds BackgroundColors.accent, and its secondary on the next line feeds
    // colorBackgroundHighlight. A theme that changes only color_bg_surface_brand_indigo_secondary
    // recolors the highlight role and leaves accent as it was.
    val color_bg_surface_brand_indigo = colorAttribute(R.attr.color_bg_surface_brand_indigo)
    val color_bg_surface_brand_indigo_secondary = colorAttribute(R.attr.color_bg_surface_brand_indigo_secondary)
    // Dandelion, green and red each come as a pair, plain then secondary, and no BackgroundColors
    // role reads any of these six.
    val color_bg_surface_brand_dandelion = colorAttribute(R.attr.color_bg_surface_brand_dandelion)
    val color_bg_surface_brand_dandelion_secondary = colorAttribute(R.attr.color_bg_surface_brand_dandelion_secondary)
    val color_bg_surface_accent_green = colorAttribute(R.attr.color_bg_surface_accent_green)
    val color_bg_surface_accent_green_secondary = colorAttribute(R.attr.color_bg_surface_accent_green_secondary)
    val color_bg_surface_accent_red = colorAttribute(R.attr.color_bg_surface_accent_red)
    val color_bg_surface_accent_red_secondary = colorAttribute(R.attr.color_bg_surface_accent_red_secondary)
    // The user-communication tones go success, error, warning, info, each followed by its
    // secondary, and fill fields 19 to 26.
    val color_bg_surface_usercomm_success = colorAttribute(R.attr.color_bg_surface_usercomm_success)
    val color_bg_surface_usercomm_success_secondary = colorAttribute(R.attr.color_bg_surface_usercomm_success_secondary)
    val color_bg_surface_usercomm_error = colorAttribute(R.attr.color_bg_surface_usercomm_error)
    val color_bg_surface_usercomm_error_secondary = colorAttribute(R.attr.color_bg_surface_usercomm_error_secondary)
    val color_bg_surface_usercomm_warning = colorAttribute(R.attr.color_bg_surface_usercomm_warning)
    val color_bg_surface_usercomm_warning_secondary = colorAttribute(R.attr.color_bg_surface_usercomm_warning_secondary)
    val color_bg_surface_usercomm_info = colorAttribute(R.attr.color_bg_surface_usercomm_info)
    val color_bg_surface_usercomm_info_secondary = colorAttribute(R.attr.color_bg_surface_usercomm_info_secondary)
    // Eight interactive lookups fill the unprefixed interactive fields, default first and then
    // destructive, each in the order plain, hover, pressed, disabled.
    val color_bg_surface_interactive_default = colorAttribute(R.attr.color_bg_surface_interactive_default)
    val color_bg_surface_interactive_default_hover = colorAttribute(R.attr.color_bg_surface_interactive_default_hover)
    val color_bg_surface_interactive_default_pressed = colorAttribute(R.attr.color_bg_surface_interactive_default_pressed)
    val color_bg_surface_interactive_default_disabled = colorAttribute(R.attr.color_bg_surface_interactive_default_disabled)
    val color_bg_surface_interactive_destructive = colorAttribute(R.attr.color_bg_surface_interactive_destructive)
    val color_bg_surface_interactive_destructive_hover = colorAttribute(R.attr.color_bg_surface_interactive_destructive_hover)
    val color_bg_surface_interactive_destructive_pressed = colorAttribute(R.attr.color_bg_surface_interactive_destructive_pressed)
    val color_bg_surface_interactive_destructive_disabled = colorAttribute(R.attr.color_bg_surface_interactive_destructive_disabled)

    // The argument order matches the lookup order above one for one.
    val backgroundColors = BackgroundColors(
            color_bg_page_primary,
            color_bg_page_primary_inverse,
            color_bg_page_secondary,
            color_bg_page_secondary_inverse,
            color_bg_surface_primary,
            color_bg_surface_primary_inverse,
            color_bg_surface_secondary,
            color_bg_surface_secondary_inverse,
            color_bg_surface_tertiary,
            color_bg_surface_tertiary_inverse,
            color_bg_surface_brand_indigo,
            color_bg_surface_brand_indigo_secondary,
            color_bg_surface_brand_dandelion,
            color_bg_surface_brand_dandelion_secondary,
            color_bg_surface_accent_green,
            color_bg_surface_accent_green_secondary,
            color_bg_surface_accent_red,
            color_bg_surface_accent_red_secondary,
            color_bg_surface_usercomm_success,
            color_bg_surface_usercomm_success_secondary,
            color_bg_surface_usercomm_error,
            color_bg_surface_usercomm_error_secondary,
            color_bg_surface_usercomm_warning,
            color_bg_surface_usercomm_warning_secondary,
            color_bg_surface_usercomm_info,
            color_bg_surface_usercomm_info_secondary,
            color_bg_surface_interactive_default,
            color_bg_surface_interactive_default_hover,
            color_bg_surface_interactive_default_pressed,
            color_bg_surface_interactive_default_disabled,
            color_bg_surface_interactive_destructive,
            color_bg_surface_interactive_destructive_hover,
            color_bg_surface_interactive_destructive_pressed,
            color_bg_surface_interactive_destructive_disabled
    )

    // A new BackgroundColors on every call. As a data class, it compares equal to an earlier
    // result when every resolved token matches.
    return backgroundColors
}

/**
 * 20 attributes: twelve base roles, then success, error, warning and info, each as plain and
 * oncolor. 12 + 4 × 2 = 20.
 */
@Composable
fun resolveTextColors(): TextColors {
    // TextColors.primary, default and contentDefault all return what this lookup resolves, so
    // changing this attribute in a theme recolors all three roles together.
    val color_text_default = colorAttribute(R.attr.color_text_default)
    val color_text_default_inverse = colorAttribute(R.attr.color_text_default_inverse)
    // Feeds four roles at once: secondary, tertiary, supplementary and muted.
    val color_text_supplementary = colorAttribute(R.attr.color_text_supplementary)
    val color_text_supplementary_inverse = colorAttribute(R.attr.color_text_supplementary_inverse)
    // The static pair fills fields five and six. No TextColors role reads either of them, so
    // callers reach them only by field.
    val color_text_default_static_dark = colorAttribute(R.attr.color_text_default_static_dark)
    val color_text_default_static_light = colorAttribute(R.attr.color_text_default_static_light)
    // TextColors.link returns this. Its inverse on the next line has no role.
    val color_text_link = colorAttribute(R.attr.color_text_link)
    val color_text_link_inverse = colorAttribute(R.attr.color_text_link_inverse)
    // Brand indigo backs accent and emphasis, and brand dandelion on the next line backs
    // highlight.
    val color_text_brand_indigo = colorAttribute(R.attr.color_text_brand_indigo)
    val color_text_brand_dandelion = colorAttribute(R.attr.color_text_brand_dandelion)
    val color_text_accent_green = colorAttribute(R.attr.color_text_accent_green)
    val color_text_accent_red = colorAttribute(R.attr.color_text_accent_red)
    // From here each tone is looked up plain and then oncolor, in the order success, error,
    // warning, info, matching the field order.
    val color_text_usercomm_success = colorAttribute(R.attr.color_text_usercomm_success)
    val color_text_usercomm_success_oncolor = colorAttribute(R.attr.color_text_usercomm_success_oncolor)
    // The only user-communication lookup that a role reads: TextColors.error returns it.
    val color_text_usercomm_error = colorAttribute(R.attr.color_text_usercomm_error)
    val color_text_usercomm_error_oncolor = colorAttribute(R.attr.color_text_usercomm_error_oncolor)
    val color_text_usercomm_warning = colorAttribute(R.attr.color_text_usercomm_warning)
    val color_text_usercomm_warning_oncolor = colorAttribute(R.attr.color_text_usercomm_warning_oncolor)
    val color_text_usercomm_info = colorAttribute(R.attr.color_text_usercomm_info)
    val color_text_usercomm_info_oncolor = colorAttribute(R.attr.color_text_usercomm_info_oncolor)

    // The argument order matches the lookup order above one for one.
    val colors = TextColors(
            color_text_default,
            color_text_default_inverse,
            color_text_supplementary,
            color_text_supplementary_inverse,
            color_text_default_static_dark,
            color_text_default_static_light,
            color_text_link,
            color_text_link_inverse,
            color_text_brand_indigo,
            color_text_brand_dandelion,
            color_text_accent_green,
            color_text_accent_red,
            color_text_usercomm_success,
            color_text_usercomm_success_oncolor,
            color_text_usercomm_error,
            color_text_usercomm_error_oncolor,
            color_text_usercomm_warning,
            color_text_usercomm_warning_oncolor,
            color_text_usercomm_info,
            color_text_usercomm_info_oncolor
    )
    // A fresh instance on each call, which buildColors passes first among the trailing groups.
    return colors
}


/**
 * Same 20 slots as textColors, in the same order.
 */
@Composable
fun resolveIconColors(): IconColors {
    // IconColors.primary, default and neutral all return this lookup's result.
    val color_icon_default = colorAttribute(R.attr.color_icon_default)
    val color_icon_default_inverse = colorAttribute(R.attr.color_icon_default_inverse)
    // Feeds secondary, tertiary, unfocused and muted.
    val color_icon_supplementary = colorAttribute(R.attr.color_icon_supplementary)
    val color_icon_supplementary_inverse = colorAttribute(R.attr.color_icon_supplementary_inverse)
    // The icon names put static after dark or light, unlike the text names, so they cannot be
    // made from the text list by swapping the prefix alone.
    val color_icon_default_dark_static = colorAttribute(R.attr.color_icon_default_dark_static)
    val color_icon_default_light_static = colorAttribute(R.attr.color_icon_default_light_static)
    // active and focused both return this link color. Its inverse on the next line has no role.
    val color_icon_link = colorAttribute(R.attr.color_icon_link)
    val color_icon_link_inverse = colorAttribute(R.attr.color_icon_link_inverse)
    // accent returns brand indigo, so accent icons and focused icons differ only where the theme
    // sets link and brand indigo apart.
    val color_icon_brand_indigo = colorAttribute(R.attr.color_icon_brand_indigo)
    val color_icon_brand_dandelion = colorAttribute(R.attr.color_icon_brand_dandelion)
    val color_icon_accent_green = colorAttribute(R.attr.color_icon_accent_green)
    val color_icon_accent_red = colorAttribute(R.attr.color_icon_accent_red)
    val color_icon_usercomm_success = colorAttribute(R.attr.color_icon_usercomm_success)
    val color_icon_usercomm_success_oncolor = colorAttribute(R.attr.color_icon_usercomm_success_oncolor)
    // error and critical both return this, while the oncolor variant on the next line has no role.
    val color_icon_usercomm_error = colorAttribute(R.attr.color_icon_usercomm_error)
    val color_icon_usercomm_error_oncolor = colorAttribute(R.attr.color_icon_usercomm_error_oncolor)
    val color_icon_usercomm_warning = colorAttribute(R.attr.color_icon_usercomm_warning)
    val color_icon_usercomm_warning_oncolor = colorAttribute(R.attr.color_icon_usercomm_warning_oncolor)
    val color_icon_usercomm_info = colorAttribute(R.attr.color_icon_usercomm_info)
    val color_icon_usercomm_info_oncolor = colorAttribute(R.attr.color_icon_usercomm_info_oncolor)


    // The argument order matches the lookup order above one for one.
    val iconColors = IconColors(
            color_icon_default,
            color_icon_default_inverse,
            color_icon_supplementary,
            color_icon_supplementary_inverse,
            color_icon_default_dark_static,
            color_icon_default_light_static,
            color_icon_link,
            color_icon_link_inverse,
            color_icon_brand_indigo,
            color_icon_brand_dandelion,
            color_icon_accent_green,
            color_icon_accent_red,
            color_icon_usercomm_success,
            color_icon_usercomm_success_oncolor,
            color_icon_usercomm_error,
            color_icon_usercomm_error_oncolor,
            color_icon_usercomm_warning,
            color_icon_usercomm_warning_oncolor,
            color_icon_usercomm_info,
            color_icon_usercomm_info_oncolor
    )
    // A new IconColors on each call, equal to an earlier one whenever every resolved token
    // matches.
    return iconColors
}

/**
 * 8 attributes: neutral and neutral decorative, each followed by its inverse, then brand
 * indigo, brand dandelion, accent green and accent red.
 */
@Composable
fun resolveFillColors(): FillColors {
    // FillColors has no role getters, so these eight lookups are reachable only through its field
    // names.
    val color_fill_neutral = colorAttribute(R.attr.color_fill_neutral)
    val color_fill_neutral_inverse = colorAttribute(R.attr.color_fill_neutral_inverse)
    val color_fill_neutral_decorative = colorAttribute(R.attr.color_fill_neutral_decorative)
    val color_fill_neutral_decorative_inverse = colorAttribute(R.attr.color_fill_neutral_decorative_inverse)
    // Four single fills with no inverse or secondary: brand indigo, brand dandelion, accent green
    // and accent red.
    val color_fill_brand_indigo = colorAttribute(R.attr.color_fill_brand_indigo)
    val color_fill_brand_dandelion = colorAttribute(R.attr.color_fill_brand_dandelion)
    val color_fill_accent_green = colorAttribute(R.attr.color_fill_accent_green)
    val color_fill_accent_red = colorAttribute(R.attr.color_fill_accent_red)

    // Positional and in lookup order, one for one: neutral, neutral inverse, decorative,
    // decorative inverse, then the four brand and accent fills.
    val fillColors = FillColors(
            color_fill_neutral,
            color_fill_neutral_inverse,
            color_fill_neutral_decorative,
            color_fill_neutral_decorative_inverse,
            color_fill_brand_indigo,
            color_fill_brand_dandelion,
            color_fill_accent_green,
            color_fill_accent_red
    )
    return fillColors
}

/**
 * 10 attributes: on-page primary and secondary, then on-surface primary, secondary and
 * tertiary, each followed by its inverse.
 */
@Composable
fun resolveDividerColors(): DividerColors {
    // Each on-page and on-surface divider is looked up plain and then inverse. resolveBorderColors
    // reads the same ten slot names from color_border_* attributes.
    val color_divider_onpage_primary = colorAttribute(R.attr.color_divider_onpage_primary)
    val color_divider_onpage_primary_inverse = colorAttribute(R.attr.color_divider_onpage_primary_inverse)
    val color_divider_onpage_secondary = colorAttribute(R.attr.color_divider_onpage_secondary)
    val color_divider_onpage_secondary_inverse = colorAttribute(R.attr.color_divider_onpage_secondary_inverse)
    // The on-surface dividers add a tertiary level that the on-page dividers lack, giving 4 + 6 =
    // 10 lookups.
    val color_divider_onsurface_primary = colorAttribute(R.attr.color_divider_onsurface_primary)
    val color_divider_onsurface_primary_inverse = colorAttribute(R.attr.color_divider_onsurface_primary_inverse)
    val color_divider_onsurface_secondary = colorAttribute(R.attr.color_divider_onsurface_secondary)
    val color_divider_onsurface_secondary_inverse = colorAttribute(R.attr.color_divider_onsurface_secondary_inverse)
    val color_divider_onsurface_tertiary = colorAttribute(R.attr.color_divider_onsurface_tertiary)
    val color_divider_onsurface_tertiary_inverse = colorAttribute(R.attr.color_divider_onsurface_tertiary_inverse)

    // Positional, in lookup order, and DividerColors has no role getters to read these back under
    // other names.
    val dividerColors = DividerColors(
            color_divider_onpage_primary,
            color_divider_onpage_primary_inverse,
            color_divider_onpage_secondary,
            color_divider_onpage_secondary_inverse,
            color_divider_onsurface_primary,
            color_divider_onsurface_primary_inverse,
            color_divider_onsurface_secondary,
            color_divider_onsurface_secondary_inverse,
            color_divider_onsurface_tertiary,
            color_divider_onsurface_tertiary_inverse
    )
    return dividerColors
}

/**
 * 20 attributes: the same ten on-page and on-surface slots as the dividers, then a parallel
 * "match" set of ten in the same shape.
 */
@Composable
fun resolveBorderColors(): BorderColors {
    val color_border_onpage_primary = colorAttribute(R.attr.color_border_onpage_primary)
    val color_border_onpage_primary_inverse = colorAttribute(R.attr.color_border_onpage_primary_inverse)
    val color_border_onpage_secondary = colorAttribute(R.attr.color_border_onpage_secondary)
    val color_border_onpage_secondary_inverse = colorAttribute(R.attr.color_border_onpage_secondary_inverse)
    // BorderColors.accent returns this on-surface primary border, so it is the only border lookup
    // that a role reads.
    val color_border_onsurface_primary = colorAttribute(R.attr.color_border_onsurface_primary)
    val color_border_onsurface_primary_inverse = colorAttribute(R.attr.color_border_onsurface_primary_inverse)
    val color_border_onsurface_secondary = colorAttribute(R.attr.color_border_onsurface_secondary)
    val color_border_onsurface_secondary_inverse = colorAttribute(R.attr.color_border_onsurface_secondary_inverse)
    val color_border_onsurface_tertiary = colorAttribute(R.attr.color_border_onsurface_tertiary)
    val color_border_onsurface_tertiary_inverse = colorAttribute(R.attr.color_border_onsurface_tertiary_inverse)
    // The match set starts here and fills fields 11 to 20, so field N + 10 is the match form of
    // field N: onpage_primary is field 1 and onpage_match_primary is field 11.
    val color_border_onpage_match_primary = colorAttribute(R.attr.color_border_onpage_match_primary)
    val color_border_onpage_match_primary_inverse = colorAttribute(R.attr.color_border_onpage_match_primary_inverse)
    val color_border_onpage_match_secondary = colorAttribute(R.attr.color_border_onpage_match_secondary)
    val color_border_onpage_match_secondary_inverse = colorAttribute(R.attr.color_border_onpage_match_secondary_inverse)
    val color_border_onsurface_match_primary = colorAttribute(R.attr.color_border_onsurface_match_primary)
    val color_border_onsurface_match_primary_inverse = colorAttribute(R.attr.color_border_onsurface_match_primary_inverse)
    val color_border_onsurface_match_secondary = colorAttribute(R.attr.color_border_onsurface_match_secondary)
    val color_border_onsurface_match_secondary_inverse = colorAttribute(R.attr.color_border_onsurface_match_secondary_inverse)
    // The last match pair, on-surface tertiary and its inverse, fills fields 19 and 20.
    val color_border_onsurface_match_tertiary = colorAttribute(R.attr.color_border_onsurface_match_tertiary)
    val color_border_onsurface_match_tertiary_inverse = colorAttribute(R.attr.color_border_onsurface_match_tertiary_inverse)

    // The argument order matches the lookup order above one for one.
    val borderColors = BorderColors(
            color_border_onpage_primary,
            color_border_onpage_primary_inverse,
            color_border_onpage_secondary,
            color_border_onpage_secondary_inverse,
            color_border_onsurface_primary,
            color_border_onsurface_primary_inverse,
            color_border_onsurface_secondary,
            color_border_onsurface_secondary_inverse,
            color_border_onsurface_tertiary,
            color_border_onsurface_tertiary_inverse,
            color_border_onpage_match_primary,
            color_border_onpage_match_primary_inverse,
            color_border_onpage_match_secondary,
            color_border_onpage_match_secondary_inverse,
            color_border_onsurface_match_primary,
            color_border_onsurface_match_primary_inverse,
            color_border_onsurface_match_secondary,
            color_border_onsurface_match_secondary_inverse,
            color_border_onsurface_match_tertiary,
            color_border_onsurface_match_tertiary_inverse
    )
    return borderColors
}

/**
 * The arguments are resolved inline and Java evaluates them left to right, so the lookup order
 * is the ContentColors parameter order. The result goes into AppColors in the middle of its
 * arguments, not with the other sub-palettes.
 */
@Composable
fun resolveContentColors(): ContentColors {
    // Five attributes: interactive default and destructive, each with a disabled variant, then
    // accent default.
    val contentColors = ContentColors(
            colorAttribute(R.attr.color_content_interactive_default),
            colorAttribute(R.attr.color_content_interactive_default_disabled),
            colorAttribute(R.attr.color_content_interactive_destructive),
            colorAttribute(R.attr.color_content_interactive_destructive_disabled),
            colorAttribute(R.attr.color_content_accent_default)
    )
    return contentColors
}

/**
 * Shares the N/H pairing with its own constant.
 */
@Composable
fun resolveComponentColors(): ComponentColors {
    // Each lookup lands in its own local, so reordering these lines changes only the sequence
    // of lookups, not which field gets which color. 65 attributes are read here and 65 passed
    // below: 20 content, 24 background, and 21 border and divider. Adding one means editing
    // this list, the constructor call and the ComponentColors parameters together.
    val components_color_content_interactive_default = colorAttribute(R.attr.components_color_content_interactive_default)
    // Default interactive content runs plain, hover, pressed, disabled, the same order the
    // interactive default background and border sets use.
    val components_color_content_interactive_default_hover = colorAttribute(R.attr.components_color_content_interactive_default_hover)
    val components_color_content_interactive_default_pressed = colorAttribute(R.attr.components_color_content_interactive_default_pressed)
    val components_color_content_interactive_default_disabled = colorAttribute(R.attr.components_color_content_interactive_default_disabled)
    // Destructive content backs ComponentColors.negativeIconTint, so the icon of the negative
    // message tone takes this attribute's color.
    val components_color_content_interactive_destructive = colorAttribute(R.attr.components_color_content_interactive_destructive)
    // In destructive content the lookups and the constructor both go pressed, disabled, then
    // hover, unlike the default interactive set.
    val components_color_content_interactive_destructive_pressed = colorAttribute(R.attr.components_color_content_interactive_destructive_pressed)
    val components_color_content_interactive_destructive_disabled = colorAttribute(R.attr.components_color_content_interactive_destructive_disabled)
    val components_color_content_interactive_destructive_hover = colorAttribute(R.attr.components_color_content_interactive_destructive_hover)
    // The default content states are looked up before content_default itself, which is resolved
    // further down. The constructor keeps the same split.
    val components_color_content_default_hover = colorAttribute(R.attr.components_color_content_default_hover)
    val components_color_content_default_pressed = colorAttribute(R.attr.components_color_content_default_pressed)
    val components_color_content_default_disabled = colorAttribute(R.attr.components_color_content_default_disabled)
    // The inverse default content states run hover, pressed, disabled, and the inverse base is
    // looked up after them.
    val components_color_content_default_inverse_hover = colorAttribute(R.attr.components_color_content_default_inverse_hover)
    val components_color_content_default_inverse_pressed = colorAttribute(R.attr.components_color_content_default_inverse_pressed)
    val components_color_content_default_inverse_disabled = colorAttribute(R.attr.components_color_content_default_inverse_disabled)
    // positive and attention back positiveIconTint and warningIconTint.
    val components_color_content_positive = colorAttribute(R.attr.components_color_content_positive)
    val components_color_content_attention = colorAttribute(R.attr.components_color_content_attention)
    // content_default backs neutralIconTint.
    val components_color_content_default = colorAttribute(R.attr.components_color_content_default)
    val components_color_content_supplementary = colorAttribute(R.attr.components_color_content_supplementary)
    val components_color_content_default_inverse = colorAttribute(R.attr.components_color_content_default_inverse)
    val components_color_content_supplementary_inverse = colorAttribute(R.attr.components_color_content_supplementary_inverse)
    // The background lookups start here. The interactive default and destructive sets both run
    // plain, hover, pressed, disabled.
    val components_color_background_interactive_default = colorAttribute(R.attr.components_color_background_interactive_default)
    val components_color_background_interactive_default_hover = colorAttribute(R.attr.components_color_background_interactive_default_hover)
    val components_color_background_interactive_default_pressed = colorAttribute(R.attr.components_color_background_interactive_default_pressed)
    val components_color_background_interactive_default_disabled = colorAttribute(R.attr.components_color_background_interactive_default_disabled)
    val components_color_background_interactive_destructive = colorAttribute(R.attr.components_color_background_interactive_destructive)
    val components_color_background_interactive_destructive_hover = colorAttribute(R.attr.components_color_background_interactive_destructive_hover)
    val components_color_background_interactive_destructive_pressed = colorAttribute(R.attr.components_color_background_interactive_destructive_pressed)
    val components_color_background_interactive_destructive_disabled = colorAttribute(R.attr.components_color_background_interactive_destructive_disabled)
    // The primary background states are looked up before background_primary itself, which comes
    // after the brand and status backgrounds.
    val components_color_background_primary_hover = colorAttribute(R.attr.components_color_background_primary_hover)
    val components_color_background_primary_pressed = colorAttribute(R.attr.components_color_background_primary_pressed)
    val components_color_background_primary_disabled = colorAttribute(R.attr.components_color_background_primary_disabled)
    // In inverse primary background the lookups and the constructor both go hover, disabled,
    // then pressed.
    val components_color_background_primary_inverse_hover = colorAttribute(R.attr.components_color_background_primary_inverse_hover)
    val components_color_background_primary_inverse_disabled = colorAttribute(R.attr.components_color_background_primary_inverse_disabled)
    val components_color_background_primary_inverse_pressed = colorAttribute(R.attr.components_color_background_primary_inverse_pressed)
    // positive, attention and critical back positiveColor, warningColor and negativeColor, so the
    // message tones' backgrounds come from these three attributes.
    val components_color_background_brand_indigo = colorAttribute(R.attr.components_color_background_brand_indigo)
    val components_color_background_positive = colorAttribute(R.attr.components_color_background_positive)
    val components_color_background_attention = colorAttribute(R.attr.components_color_background_attention)
    val components_color_background_critical = colorAttribute(R.attr.components_color_background_critical)
    val components_color_background_primary = colorAttribute(R.attr.components_color_background_primary)
    // background_secondary backs neutralColor.
    val components_color_background_secondary = colorAttribute(R.attr.components_color_background_secondary)
    val components_color_background_tertiary = colorAttribute(R.attr.components_color_background_tertiary)
    // The inverse backgrounds close the background lookups, in the order primary, secondary,
    // tertiary, matching the plain set just above.
    val components_color_background_primary_inverse = colorAttribute(R.attr.components_color_background_primary_inverse)
    val components_color_background_secondary_inverse = colorAttribute(R.attr.components_color_background_secondary_inverse)
    val components_color_background_tertiary_inverse = colorAttribute(R.attr.components_color_background_tertiary_inverse)
    // The border lookups start here. The interactive default and destructive sets run plain,
    // hover, pressed, disabled, with positive and attention between the two sets.
    val components_color_border_interactive_default = colorAttribute(R.attr.components_color_border_interactive_default)
    val components_color_border_interactive_default_hover = colorAttribute(R.attr.components_color_border_interactive_default_hover)
    val components_color_border_interactive_default_pressed = colorAttribute(R.attr.components_color_border_interactive_default_pressed)
    val components_color_border_interactive_default_disabled = colorAttribute(R.attr.components_color_border_interactive_default_disabled)
    val components_color_border_positive = colorAttribute(R.attr.components_color_border_positive)
    val components_color_border_attention = colorAttribute(R.attr.components_color_border_attention)
    val components_color_border_interactive_destructive = colorAttribute(R.attr.components_color_border_interactive_destructive)
    val components_color_border_interactive_destructive_hover = colorAttribute(R.attr.components_color_border_interactive_destructive_hover)
    val components_color_border_interactive_destructive_pressed = colorAttribute(R.attr.components_color_border_interactive_destructive_pressed)
    val components_color_border_interactive_destructive_disabled = colorAttribute(R.attr.components_color_border_interactive_destructive_disabled)
    // The default border runs plain, hover, pressed, disabled. Its inverse base comes next, then
    // only hover and pressed, and disabled is looked up last of all.
    val components_color_border_default = colorAttribute(R.attr.components_color_border_default)
    val components_color_border_default_hover = colorAttribute(R.attr.components_color_border_default_hover)
    val components_color_border_default_pressed = colorAttribute(R.attr.components_color_border_default_pressed)
    val components_color_border_default_disabled = colorAttribute(R.attr.components_color_border_default_disabled)
    // Resolved ahead of its hover and pressed variants, but passed to the constructor after
    // border_secondary.
    val components_color_border_default_inverse = colorAttribute(R.attr.components_color_border_default_inverse)
    val components_color_border_default_inverse_hover = colorAttribute(R.attr.components_color_border_default_inverse_hover)
    val components_color_border_default_inverse_pressed = colorAttribute(R.attr.components_color_border_default_inverse_pressed)
    val components_color_border_secondary = colorAttribute(R.attr.components_color_border_secondary)
    // Resolved among the border lookups, but passed as the last constructor argument.
    val components_color_divider_default = colorAttribute(R.attr.components_color_divider_default)
    // Passed right after border_default_inverse and before divider_default, so among the border
    // arguments its place matches its lookup place.
    val components_color_border_secondary_inverse = colorAttribute(R.attr.components_color_border_secondary_inverse)
    // Looked up last, but passed just after the inverse pressed state and right before
    // border_secondary.
    val components_color_border_default_inverse_disabled = colorAttribute(R.attr.components_color_border_default_inverse_disabled)

    // The constructor is positional and every argument is a long, so two swapped arguments
    // still compile and silently show the wrong color. This list follows the ComponentColors
    // parameter order, not the order of the lookups above. border_default_inverse is passed
    // after border_secondary, and divider_default is passed last.
    val colors = ComponentColors(
            components_color_content_interactive_default,
            components_color_content_interactive_default_hover,
            components_color_content_interactive_default_pressed,
            components_color_content_interactive_default_disabled,
            components_color_content_interactive_destructive,
            components_color_content_interactive_destructive_pressed,
            components_color_content_interactive_destructive_disabled,
            components_color_content_interactive_destructive_hover,
            components_color_content_default_hover,
            components_color_content_default_pressed,
            components_color_content_default_disabled,
            components_color_content_default_inverse_hover,
            components_color_content_default_inverse_pressed,
            components_color_content_default_inverse_disabled,
            components_color_content_positive,
            components_color_content_attention,
            components_color_content_default,
            components_color_content_supplementary,
            components_color_content_default_inverse,
            components_color_content_supplementary_inverse,
            components_color_background_interactive_default,
            components_color_background_interactive_default_hover,
            components_color_background_interactive_default_pressed,
            components_color_background_interactive_default_disabled,
            components_color_background_interactive_destructive,
            components_color_background_interactive_destructive_hover,
            components_color_background_interactive_destructive_pressed,
            components_color_background_interactive_destructive_disabled,
            components_color_background_primary_hover,
            components_color_background_primary_pressed,
            components_color_background_primary_disabled,
            components_color_background_primary_inverse_hover,
            components_color_background_primary_inverse_disabled,
            components_color_background_primary_inverse_pressed,
            components_color_background_brand_indigo,
            components_color_background_positive,
            components_color_background_attention,
            components_color_background_critical,
            components_color_background_primary,
            components_color_background_secondary,
            components_color_background_tertiary,
            components_color_background_primary_inverse,
            components_color_background_secondary_inverse,
            components_color_background_tertiary_inverse,
            components_color_border_interactive_default,
            components_color_border_interactive_default_hover,
            components_color_border_interactive_default_pressed,
            components_color_border_interactive_default_disabled,
            components_color_border_positive,
            components_color_border_attention,
            components_color_border_interactive_destructive,
            components_color_border_interactive_destructive_hover,
            components_color_border_interactive_destructive_pressed,
            components_color_border_interactive_destructive_disabled,
            components_color_border_default,
            components_color_border_default_hover,
            components_color_border_default_pressed,
            components_color_border_default_disabled,
            components_color_border_default_inverse_hover,
            components_color_border_default_inverse_pressed,
            components_color_border_default_inverse_disabled,
            components_color_border_secondary,
            components_color_border_default_inverse,
            components_color_border_secondary_inverse,
            components_color_divider_default
    )
    // A new ComponentColors on each call, which buildColors passes as the final argument of
    // ThemeColors.
    return colors
}
