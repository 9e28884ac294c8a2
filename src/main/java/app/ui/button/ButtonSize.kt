package app.ui.button

import S0.S1_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import c0.s0_2
import c0.t0_2
import j0.d_2
import j0.g_2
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
     * Each constant supplies its three Dp values and overrides all four composable members below.
     */
    SMALL(
        borderWidth = OutlineWidth,
        iconRadius = IconGap,
        loadingSpinnerStrokeWidth = OutlineBorderWidth,
    ) {
        // Start equals end and top equals bottom.
        @Composable
        override fun paddingValues() = t0_2(
            start = ExtraSmallSpacing,
            top = TinySpacing,
            end = ExtraSmallSpacing,
            bottom = TinySpacing,
        )

        // All four corners share one radius. When LocalThemeDefaults is true, every size uses
        // MediumPadding, so only the false branch differs by size.
        @Composable
        override fun shape() = g_2(
            topStart = d_2(
                if (LocalThemeDefaults.current) MediumPadding else SmallPadding
            ),
            topEnd = d_2(
                if (LocalThemeDefaults.current) MediumPadding else SmallPadding
            ),
            bottomStart = d_2(
                if (LocalThemeDefaults.current) MediumPadding else SmallPadding
            ),
            bottomEnd = d_2(
                if (LocalThemeDefaults.current) MediumPadding else SmallPadding
            ),
        )

        // Reading LocalThemeDefaults here makes the result follow that composition local wherever
        // this is called.
        @Composable
        override fun iconSize(): Dp = if (LocalThemeDefaults.current) SmallAlternateIconSize else StandardSpacing

        @Composable
        override fun textStyle() =
            if (LocalThemeDefaults.current) LocalTypography.current.buttonSmall
            else LocalTypography.current.footnoteRegular
    },

    MEDIUM(
        borderWidth = BorderWidth,
        iconRadius = TertiaryContentPadding,
        loadingSpinnerStrokeWidth = SmallScale,
    ) {
        @Composable
        override fun paddingValues() = t0_2(
            start = CompactSpacing,
            top = ModerateSpacing,
            end = CompactSpacing,
            bottom = ModerateSpacing,
        )

        // Same corner rule as SMALL, with MediumCornerRadius as the radius when LocalThemeDefaults
        // is false.
        @Composable
        override fun shape(): S1_2 = g_2(
            topStart = d_2(
                if (LocalThemeDefaults.current) MediumPadding else MediumCornerRadius
            ),
            topEnd = d_2(
                if (LocalThemeDefaults.current) MediumPadding else MediumCornerRadius
            ),
            bottomStart = d_2(
                if (LocalThemeDefaults.current) MediumPadding else MediumCornerRadius
            ),
            bottomEnd = d_2(
                if (LocalThemeDefaults.current) MediumPadding else MediumCornerRadius
            ),
        )

        @Composable
        override fun iconSize(): Dp = if (LocalThemeDefaults.current) TertiaryMediumContentPadding else LargeSpacing

        @Composable
        override fun textStyle() =
            if (LocalThemeDefaults.current) LocalTypography.current.buttonMedium
            else LocalTypography.current.bodySemibold
    },

    LARGE(
        borderWidth = LargeBorderWidth,
        iconRadius = LargeIconRadius,
        loadingSpinnerStrokeWidth = LargeScale,
    ) {
        @Composable
        override fun paddingValues() = t0_2(
            start = ButtonInnerGap,
            top = ButtonCompactGap,
            end = ButtonInnerGap,
            bottom = ButtonCompactGap,
        )

        // With LocalThemeDefaults true, LARGE corners match SMALL and MEDIUM.
        @Composable
        override fun shape() = g_2(
            topStart = d_2(
                if (LocalThemeDefaults.current) MediumPadding else LargeCornerRadius
            ),
            topEnd = d_2(
                if (LocalThemeDefaults.current) MediumPadding else LargeCornerRadius
            ),
            bottomStart = d_2(
                if (LocalThemeDefaults.current) MediumPadding else LargeCornerRadius
            ),
            bottomEnd = d_2(
                if (LocalThemeDefaults.current) MediumPadding else LargeCornerRadius
            ),
        )

        // Unlike SMALL and MEDIUM, LARGE ignores LocalThemeDefaults for both icon size and text
        // style.
        @Composable
        override fun iconSize(): Dp = LargeIconSize

        @Composable
        override fun textStyle() = LocalTypography.current.headlineSemibold
    };

    /** Padding values adapted to the button size. */
    @Composable
    abstract fun paddingValues(): s0_2

    /** Shape per [ButtonSize] that controls the corner style. */
    @Composable
    abstract fun shape(): S1_2

    /** Icon size adapted to the [ButtonSize] preset. */
    @Composable
    abstract fun iconSize(): Dp

    /** Typography per [ButtonSize] that controls the text style. */
    @Composable
    abstract fun textStyle(): TextStyle
}
