/*
 * Builds the design system's theme for Jetpack Compose. It reads colors, dimensions and text
 * styles from Android resources and publishes them through composition locals to a content lambda.
 * ProvideDesignSystemTheme is the full entry point: it picks a context, reads every dimension and
 * text style, asks resolveColors for a light or dark palette, and installs it all in one
 * CompositionLocalProvider with caller values last. The smaller wrappers each override only part
 * of that set: ProvideThemeWrapper swaps the context theme and recolors, ProvideThemeColors and
 * ProvideDefaultColors only recolor, and ProvideEnabledFlag only sets LocalThemeDefaults. The
 * JvmName annotation makes Java see these top-level functions as static members of a class named
 * AppThemeKt.
 */
@file:JvmName("AppThemeKt")

package theme

import android.view.ContextThemeWrapper
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import affirm.theme.AffirmAnimationTimes
import affirm.theme.AppRefreshTypography
import affirm.theme.AppTypography
import affirm.theme.CustomAnimationTimesKt.LocalCustomAnimationTimes
import app.colors.HexColors
import designsystem.R
import affirm.theme.LocalCustomDimensions

/**
 * Installs the complete theme and then renders content beneath it: context, colors, two typography
 * sets, dimensions, animation times, Material content defaults and the LocalThemeDefaults flag.
 * Every value is rebuilt on each recomposition, since nothing is wrapped in remember. All resource
 * reads below run before LocalContext is replaced, so they resolve against the caller's context,
 * not contextForTheme; only content sees the new context. Entries in values are appended after the
 * defaults, so a caller can replace any default, for example by passing LocalColors provides
 * another palette.
 */
@Composable
fun ProvideDesignSystemTheme(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    // Chooses the context that content will see as LocalContext. The choice rests entirely on
    // needsThemedContext(), and only the true branch applies the design system style.
    val contextForTheme =
        if (needsThemedContext()) {
            // apply the design system theme to the current context and wrap it
            LocalContext.current.also {
                // setTheme changes the theme of the context object that LocalContext already
                // holds, so the change reaches every other user of that same object and outlives
                // this composition. The also block returns that original context, so let receives
                // the unwrapped object as the base for the ContextThemeWrapper, which layers the
                // same style on top and is what content receives.
                it.setTheme(R.style.AffirmDesignSystemTheme)
            }.let { ContextThemeWrapper(it, R.style.AffirmDesignSystemTheme) }
        } else {
            // In this branch content gets the caller's context untouched: no style is applied and
            // no wrapper is made, so theme attributes resolve however the surrounding context
            // already defines them.
            LocalContext.current
        }
    // Values read with dimensionResource follow the module's resource qualifiers. The literal dp
    // and sp values stay the same on every configuration. size025 and borderRadius025 read the
    // same resource and are always equal.
    val defaultDimens = AppDimensions(
        activityHorizontalMargin = dimensionResource(R.dimen.activity_horizontal_margin),
        screenHorizontalMargin = dimensionResource(R.dimen.screen_horizontal_margin),
        screenHorizontalXLargeMargin = dimensionResource(R.dimen.screen_horizontal_x_large_margin),
        screenHorizontalLargeMargin = dimensionResource(R.dimen.screen_horizontal_large_margin),
        screenHorizontalSmallMargin = dimensionResource(R.dimen.screen_horizontal_small_margin),
        screenHorizontalXSmallMargin = dimensionResource(R.dimen.screen_horizontal_x_small_margin),
        screenVerticalXXLargeMargin = dimensionResource(R.dimen.screen_vertical_xx_large_margin),
        screenVerticalXLargeMargin = dimensionResource(R.dimen.screen_vertical_x_large_margin),
        screenVerticalLargeMargin = dimensionResource(R.dimen.screen_vertical_large_margin),
        screenVerticalMargin = dimensionResource(R.dimen.screen_vertical_margin),
        screenVerticalSmallMargin = dimensionResource(R.dimen.screen_vertical_small_margin),
        screenVerticalXSmallMargin = dimensionResource(R.dimen.screen_vertical_x_small_margin),
        screenVerticalXXSmallMargin = dimensionResource(R.dimen.screen_vertical_xx_small_margin),
        screenVerticalXXXSmallMargin = dimensionResource(R.dimen.screen_vertical_xxx_small_margin),
        cornerRadius = dimensionResource(R.dimen.corner_radius),
        iconXLarge = dimensionResource(R.dimen.icon_x_large_dimen),
        iconXXLarge = dimensionResource(R.dimen.icon_xx_large_dimen),
        iconXXXLarge = dimensionResource(R.dimen.icon_xx_large_dimen),
        inlineIcon = dimensionResource(R.dimen.in_line_icon_size).value.sp,
        shimmerPlaceholderHeight = dimensionResource(R.dimen.shimmer_height_small),
        shimmerTitlePlaceholderHeight = dimensionResource(R.dimen.shimmer_height_medium),
        bottomSheetCornerRadius = dimensionResource(R.dimen.corner_radius_large),
        topPadding = dimensionResource(R.dimen.screen_vertical_margin),
        raisedButtonElevation = dimensionResource(R.dimen.raised_button_elevation),
        roundedCorner = dimensionResource(R.dimen.corner_radius),
        cornerRadiusSmall = dimensionResource(R.dimen.small_corner_radius),
        cornerRadiusXSmall = dimensionResource(R.dimen.xsmall_corner_radius),
        cornerRadiusMedium = dimensionResource(R.dimen.corner_radius_medium),
        cornerRadiusLarge = dimensionResource(R.dimen.corner_radius_large),
        cornerRadiusPill = dimensionResource(R.dimen.pill_corner_radius),
        cornerRadiusSearchBar = dimensionResource(R.dimen.search_bar_corner_radius),
        iconSmall = dimensionResource(R.dimen.icon_size_small),
        iconNormal = dimensionResource(R.dimen.icon_size),
        iconLarge = dimensionResource(R.dimen.icon_size_large),
        topBarHeight = 48.dp,
        dividerThickness = 1.dp,
        badgeSmallHeight = 20.dp,
        badgeLargeHeight = 28.dp,
        screenSectionHeaderMargin = dimensionResource(R.dimen.screen_ia_section_header_margin),
        logoSmall = dimensionResource(R.dimen.logo_view_small_width),
        logoNormal = 104.dp,
        logoLarge = 144.dp,
        dialogPadding = dimensionResource(R.dimen.dialog_padding),
        messagePadding = dimensionResource(R.dimen.message_padding),
        cellHeight = 64.dp,
        size0 = dimensionResource(R.dimen.size0),
        size025 = dimensionResource(R.dimen.size025),
        size05 = dimensionResource(R.dimen.size05),
        size1 = dimensionResource(R.dimen.size1),
        size2 = dimensionResource(R.dimen.size2),
        size3 = dimensionResource(R.dimen.size3),
        size4 = dimensionResource(R.dimen.size4),
        size5 = dimensionResource(R.dimen.size5),
        size6 = dimensionResource(R.dimen.size6),
        size7 = dimensionResource(R.dimen.size7),
        size8 = dimensionResource(R.dimen.size8),
        size9 = dimensionResource(R.dimen.size9),
        size10 = dimensionResource(R.dimen.size10),
        size11 = dimensionResource(R.dimen.size11),
        size12 = dimensionResource(R.dimen.size12),
        size13 = dimensionResource(R.dimen.size13),
        size14 = dimensionResource(R.dimen.size14),
        size15 = dimensionResource(R.dimen.size15),
        size16 = dimensionResource(R.dimen.size16),
        size17 = dimensionResource(R.dimen.size17),
        size18 = dimensionResource(R.dimen.size18),
        size19 = dimensionResource(R.dimen.size19),
        size20 = dimensionResource(R.dimen.size20),
        spacing = AppSpacing(
            spacingOnPageDefaultVertical = dimensionResource(R.dimen.spacing_onpage_default_vertical),
            spacingOnPageDefaultHorizontal = dimensionResource(R.dimen.spacing_onpage_default_horizontal),
            spacingOnPageHeroVerticalSmall = dimensionResource(R.dimen.spacing_onpage_hero_vertical_sm),
            spacingOnPageHeroVerticalMedium = dimensionResource(R.dimen.spacing_onpage_hero_vertical_md),
            spacingOnPageHeroVerticalLarge = dimensionResource(R.dimen.spacing_onpage_hero_vertical_lg),
            spacingOnPageSectionVerticalSmall = dimensionResource(R.dimen.spacing_onpage_section_vertical_sm),
            spacingOnPageSectionVerticalMedium = dimensionResource(R.dimen.spacing_onpage_section_vertical_md),
            spacingOnPageSectionVerticalLarge = dimensionResource(R.dimen.spacing_onpage_section_vertical_lg),
            spacingOnPageSectionHorizontalMedium = dimensionResource(R.dimen.spacing_onpage_section_horizontal_md),

            spacingOnSurfaceVerticalXSmall = dimensionResource(R.dimen.spacing_onsurface_vertical_xs),
            spacingOnSurfaceVerticalSmall = dimensionResource(R.dimen.spacing_onsurface_vertical_sm),
            spacingOnSurfaceVerticalMedium = dimensionResource(R.dimen.spacing_onsurface_vertical_md),
            spacingOnSurfaceVerticalLarge = dimensionResource(R.dimen.spacing_onsurface_vertical_lg),
            spacingOnSurfaceVerticalXLarge = dimensionResource(R.dimen.spacing_onsurface_vertical_xl),
            spacingOnSurfaceVerticalXXLarge = dimensionResource(R.dimen.spacing_onsurface_vertical_xxl),
            spacingOnSurfaceVerticalXXXLarge = dimensionResource(R.dimen.spacing_onsurface_vertical_xxxl),
            spacingOnSurfaceHorizontalXSmall = dimensionResource(R.dimen.spacing_onsurface_horizontal_xs),
            spacingOnSurfaceHorizontalSmall = dimensionResource(R.dimen.spacing_onsurface_horizontal_sm),
            spacingOnSurfaceHorizontalMedium = dimensionResource(R.dimen.spacing_onsurface_horizontal_md),
            spacingOnSurfaceHorizontalLarge = dimensionResource(R.dimen.spacing_onsurface_horizontal_lg),
            spacingOnSurfaceHorizontalXLarge = dimensionResource(R.dimen.spacing_onsurface_horizontal_xl),
            spacingOnSurfaceHorizontalXXLarge = dimensionResource(R.dimen.spacing_onsurface_horizontal_xxl),
            spacingOnSurfaceHorizontalXXXLarge = dimensionResource(R.dimen.spacing_onsurface_horizontal_xxxl),
        ),
        grid = AppGrid(
            breakPointXSmall = dimensionResource(R.dimen.grid_breakpoint_xs),
            breakPointSmall = dimensionResource(R.dimen.grid_breakpoint_sm),
            breakPointMedium = dimensionResource(R.dimen.grid_breakpoint_md),
            breakPointLarge = dimensionResource(R.dimen.grid_breakpoint_lg),
            breakPointXLarge = dimensionResource(R.dimen.grid_breakpoint_xl),
            marginOnPageXSmall = dimensionResource(R.dimen.grid_margin_onpage_xs),
            marginOnPageSmall = dimensionResource(R.dimen.grid_margin_onpage_sm),
            marginOnPageMedium = dimensionResource(R.dimen.grid_margin_onpage_md),
            marginOnPageLarge = dimensionResource(R.dimen.grid_margin_onpage_lg),
            marginOnPageXLarge = dimensionResource(R.dimen.grid_margin_onpage_xl),
            gutterOnPageXSmall = dimensionResource(R.dimen.grid_gutter_onpage_xs),
            gutterOnPageSmall = dimensionResource(R.dimen.grid_gutter_onpage_sm),
            gutterOnPageMedium = dimensionResource(R.dimen.grid_gutter_onpage_md),
            gutterOnPageLarge = dimensionResource(R.dimen.grid_gutter_onpage_lg),
            gutterOnPageXLarge = dimensionResource(R.dimen.grid_gutter_onpage_xl),
            paddingOnSurfaceDefault = dimensionResource(R.dimen.grid_padding_onsurface_default),
            paddingOnSurfaceTight = dimensionResource(R.dimen.grid_padding_onsurface_tight),
            paddingOnSurfaceLoose = dimensionResource(R.dimen.grid_padding_onsurface_loose),
            gutterOnSurfaceDefault = dimensionResource(R.dimen.grid_gutter_onsurface_default),
            gutterOnSurfaceTight = dimensionResource(R.dimen.grid_gutter_onsurface_tight),
            gutterOnSurfaceLoose = dimensionResource(R.dimen.grid_gutter_onsurface_loose),
        ),
        partnerDimens = PartnerDimensions(
            cornerRadius = dimensionResource(R.dimen.walmart_radius),
            spacing = dimensionResource(R.dimen.walmart_spacing)
        ),
        button = AppButton(
            tertiaryIconOnlyPaddingVertical = dimensionResource(R.dimen.button_iconOnly_padding_vertical),
            tertiaryIconOnlyPaddingHorizontal = dimensionResource(R.dimen.button_iconOnly_padding_horizontal)
        ),
        borderRadius025 = dimensionResource(R.dimen.size025),
        borderRadius0 = dimensionResource(R.dimen.borderRadius0),
        borderRadius1 = dimensionResource(R.dimen.borderRadius1),
        borderRadius2 = dimensionResource(R.dimen.borderRadius2),
        borderRadius3 = dimensionResource(R.dimen.borderRadius3),
        borderRadius4 = dimensionResource(R.dimen.borderRadius4),
        borderRadius6 = dimensionResource(R.dimen.borderRadius6),
        borderRadius8 = dimensionResource(R.dimen.borderRadius8),
        borderRadius10 = dimensionResource(R.dimen.borderRadius10),
        borderRadius12 = dimensionResource(R.dimen.borderRadius12),
        borderRadius14 = dimensionResource(R.dimen.borderRadius14),
        borderRadiusPill = dimensionResource(R.dimen.borderRadiusPill),
        level1 = dimensionResource(R.dimen.level1),
        level2 = dimensionResource(R.dimen.level2),
        level3 = dimensionResource(R.dimen.level3),
        constrainsNavBar = dimensionResource(R.dimen.contrains_margin_top_bar),
        constrainsCardBoxTop = dimensionResource(R.dimen.contrains_margin_card_box_top),
        constrainsCardBoxBottomHidden = dimensionResource(R.dimen.contrains_margin_card_box_bottom_hidden),
        constrainsCardBoxBottomShow = dimensionResource(R.dimen.contrains_margin_card_box_bottom_show)
    )



    // Built with the argument 0 on every call and provided under LocalCustomAnimationTimes; a
    // caller can replace it through values.
    val defaultAnimationTimes = AffirmAnimationTimes(0)
    // Resolved once and shared three ways: it is provided as LocalColors, it supplies
    // colorTextDefault to every text style below, and it supplies contentNeutral to
    // createTypography, so all three follow the same light or dark choice. Because this call runs
    // before LocalContext is replaced, its colorResource reads go through the caller's context.
    val defaultColors = resolveColors()
    // Shorthand for the text color group. Every TextStyle in defaultTypography takes
    // colorTextDefault from it, so text drawn with one of these styles and no explicit color uses
    // that palette entry.
    val textColors = defaultColors.textColors
    // Each style turns a dimension resource into a text unit by taking the Dp's number and reading
    // it as sp: a 16dp bodyTextSize resource becomes fontSize 16.sp, which the user's font scale
    // then also enlarges. Each style builds its own single-font FontFamily. Weight variants share
    // size and line height resources, for example bodyRegular and bodySemibold both read
    // bodyTextSize and bodyLineHeight and differ only in font file, while footnoteRegular and
    // footnoteSemiBold share the size but read different line height resources. Changing one
    // dimension resource therefore moves every style that reads it.
    val defaultTypography = AppTypography(
        caption = TextStyle(
            fontSize = dimensionResource(R.dimen.captionTextSize).value.sp,
            fontFamily = FontFamily(Font(R.font.calibre_semibold)),
            lineHeight = dimensionResource(R.dimen.captionLineHeight).value.sp,
            letterSpacing = LetterSpacings.captionTracking,
            lineHeightStyle = DefaultLineHeightStyle,
            color = textColors.colorTextDefault
        ),
        title1SemiBold = TextStyle(
            fontSize = dimensionResource(R.dimen.title1TextSize).value.sp,
            fontFamily = FontFamily(Font(R.font.calibre_semibold)),
            lineHeight = dimensionResource(R.dimen.title1LineHeight).value.sp,
            lineHeightStyle = DefaultLineHeightStyle,
            color = textColors.colorTextDefault
        ),
        title2SemiBold = TextStyle(
            fontSize = dimensionResource(R.dimen.title2TextSize).value.sp,
            fontFamily = FontFamily(Font(R.font.calibre_semibold)),
            lineHeight = dimensionResource(R.dimen.title2LineHeight).value.sp,
            lineHeightStyle = DefaultLineHeightStyle,
            color = textColors.colorTextDefault
        ),
        title3SemiBold = TextStyle(
            fontSize = dimensionResource(R.dimen.title3TextSize).value.sp,
            fontFamily = FontFamily(Font(R.font.calibre_semibold)),
            lineHeight = dimensionResource(R.dimen.title3LineHeight).value.sp,
            lineHeightStyle = DefaultLineHeightStyle,
            color = textColors.colorTextDefault
        ),
        footnoteRegular = TextStyle(
            fontSize = dimensionResource(R.dimen.footnoteTextSize).value.sp,
            fontFamily = FontFamily(Font(R.font.calibre_regular)),
            lineHeight = dimensionResource(R.dimen.footnoteRegularLineHeight).value.sp,
            letterSpacing = LetterSpacings.footnoteRegularTracking,
            lineHeightStyle = DefaultLineHeightStyle,
            color = textColors.colorTextDefault
        ),
        footnoteSemiBold = TextStyle(
            fontSize = dimensionResource(R.dimen.footnoteTextSize).value.sp,
            fontFamily = FontFamily(Font(R.font.calibre_semibold)),
            lineHeight = dimensionResource(R.dimen.footnoteLineHeight).value.sp,
            letterSpacing = LetterSpacings.footnoteTracking,
            lineHeightStyle = DefaultLineHeightStyle,
            color = textColors.colorTextDefault
        ),
        subheadRegular = TextStyle(
            fontSize = dimensionResource(R.dimen.subheadTextSize).value.sp,
            fontFamily = FontFamily(Font(R.font.calibre_regular)),
            lineHeight = dimensionResource(R.dimen.subheadLineHeight).value.sp,
            lineHeightStyle = DefaultLineHeightStyle,
            color = textColors.colorTextDefault
        ),
        subheadSemibold = TextStyle(
            fontSize = dimensionResource(R.dimen.subheadTextSize).value.sp,
            fontFamily = FontFamily(Font(R.font.calibre_semibold)),
            lineHeight = dimensionResource(R.dimen.subheadLineHeight).value.sp,
            lineHeightStyle = DefaultLineHeightStyle,
            color = textColors.colorTextDefault
        ),
        bodyRegular = TextStyle(
            fontSize = dimensionResource(R.dimen.bodyTextSize).value.sp,
            fontFamily = FontFamily(Font(R.font.calibre_regular)),
            lineHeight = dimensionResource(R.dimen.bodyLineHeight).value.sp,
            lineHeightStyle = DefaultLineHeightStyle,
            color = textColors.colorTextDefault
        ),
        bodySemibold = TextStyle(
            fontSize = dimensionResource(R.dimen.bodyTextSize).value.sp,
            fontFamily = FontFamily(Font(R.font.calibre_semibold)),
            lineHeight = dimensionResource(R.dimen.bodyLineHeight).value.sp,
            lineHeightStyle = DefaultLineHeightStyle,
            color = textColors.colorTextDefault
        ),
        headlineSemibold = TextStyle(
            fontSize = dimensionResource(R.dimen.headlineTextSize).value.sp,
            fontFamily = FontFamily(Font(R.font.calibre_semibold)),
            lineHeight = dimensionResource(R.dimen.headlineLineHeight).value.sp,
            lineHeightStyle = DefaultLineHeightStyle,
            color = textColors.colorTextDefault
        ),
        displayNumber = TextStyle(
            fontSize = dimensionResource(R.dimen.largeTitleTextSize).value.sp,
            fontFamily = FontFamily(Font(R.font.calibre_semibold)),
            lineHeight = dimensionResource(R.dimen.largeTitleLineHeight).value.sp,
            letterSpacing = LetterSpacings.largeTitleTracking,
            lineHeightStyle = DefaultLineHeightStyle,
            color = textColors.colorTextDefault
        ),
        bodyRegularCenter = TextStyle(
            fontSize = dimensionResource(R.dimen.bodyTextSize).value.sp,
            fontFamily = FontFamily(Font(R.font.calibre_regular)),
            lineHeight = dimensionResource(R.dimen.bodyLineHeight).value.sp,
            textAlign = TextAlign.Center,
            lineHeightStyle = DefaultLineHeightStyle,
            color = textColors.colorTextDefault
        ),
        mono = TextStyle(
            fontSize = dimensionResource(R.dimen.monoTextSize).value.sp,
            fontFamily = FontFamily(Font(R.font.alma_mono_bold)),
            lineHeight = dimensionResource(R.dimen.monoLineHeight).value.sp,
            lineHeightStyle = DefaultLineHeightStyle,
            color = textColors.colorTextDefault
        ),
        heroNumber = TextStyle(
            fontSize = dimensionResource(R.dimen.heroNumberTextSize).value.sp,
            fontFamily = FontFamily(Font(R.font.axiforma_medium)),
            lineHeight = dimensionResource(R.dimen.heroNumberLineHeight).value.sp,
            lineHeightStyle = DefaultLineHeightStyle,
            color = textColors.colorTextDefault
        ),
        superHeroNumber = TextStyle(
            fontSize = dimensionResource(R.dimen.superHeroNumberTextSize).value.sp,
            fontFamily = FontFamily(Font(R.font.axiforma_medium)),
            lineHeight = dimensionResource(R.dimen.superHeroNumberLineHeight).value.sp,
            lineHeightStyle = DefaultLineHeightStyle,
            color = textColors.colorTextDefault
        ),
        appRefreshTypographies = AppRefreshTypography(
            displaySuperHeroNumber = TextStyle(
                fontSize = dimensionResource(R.dimen.superHeroNumberTextSize).value.sp,
                fontFamily = FontFamily(Font(R.font.axiforma_medium)),
                lineHeight = dimensionResource(R.dimen.superHeroNumberLineHeight).value.sp,
                lineHeightStyle = DefaultLineHeightStyle,
                color = textColors.colorTextDefault
            ),
            displayHeroNumber = TextStyle(
                fontSize = dimensionResource(R.dimen.displayHeroNumberTextSize).value.sp,
                fontFamily = FontFamily(Font(R.font.axiforma_medium)),
                lineHeight = dimensionResource(R.dimen.displayHeroNumberLineHeight).value.sp,
                lineHeightStyle = DefaultLineHeightStyle,
                color = textColors.colorTextDefault
            ),
            numericInput = TextStyle(
                fontSize = dimensionResource(R.dimen.numericInputTextSize).value.sp,
                fontFamily = FontFamily(Font(R.font.axiforma_regular)),
                lineHeight = dimensionResource(R.dimen.numericInputLineHeight).value.sp,
                lineHeightStyle = DefaultLineHeightStyle,
                color = textColors.colorTextDefault
            ),
            title1 = TextStyle(
                fontSize = dimensionResource(R.dimen.title1TextSize_refresh).value.sp,
                fontFamily = FontFamily(Font(R.font.calibre_medium)),
                lineHeight = dimensionResource(R.dimen.title1LineHeight).value.sp,
                lineHeightStyle = DefaultLineHeightStyle,
                color = textColors.colorTextDefault
            ),
            title2 = TextStyle(
                fontSize = dimensionResource(R.dimen.title2TextSize_refresh).value.sp,
                fontFamily = FontFamily(Font(R.font.calibre_medium)),
                lineHeight = dimensionResource(R.dimen.title2LineHeight_refresh).value.sp,
                lineHeightStyle = DefaultLineHeightStyle,
                color = textColors.colorTextDefault
            ),
            title3 = TextStyle(
                fontSize = dimensionResource(R.dimen.title3TextSize_refresh).value.sp,
                fontFamily = FontFamily(Font(R.font.calibre_medium)),
                lineHeight = dimensionResource(R.dimen.title3LineHeight_refresh).value.sp,
                lineHeightStyle = DefaultLineHeightStyle,
                color = textColors.colorTextDefault
            ),
            title4 = TextStyle(
                fontSize = dimensionResource(R.dimen.title4TextSize).value.sp,
                fontFamily = FontFamily(Font(R.font.calibre_medium)),
                lineHeight = dimensionResource(R.dimen.title4LineHeight).value.sp,
                lineHeightStyle = DefaultLineHeightStyle,
                color = textColors.colorTextDefault
            ),
            bodyMedium = TextStyle(
                fontSize = dimensionResource(R.dimen.bodyTextSize).value.sp,
                fontFamily = FontFamily(Font(R.font.calibre_medium)),
                lineHeight = dimensionResource(R.dimen.bodyLineHeight).value.sp,
                lineHeightStyle = DefaultLineHeightStyle,
                color = textColors.colorTextDefault
            ),
            bodyRegular = TextStyle(
                fontSize = dimensionResource(R.dimen.bodyTextSize).value.sp,
                fontFamily = FontFamily(Font(R.font.calibre_regular)),
                lineHeight = dimensionResource(R.dimen.bodyLineHeight).value.sp,
                lineHeightStyle = DefaultLineHeightStyle,
                color = textColors.colorTextDefault
            ),
            subheadMedium = TextStyle(
                fontSize = dimensionResource(R.dimen.subheadTextSize).value.sp,
                fontFamily = FontFamily(Font(R.font.calibre_medium)),
                lineHeight = dimensionResource(R.dimen.subheadLineHeight).value.sp,
                lineHeightStyle = DefaultLineHeightStyle,
                color = textColors.colorTextDefault
            ),
            subheadRegular = TextStyle(
                fontSize = dimensionResource(R.dimen.subheadTextSize).value.sp,
                fontFamily = FontFamily(Font(R.font.calibre_regular)),
                lineHeight = dimensionResource(R.dimen.subheadLineHeight).value.sp,
                lineHeightStyle = DefaultLineHeightStyle,
                color = textColors.colorTextDefault
            ),

            footnoteMedium = TextStyle(
                fontSize = dimensionResource(R.dimen.footnoteTextSize).value.sp,
                fontFamily = FontFamily(Font(R.font.calibre_medium)),
                lineHeight = dimensionResource(R.dimen.footnoteLineHeight).value.sp,
                letterSpacing = LetterSpacings.footnoteTracking,
                lineHeightStyle = DefaultLineHeightStyle,
                color = textColors.colorTextDefault
            ),
            footnoteRegular = TextStyle(
                fontSize = dimensionResource(R.dimen.footnoteTextSize).value.sp,
                fontFamily = FontFamily(Font(R.font.calibre_regular)),
                lineHeight = dimensionResource(R.dimen.footnoteRegularLineHeight).value.sp,
                letterSpacing = LetterSpacings.footnoteRegularTracking,
                lineHeightStyle = DefaultLineHeightStyle,
                color = textColors.colorTextDefault
            ),
            buttonMedium = TextStyle(
                fontSize = dimensionResource(R.dimen.bottomMediumSize).value.sp,
                fontFamily = FontFamily(Font(R.font.calibre_medium)),
                lineHeight = dimensionResource(R.dimen.bottomMediumLineHeight).value.sp,
                lineHeightStyle = DefaultLineHeightStyle,
                color = textColors.colorTextDefault
            ),

            buttonSmall = TextStyle(
                fontSize = dimensionResource(R.dimen.bottomSmallSize).value.sp,
                fontFamily = FontFamily(Font(R.font.calibre_medium)),
                lineHeight = dimensionResource(R.dimen.bottomSmallLineHeight).value.sp,
                lineHeightStyle = DefaultLineHeightStyle,
                color = textColors.colorTextDefault
            ),
            calendarMonth = TextStyle(
                fontSize = dimensionResource(R.dimen.calendarMonthTextSize).value.sp,
                fontFamily = FontFamily(Font(R.font.calibre_medium)),
                lineHeight = dimensionResource(R.dimen.calendarMonthLineHeight).value.sp,
                lineHeightStyle = DefaultLineHeightStyle,
                color = textColors.colorTextDefault
            ),
            calendarDate = TextStyle(
                fontSize = dimensionResource(R.dimen.calendarDateTextSize).value.sp,
                fontFamily = FontFamily(Font(R.font.calibre_medium)),
                lineHeight = dimensionResource(R.dimen.calendarDateLineHeight).value.sp,
                lineHeightStyle = DefaultLineHeightStyle,
                color = textColors.colorTextDefault
            ),
        ),
        headlineMedium = TextStyle(
            fontSize = dimensionResource(R.dimen.headlineMediumTextSize).value.sp,
            fontFamily = FontFamily(Font(R.font.axiforma_medium)),
            lineHeight = dimensionResource(R.dimen.headlineLineHeight).value.sp,
            lineHeightStyle = DefaultLineHeightStyle,
            color = textColors.colorTextDefault
        ),
        headlineSmall = TextStyle(
            fontSize = dimensionResource(R.dimen.headlineSmallTextSize).value.sp,
            fontFamily = FontFamily(Font(R.font.axiforma_medium)),
            lineHeight = dimensionResource(R.dimen.headlineSmallLineHeight).value.sp,
            lineHeightStyle = DefaultLineHeightStyle,
            color = textColors.colorTextDefault
        ),
        bodyLarge = TextStyle(
            fontSize = dimensionResource(R.dimen.bodyLargeTextSize).value.sp,
            fontFamily = FontFamily(Font(R.font.calibre_regular)),
            lineHeight = dimensionResource(R.dimen.bodyLargeLineHeight).value.sp,
            lineHeightStyle = DefaultLineHeightStyle,
            color = textColors.colorTextDefault
        ),
        bodyLargeHighImp = TextStyle(
            fontSize = dimensionResource(R.dimen.bodyLargeTextSize).value.sp,
            fontFamily = FontFamily(Font(R.font.calibre_semibold)),
            lineHeight = dimensionResource(R.dimen.bodyLargeLineHeight).value.sp,
            lineHeightStyle = DefaultLineHeightStyle,
            color = textColors.colorTextDefault,
            fontWeight = FontWeight.SemiBold
        ),
        headlineMediumTight = TextStyle(
            fontSize = dimensionResource(R.dimen.headlineMediumTighTextSize).value.sp,
            fontFamily = FontFamily(Font(R.font.calibre_regular)),
            lineHeight = dimensionResource(R.dimen.headlineMediumTightLineHeight).value.sp,
            lineHeightStyle = DefaultLineHeightStyle,
            color = textColors.colorTextDefault,
            fontWeight = FontWeight.Medium
        ),
        bodyMedium = TextStyle(
            fontSize = dimensionResource(R.dimen.bodyMediumTextSize).value.sp,
            fontFamily = FontFamily(Font(R.font.calibre_regular)),
            lineHeight = dimensionResource(R.dimen.bodyMediumLineHeight).value.sp,
            lineHeightStyle = DefaultLineHeightStyle,
            color = textColors.colorTextDefault,
            fontWeight = FontWeight.Normal
        ),
        bodySmall = TextStyle(
            fontSize = dimensionResource(R.dimen.bodySmallTextSize).value.sp,
            fontFamily = FontFamily(Font(R.font.calibre_regular)),
            lineHeight = dimensionResource(R.dimen.bodySmallLineHeight).value.sp,
            lineHeightStyle = DefaultLineHeightStyle,
            color = textColors.colorTextDefault
        )
    )

    // A second typography object, built by createTypography from the palette's contentNeutral
    // color. It is provided as LocalTypography, while defaultTypography is provided as
    // TextStyleLocal, so the two sets coexist and a component gets one or the other depending on
    // which local it reads.
    val typography = createTypography(defaultColors.contentNeutral)

    // Provides all defaults in one call, so content sees them together. LocalContentColor becomes
    // Color.Unspecified and LocalContentAlpha becomes 0f, replacing whatever an outer Material
    // theme supplied. LocalTextStyle becomes bodyRegular, the style a Material Text uses when
    // given none. LocalThemeDefaults is reset to false here even if an outer ProvideEnabledFlag
    // set it true. The spread values come after these entries, so a local listed in both gets the
    // caller's value.
    CompositionLocalProvider(
        // colors
        LocalColors provides defaultColors,

        // typography
        TextStyleLocal provides defaultTypography,
        LocalTypography provides typography,

        // dimens
        LocalCustomDimensions provides defaultDimens,

        // animation
        LocalCustomAnimationTimes provides defaultAnimationTimes,

        LocalContentColor provides Color.Unspecified,
        LocalContentAlpha provides 0f,
        LocalContext provides contextForTheme,
        LocalTextStyle provides defaultTypography.bodyRegular,
        LocalThemeDefaults provides false,
        *values,
        content = content
    )
}

/**
 * Re-themes a subtree by wrapping the current context in a ContextThemeWrapper for themeId and
 * recomputing the palette under it. Dimensions, typography and every other local stay as the outer
 * provider set them. Unlike the setTheme branch of ProvideDesignSystemTheme, this leaves the
 * underlying context object unchanged, so the new theme is visible only to code reading
 * LocalContext inside content. A fresh wrapper is created on each recomposition.
 */
@Composable
internal fun ProvideThemeWrapper(themeId: Int, content: @Composable () -> Unit) {
    // Read before the provider below, so the new wrapper is layered over the context the caller
    // provided, and any theme that context already carries stays underneath themeId.
    val themeContext = LocalContext.current
    // The wrapper must be in place before colors are resolved, which is why the two providers are
    // nested rather than given in one call.
    CompositionLocalProvider(
        LocalContext provides ContextThemeWrapper(themeContext, themeId)
    ) {
        // Called inside the first provider so that colorResource resolves each color through the
        // wrapped context and its themeId theme; called outside, it would read the unwrapped
        // context. The dark or light choice still comes from isSystemInDarkTheme, which reads the
        // configuration and is not changed by the wrapper.
        val colors = resolveColors()
        // Overrides only LocalColors; every other local from the outer theme passes through
        // unchanged.
        CompositionLocalProvider(
            LocalColors provides colors
        ) {
            // Content sees both the wrapped context and the palette resolved under it.
            content()
        }
    }
}

/**
 * Replaces only the palette for content, using the given colors exactly as passed. No resources
 * are read, so the result depends neither on dark mode nor on the current context.
 */
@Composable
internal fun ProvideThemeColors(colors: ThemeColors, content: @Composable () -> Unit) {
    // No context wrapper is created, so theme attributes and resource reads inside content still
    // resolve against the outer context even though the palette has changed.
    CompositionLocalProvider(
        LocalColors provides colors
    ) {
        content()
    }
}

/**
 * Applies the design system style to a subtree by delegating to ProvideThemeWrapper, so it changes
 * only LocalContext and LocalColors. Dimensions, typography and the other locals come from
 * whatever outer provider is in place, such as AppTheme.
 */
@Composable
fun DesignSystemTheme(content: @Composable () -> Unit) {
    // The style id is fixed here. Any other style needs a direct call to ProvideThemeWrapper,
    // which is internal and so reachable only from this module.
    ProvideThemeWrapper(R.style.AffirmDesignSystemTheme, content)
}

// Provided as true by ProvideEnabledFlag, false by ProvideDesignSystemTheme.
val LocalThemeDefaults: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf {
    // The value readers get when no provider sits above them. Because the local is static,
    // changing its provided value recomposes the whole subtree under that provider, not only the
    // composables that read it.
    false
}

/**
 * Marks a subtree with LocalThemeDefaults set to true. The flag holds only down to a nested
 * ProvideDesignSystemTheme, which provides false again.
 */
@Composable
fun ProvideEnabledFlag(content: @Composable () -> Unit) {
    // Passes content as a named argument, so no trailing lambda is needed to forward it.
    CompositionLocalProvider(LocalThemeDefaults provides true, content = content)
}

/**
 * Forces the buildColors palette for content regardless of dark mode. In light mode this matches
 * what resolveColors returns, because its light branch also calls buildColors; in dark mode it
 * replaces the hand-built dark palette.
 */
@Composable
fun ProvideDefaultColors(content: @Composable () -> Unit) {
    // buildColors runs on every recomposition of this function, and its result is not remembered.
    ProvideThemeColors(buildColors(), content)
}

/**
 * Chooses the palette for the current configuration: the dark branch builds ThemeColors by hand,
 * and the light branch defers to buildColors. It is composable because isSystemInDarkTheme and
 * colorResource read composition locals, so it can only run during composition. The colors it
 * returns depend on which LocalContext is current at the call site, and ProvideThemeWrapper relies
 * on that.
 */
@Composable
fun resolveColors(): ThemeColors {
    // isSystemInDarkTheme reads the night-mode bits of the current configuration, so a
    // configuration change that flips night mode recomposes callers and switches branches.
    return if (isSystemInDarkTheme()) {
        // Arguments are positional, so each value lands in the ThemeColors parameter at the same
        // position. Most are colorResource results of type Color, so moving, adding or dropping
        // one can shift later values into other slots and still compile. Colors come from color
        // resources read through the current context, fixed hex strings parsed by HexColors, and
        // the nested resolve functions. Many slots reuse the same token, such as gray80_token, so
        // editing that resource changes all of them at once.
        ThemeColors(
            colorResource(R.color.white),
            colorResource(R.color.white),
            colorResource(R.color.gray70_token),
            HexColors.parseHexColor("A4A6A7"),
            colorResource(R.color.gray50_token),
            HexColors.parseHexColor("6D6E71"),
            HexColors.parseHexColor("6D6E71"),
            colorResource(R.color.gray20_token),
            HexColors.parseHexColor("383D49"),
            colorResource(R.color.gray_transparent),
            colorResource(R.color.gray90_token),
            colorResource(R.color.white),
            colorResource(R.color.indigo20_token),
            colorResource(R.color.indigo30_token),
            colorResource(R.color.indigo40_token),
            colorResource(R.color.indigo40_token),
            colorResource(R.color.indigo60_token),
            colorResource(R.color.red30_token),
            colorResource(R.color.red30_token),
            colorResource(R.color.red50_token),
            colorResource(R.color.red70_token),
            colorResource(R.color.green70_token),
            colorResource(R.color.green40_token),
            colorResource(R.color.green50_token),
            colorResource(R.color.green40_token),
            colorResource(R.color.green30_token),
            colorResource(R.color.yellow70_token),
            colorResource(R.color.yellow40_token),
            colorResource(R.color.yellow50_token),
            colorResource(R.color.yellow60_token),
            colorResource(R.color.yellow30_token),
            colorResource(R.color.opacity20),
            colorResource(R.color.opacity40),
            HexColors.parseHexColor("a6101820"),
            colorResource(R.color.gray90_token),
            colorResource(R.color.gray40_token),
            colorResource(R.color.white),
            colorResource(R.color.white50),
            colorResource(R.color.transparent),
            colorResource(R.color.indigo50_token),
            colorResource(R.color.indigo40_token),
            colorResource(R.color.indigo30_token),
            colorResource(R.color.gray80_token),
            colorResource(R.color.indigo70_token),
            colorResource(R.color.green70_token),
            colorResource(R.color.yellow70_token),
            colorResource(R.color.red50_token),
            colorResource(R.color.red60_token),
            colorResource(R.color.red70_token),
            colorResource(R.color.gray80_token),
            colorResource(R.color.red70_token),
            colorResource(R.color.gray90_token),
            colorResource(R.color.gray80_token),
            colorResource(R.color.gray70_token),
            colorResource(R.color.gray80_token),
            colorResource(R.color.gray80_token),
            colorResource(R.color.gray70_token),
            colorResource(R.color.gray90_token),
            colorResource(R.color.gray80_token),
            colorResource(R.color.gray70_token),
            colorResource(R.color.gray80_token),
            colorResource(R.color.gray80_token),
            resolveContentColors(),
            colorResource(R.color.indigo40_token),
            colorResource(R.color.gray30_token),
            colorResource(R.color.gray30_token),
            colorResource(R.color.gray60_token),
            colorResource(R.color.green50_token),
            colorResource(R.color.yellow50_token),
            colorResource(R.color.red50_token),
            colorResource(R.color.red60_token),
            colorResource(R.color.red70_token),
            colorResource(R.color.gray60_token),
            colorResource(R.color.white),
            colorResource(R.color.gray10_token),
            colorResource(R.color.gray20_token),
            colorResource(R.color.gray60_token),
            colorResource(R.color.gray30_token),
            colorResource(R.color.gray40_token),
            colorResource(R.color.white),
            colorResource(R.color.gray10_token),
            colorResource(R.color.gray20_token),
            colorResource(R.color.gray60_token),
            colorResource(R.color.gray30_token),
            colorResource(R.color.gray40_token),
            colorResource(R.color.indigo40_token),
            colorResource(R.color.indigo30_token),
            colorResource(R.color.indigo30_token),
            colorResource(R.color.gray60_token),
            colorResource(R.color.green50_token),
            colorResource(R.color.yellow50_token),
            colorResource(R.color.red50_token),
            colorResource(R.color.red40_token),
            colorResource(R.color.red30_token),
            colorResource(R.color.gray60_token),
            colorResource(R.color.gray60_token),
            colorResource(R.color.gray50_token),
            colorResource(R.color.gray40_token),
            colorResource(R.color.gray60_token),
            colorResource(R.color.gray70_token),
            colorResource(R.color.white),
            colorResource(R.color.gray70_token),
            colorResource(R.color.gray60_token),
            colorResource(R.color.gray50_token),
            colorResource(R.color.gray60_token),
            colorResource(R.color.gray80_token),
            colorResource(R.color.white),
            colorResource(R.color.opacity60),
            resolveTextColors(),
            resolveIconColors(),
            resolvePageColors(),
            resolveFillColors(),
            resolveDividerColors(),
            resolveBorderColors(),
            resolveComponentColors(),
        )
    } else {
        // Every configuration not in night mode takes this branch, and the palette comes entirely
        // from buildColors, the same function ProvideDefaultColors uses.
        buildColors()
    }
}

/** Wraps [content] in the design system theme (Java callers reach it as AppThemeKt.AppTheme). */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // Passes no extra values, so content gets exactly the defaults ProvideDesignSystemTheme
    // builds, including its context choice and the reset of LocalThemeDefaults to false.
    ProvideDesignSystemTheme(content = content)
}
