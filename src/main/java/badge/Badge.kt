/*
 * Draws the theme's pill badges. BadgeSize picks a height and text style from the theme,
 * BadgeStyle a fill colour and a content colour, and BadgeComposable reads the current colours,
 * dimensions and typography from composition locals and feeds them through both enums. One content
 * colour tints both the icon and the text.
 */
package badge

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import affirm.theme.AppTypography
import theme.AppDimensions
import theme.LocalColors
import theme.LocalDimensions
import theme.TextStyleLocal
import theme.ThemeColors

/** The two badge heights of the theme, each with its text style. */
enum class BadgeSize {
    SMALL,
    LARGE;

    /**
     * Reads the height from the theme's dimensions, so changing badge sizes means editing the
     * theme, not this enum.
     */
    fun height(dimensions: AppDimensions): Dp =
        if (this == SMALL) dimensions.badgeSmallHeight else dimensions.badgeLargeHeight

    /**
     * SMALL uses the footnote semibold style and LARGE the body semibold style, matching the
     * heights chosen above.
     */
    fun textStyle(typography: AppTypography): TextStyle =
        if (this == SMALL) typography.footnoteSemiBold else typography.bodySemibold
}

/** What a badge tells: each style is a subtle fill of its tone with content of the same tone. */
enum class BadgeStyle {
    ACCENT,
    POSITIVE,
    ATTENTION,
    CRITICAL,
    NEUTRAL;

    /**
     * The when covers every constant, so adding a style does not compile until it is given a
     * colour here and in content.
     */
    fun background(colors: ThemeColors): Color = when (this) {
        ACCENT -> colors.backgroundAccentSubtle
        POSITIVE -> colors.backgroundPositiveSubtle
        ATTENTION -> colors.backgroundAttentionSubtle
        CRITICAL -> colors.backgroundCriticalSubtle
        NEUTRAL -> colors.backgroundNeutralSubtle
    }

    /**
     * Pairs with background: ATTENTION gives the attention-subtle fill with attention content.
     */
    fun content(colors: ThemeColors): Color = when (this) {
        ACCENT -> colors.contentAccent
        POSITIVE -> colors.contentPositive
        ATTENTION -> colors.contentAttention
        CRITICAL -> colors.contentCritical
        NEUTRAL -> colors.contentNeutral
    }
}

/** A one-line pill label, with an optional leading icon, in the colours of [style]. */
@Composable
fun BadgeComposable(
    text: String,
    style: BadgeStyle,
    size: BadgeSize,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
) {
    val colors = LocalColors.current
    val dimensions = LocalDimensions.current
    val content = style.content(colors)
    // The height is set before the background, so the pill fills the whole badge height; the
    // horizontal padding comes after the background and so lies inside the pill.
    Row(
        modifier = modifier
            .height(size.height(dimensions))
            .background(style.background(colors), RoundedCornerShape(dimensions.cornerRadiusPill))
            .padding(horizontal = dimensions.spacing.spacingOnSurfaceHorizontalXSmall),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimensions.size4),
    ) {
        // Without an icon only the text sits in the row, so spacedBy adds no gap.
        if (icon != null) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                tint = content,
                modifier = Modifier.size(dimensions.iconSmall),
            )
        }
        // Long text is cut to one line ending in an ellipsis, so the badge never grows taller than
        // its size's height.
        Text(
            text = text,
            style = size.textStyle(TextStyleLocal.current),
            color = content,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
