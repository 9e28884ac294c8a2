package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp

/**
 * The spacing names that screens read as `LocalSpacing.current.<name>`. Each is one of the
 * theme's dimension tokens ([AppDimensions]), so the values follow ProvideDesignSystemTheme.
 */
class Spacing(dimensions: AppDimensions) {
    private val scale = dimensions.spacing

    // The on-surface scale, smallest first.
    val tiny: Dp = scale.spacingOnSurfaceVerticalXSmall
    val xxSmall: Dp = scale.spacingOnSurfaceVerticalXSmall
    val xSmall: Dp = scale.spacingOnSurfaceVerticalSmall
    val extraSmall: Dp = scale.spacingOnSurfaceVerticalSmall
    val small: Dp = scale.spacingOnSurfaceVerticalMedium
    val paddingSmall: Dp = scale.spacingOnSurfaceVerticalMedium
    val controlSpacingSmall: Dp = scale.spacingOnSurfaceVerticalMedium
    val medium: Dp = scale.spacingOnSurfaceVerticalLarge
    val spacingMedium: Dp = scale.spacingOnSurfaceVerticalLarge
    val mediumLarge: Dp = scale.spacingOnSurfaceVerticalXLarge
    val large: Dp = scale.spacingOnSurfaceVerticalXXLarge
    val l: Dp = scale.spacingOnSurfaceVerticalXXLarge
    val spacingLarge: Dp = scale.spacingOnSurfaceVerticalXXLarge
    val controlSpacingLarge: Dp = scale.spacingOnSurfaceVerticalXXLarge
    val xLarge: Dp = scale.spacingOnSurfaceVerticalXXXLarge

    // Gaps between items and text within a section.
    val itemSpacing: Dp = scale.spacingOnSurfaceVerticalSmall
    val verticalSpacing: Dp = scale.spacingOnSurfaceVerticalSmall
    val buttonSpacing: Dp = scale.spacingOnSurfaceVerticalSmall
    val contentGap: Dp = scale.spacingOnSurfaceVerticalSmall
    val paragraphGap: Dp = scale.spacingOnSurfaceVerticalSmall
    val textGap: Dp = scale.spacingOnSurfaceVerticalXSmall
    val textSpacing: Dp = scale.spacingOnSurfaceVerticalXSmall
    val iconSpacing: Dp = scale.spacingOnSurfaceHorizontalSmall
    val iconHorizontalPadding: Dp = scale.spacingOnSurfaceHorizontalSmall
    val instructionTextIndent: Dp = scale.spacingOnSurfaceHorizontalMedium
    val badgePadding: Dp = scale.spacingOnSurfaceHorizontalXSmall

    // Gaps between sections of a page.
    val sectionSpacing: Dp = scale.spacingOnPageSectionVerticalMedium
    val sectionGap: Dp = scale.spacingOnPageSectionVerticalMedium
    val headerSpacing: Dp = scale.spacingOnPageSectionVerticalSmall
    val sectionTop: Dp = scale.spacingOnPageSectionVerticalLarge

    // Page edges.
    val horizontalPadding: Dp = dimensions.screenHorizontalMargin
    val screenHorizontalPadding: Dp = dimensions.screenHorizontalMargin
    val pageMargin: Dp = dimensions.screenHorizontalMargin
    val edgePadding: Dp = dimensions.screenHorizontalMargin
    val endPadding: Dp = dimensions.screenHorizontalMargin
    val verticalPadding: Dp = dimensions.screenVerticalMargin
    val bottomPadding: Dp = dimensions.screenVerticalMargin
    val bottomInset: Dp = dimensions.screenVerticalMargin
    val cardBottom: Dp = dimensions.screenVerticalMargin
    val amountTopPadding: Dp = dimensions.screenVerticalLargeMargin
    val bodyTopPadding: Dp = dimensions.screenVerticalSmallMargin
    val subtitleTopPadding: Dp = dimensions.screenVerticalXSmallMargin
    val iconTopPadding: Dp = dimensions.screenVerticalXSmallMargin
    val instructionIconTopPadding: Dp = dimensions.screenVerticalXXSmallMargin

    // Sizes and corners.
    val iconSize: Dp = dimensions.iconNormal
    val iconSizeLarge: Dp = dimensions.iconLarge
    val instructionIconSize: Dp = dimensions.iconSmall
    val largeSize: Dp = dimensions.iconXLarge
    val logoSize: Dp = dimensions.logoSmall
    val rowMinHeight: Dp = dimensions.cellHeight
    val cornerRadius: Dp = dimensions.cornerRadius
    val cardCornerRadius: Dp = dimensions.cornerRadiusMedium
    val badgeCorner: Dp = dimensions.cornerRadiusSmall
}

/** The spacing of the enclosing design-system theme; ProvideDesignSystemTheme provides it from its dimensions. */
val LocalSpacing: ProvidableCompositionLocal<Spacing> = staticCompositionLocalOf {
    error("CompositionLocal LocalSpacing not present")
}
