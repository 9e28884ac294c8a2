/*
 * Draws a pill-shaped, clickable chip as one row: optional leading images, then the styled copy
 * text, then an optional trailing icon. The leading icon comes from a base64 string first, else
 * from a drawable resource. Tapping anywhere on the pill calls onClick. Sizes, paddings and
 * colours default to the theme's locals.
 */
package app.loan.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.capture.DrawableUtils
import app.copy.Spannable
import app.result.painterResource
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography
import coil.compose.AsyncImage
import com.eldarix.copy.kotlin.network.response.AffirmCopy

/**
 * spacing is used as the row's minimum height, not as a gap; the recompute parameters only affect
 * the trailing icon, whose tint falls back to the theme icon tint.
 */
@Composable
fun CopyBlock(
    modifier: Modifier = Modifier,
    spacing: Dp = LocalDimensions.current.pillMinHeight,
    backgroundColor: Color,
    illustrationBase64: String? = null,
    iconDrawable: Int?,
    illustrationUrl: String? = null,
    iconSize: Dp = LocalDimensions.current.iconSize,
    recomputeDawable: Int? = null,
    recomputeStyle: Color? = null,
    recomputeSize: Dp = LocalDimensions.current.smallIconSize,
    copy: AffirmCopy,
    textStyle: TextStyle = LocalTypography.current.body,
    textColor: Color = LocalColors.current.text.primary,
    onClick: () -> Unit,
) {
    // RoundedCornerShape(50) means 50 percent corners, so the ends are fully round. The clip comes
    // before the background, so the RectangleShape fill still takes the pill shape. indication =
    // null removes the press ripple.
    Box(
        modifier =
            modifier
                .clip(RoundedCornerShape(50))
                .background(backgroundColor, RectangleShape)
                .border(1.dp, LocalColors.current.border.subtle, RoundedCornerShape(50))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onClick() },
                ),
    ) {
        // The padding sits inside the clipped box, and defaultMinSize keeps the row at least
        // spacing tall even when the text is small.
        Row(
            modifier =
                Modifier
                    .padding(
                        horizontal = LocalDimensions.current.pillHorizontalPadding,
                        vertical = LocalDimensions.current.pillVerticalPadding,
                    )
                    .defaultMinSize(minHeight = spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This runs on each recomposition of the row; a null string or a null decode result
            // falls back to iconDrawable.
            val imageBitmap = illustrationBase64?.let { DrawableUtils.decodeBase64Bitmap(it) }
            // For example, with a decodable base64 string and iconDrawable = 5, the bitmap wins
            // and the drawable is ignored; with both absent, painter is null and no leading icon
            // is drawn.
            val painter =
                if (imageBitmap != null) {
                    BitmapPainter(imageBitmap.asImageBitmap())
                } else {
                    iconDrawable?.let {
                        painterResource(it)
                    }
                }
            painter?.let {
                // The tint is the ambient content colour at the current content alpha, so a
                // decoded bitmap is drawn as a single-colour shape rather than in its own colours.
                Icon(
                    painter = it,
                    tint = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
                    modifier =
                        Modifier
                            .padding(end = LocalDimensions.current.iconEndPadding)
                            .size(iconSize)
                            .clip(CircleShape),
                    contentDescription = null,
                )
            }
            // This does not depend on the painter above, so a URL together with a base64 or
            // drawable image draws two circles side by side.
            illustrationUrl?.let {
                AsyncImage(
                    model = it,
                    modifier =
                        Modifier
                            .padding(end = LocalDimensions.current.iconEndPadding)
                            .size(iconSize)
                            .clip(CircleShape),
                    contentDescription = null,
                )
            }
            Spannable(
                content = copy,
                textStyle = textStyle,
                textColor = textColor,
            )
            // Unlike the leading images, the trailing icon is not clipped to a circle, and it is
            // padded on its start side.
            recomputeDawable?.let { img ->
                Icon(
                    painter = painterResource(img),
                    tint = recomputeStyle ?: LocalColors.current.iconTint,
                    modifier =
                        Modifier
                            .padding(start = LocalDimensions.current.iconStartPadding)
                            .size(recomputeSize),
                    contentDescription = null,
                )
            }
        }
    }
}
