package theme

import androidx.compose.ui.unit.Dp

// The dimension groups AppDimensions holds.

/** Spacing on pages and on surfaces. */
data class AppSpacing(
    val spacingOnPageDefaultVertical: Dp,
    val spacingOnPageDefaultHorizontal: Dp,
    val spacingOnPageHeroVerticalSmall: Dp,
    val spacingOnPageHeroVerticalMedium: Dp,
    val spacingOnPageHeroVerticalLarge: Dp,
    val spacingOnPageSectionVerticalSmall: Dp,
    val spacingOnPageSectionVerticalMedium: Dp,
    val spacingOnPageSectionVerticalLarge: Dp,
    val spacingOnPageSectionHorizontalMedium: Dp,
    val spacingOnSurfaceVerticalXSmall: Dp,
    val spacingOnSurfaceVerticalSmall: Dp,
    val spacingOnSurfaceVerticalMedium: Dp,
    val spacingOnSurfaceVerticalLarge: Dp,
    val spacingOnSurfaceVerticalXLarge: Dp,
    val spacingOnSurfaceVerticalXXLarge: Dp,
    val spacingOnSurfaceVerticalXXXLarge: Dp,
    val spacingOnSurfaceHorizontalXSmall: Dp,
    val spacingOnSurfaceHorizontalSmall: Dp,
    val spacingOnSurfaceHorizontalMedium: Dp,
    val spacingOnSurfaceHorizontalLarge: Dp,
    val spacingOnSurfaceHorizontalXLarge: Dp,
    val spacingOnSurfaceHorizontalXXLarge: Dp,
    val spacingOnSurfaceHorizontalXXXLarge: Dp,
)

/** Corner radius and spacing of partner-branded surfaces. */
data class PartnerDimensions(
    val cornerRadius: Dp,
    val spacing: Dp,
)

/** Grid breakpoints, margins, gutters and paddings. */
data class AppGrid(
    val breakPointXSmall: Dp,
    val breakPointSmall: Dp,
    val breakPointMedium: Dp,
    val breakPointLarge: Dp,
    val breakPointXLarge: Dp,
    val marginOnPageXSmall: Dp,
    val marginOnPageSmall: Dp,
    val marginOnPageMedium: Dp,
    val marginOnPageLarge: Dp,
    val marginOnPageXLarge: Dp,
    val gutterOnPageXSmall: Dp,
    val gutterOnPageSmall: Dp,
    val gutterOnPageMedium: Dp,
    val gutterOnPageLarge: Dp,
    val gutterOnPageXLarge: Dp,
    val paddingOnSurfaceDefault: Dp,
    val paddingOnSurfaceTight: Dp,
    val paddingOnSurfaceLoose: Dp,
    val gutterOnSurfaceDefault: Dp,
    val gutterOnSurfaceTight: Dp,
    val gutterOnSurfaceLoose: Dp,
)

/** Paddings of icon-only tertiary buttons. */
data class AppButton(
    val tertiaryIconOnlyPaddingVertical: Dp,
    val tertiaryIconOnlyPaddingHorizontal: Dp,
)
