/*
 * Defines three button size presets. Each preset fixes its border width, icon radius and spinner
 * stroke width as constructor values. Padding, corner shape, icon size and text style come from
 * composable overrides. The overrides read LocalThemeDefaults and LocalTypography, so they must be
 * called inside a composition, and their results follow whatever those locals provide at that
 * point. When the theme-defaults flag is true, every size uses MediumPadding on all four corners.
 * Padding is always symmetric: start equals end and top equals bottom.
 */
package app.ui.button

import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.TextStyle
import theme.LocalThemeDefaults
import theme.LocalTypography

/** Button size variant. Controls border, icon, padding, shape and text style. */
enum class ButtonSize(
    val borderWidth: Dp,
    val iconRadius: Dp,
    val loadingSpinnerStrokeWidth: Dp,
) {
    /**
     * With the flag false, SMALL resolves to SmallPadding corners, StandardSpacing icons and
     * footnoteRegular text. With it true, it resolves to MediumPadding, SmallAlternateIconSize and
     * buttonSmall.
     */
    SMALL(
        borderWidth = OutlineWidth,
        iconRadius = IconGap,
        loadingSpinnerStrokeWidth = OutlineBorderWidth,
    ) {
        // Horizontal insets use ExtraSmallSpacing and vertical insets use TinySpacing.
        @Composable
        override fun paddingValues() = PaddingValues(
            start = ExtraSmallSpacing,
            top = TinySpacing,
            end = ExtraSmallSpacing,
            bottom = TinySpacing,
        )

        // Each corner reads the same flag, so the four corners always match. Only the radius
        // switches, between MediumPadding and SmallPadding.
        @Composable
        override fun shape() = RoundedCornerShape(
            topStart = CornerSize(
                if (LocalThemeDefaults.current) MediumPadding else SmallPadding
            ),
            topEnd = CornerSize(
                if (LocalThemeDefaults.current) MediumPadding else SmallPadding
            ),
            bottomStart = CornerSize(
                if (LocalThemeDefaults.current) MediumPadding else SmallPadding
            ),
            bottomEnd = CornerSize(
                if (LocalThemeDefaults.current) MediumPadding else SmallPadding
            ),
        )

        // The false branch reuses the StandardSpacing value as the icon size.
        @Composable
        override fun iconSize(): Dp = if (LocalThemeDefaults.current) SmallAlternateIconSize else StandardSpacing

        // LocalTypography is read at call time, so a provider higher in the tree changes which
        // style comes back.
        @Composable
        override fun textStyle() =
            if (LocalThemeDefaults.current) LocalTypography.current.buttonSmall
            else LocalTypography.current.footnoteRegular
    },

    /**
     * MEDIUM is the middle preset. Its icon size and text style switch on the flag the same way
     * SMALL's do.
     */
    MEDIUM(
        borderWidth = BorderWidth,
        iconRadius = TertiaryContentPadding,
        loadingSpinnerStrokeWidth = SmallScale,
    ) {
        @Composable
        override fun paddingValues() = PaddingValues(
            start = CompactSpacing,
            top = ModerateSpacing,
            end = CompactSpacing,
            bottom = ModerateSpacing,
        )

        // The corners are uniform: MediumPadding with the flag, MediumCornerRadius without it.
        @Composable
        override fun shape(): Shape = RoundedCornerShape(
            topStart = CornerSize(
                if (LocalThemeDefaults.current) MediumPadding else MediumCornerRadius
            ),
            topEnd = CornerSize(
                if (LocalThemeDefaults.current) MediumPadding else MediumCornerRadius
            ),
            bottomStart = CornerSize(
                if (LocalThemeDefaults.current) MediumPadding else MediumCornerRadius
            ),
            bottomEnd = CornerSize(
                if (LocalThemeDefaults.current) MediumPadding else MediumCornerRadius
            ),
        )

        // With the flag true the icon size is TertiaryMediumContentPadding; with it false it is
        // LargeSpacing.
        @Composable
        override fun iconSize(): Dp = if (LocalThemeDefaults.current) TertiaryMediumContentPadding else LargeSpacing

        // The flag selects buttonMedium; otherwise bodySemibold is used.
        @Composable
        override fun textStyle() =
            if (LocalThemeDefaults.current) LocalTypography.current.buttonMedium
            else LocalTypography.current.bodySemibold
    },

    /**
     * LARGE is the only preset whose icon size and text style ignore the flag, though its shape
     * still reads it.
     */
    LARGE(
        borderWidth = LargeBorderWidth,
        iconRadius = LargeIconRadius,
        loadingSpinnerStrokeWidth = LargeScale,
    ) {
        @Composable
        override fun paddingValues() = PaddingValues(
            start = ButtonInnerGap,
            top = ButtonCompactGap,
            end = ButtonInnerGap,
            bottom = ButtonCompactGap,
        )

        // The corners fall back to LargeCornerRadius only when the flag is false.
        @Composable
        override fun shape() = RoundedCornerShape(
            topStart = CornerSize(
                if (LocalThemeDefaults.current) MediumPadding else LargeCornerRadius
            ),
            topEnd = CornerSize(
                if (LocalThemeDefaults.current) MediumPadding else LargeCornerRadius
            ),
            bottomStart = CornerSize(
                if (LocalThemeDefaults.current) MediumPadding else LargeCornerRadius
            ),
            bottomEnd = CornerSize(
                if (LocalThemeDefaults.current) MediumPadding else LargeCornerRadius
            ),
        )

        // The icon size is fixed at LargeIconSize whatever LocalThemeDefaults holds.
        @Composable
        override fun iconSize(): Dp = LargeIconSize

        // The text style is always headlineSemibold, taken from the current typography.
        @Composable
        override fun textStyle() = LocalTypography.current.headlineSemibold
    };

    /** Padding values adapted to the button size. */
    @Composable
    abstract fun paddingValues(): PaddingValues

    /** Shape per [ButtonSize] that controls the corner style. */
    @Composable
    abstract fun shape(): Shape

    /** Icon size adapted to the [ButtonSize] preset. */
    @Composable
    abstract fun iconSize(): Dp

    /** Typography per [ButtonSize] that controls the text style. */
    @Composable
    abstract fun textStyle(): TextStyle
}
