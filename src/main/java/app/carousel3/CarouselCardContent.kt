/*
 * Draws a fixed-height promotional card: a rounded, filled box holding a row of body text with an
 * optional accent text button, an optional footer from the caller to its right, and a close button
 * drawn over the top-end corner. Button taps go to onClick and close taps go to onDismiss, and the
 * card keeps no state of its own. Dimensions, colors and text styles are read from composition
 * locals and cast to the app theme types, so those theme providers must be set above this call.
 */
package app.carousel3

import affirm.theme.AffirmColors
import theme.AppDimensions as AffirmDimensions
import affirm.theme.AppTypography as AffirmTypography
import affirm.theme.LocalCustomDimensions
import affirm.theme.TextStyleDefaults
import theme.ThemeColors
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.modifier.conditional
import icons.iconPainter
import app.resources4.DrawableResources
import app.resources8.DimenResIds
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.ui.button.ButtonTone
import com.eldarix.ui.components.button.IconPosition
import com.eldarix.ui.components.button.TextButton

/**
 * Pass a null buttonText to leave out the button. The caller's modifier is chained last, after the
 * clip and background, so any padding or size it adds acts inside the rounded surface.
 */
@Composable
fun Content(
    body: String,
    buttonText: String?,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier? = null,
    footer: (@Composable RowScope.() -> Unit)? = null
) {

    // Each cast throws ClassCastException if the provided theme object is not of the cast type.
    val dimensions = LocalCustomDimensions.current as AffirmDimensions
    val colors = ThemeColors.LocalColors.current as AffirmColors
    val typography = TextStyleDefaults.textStyleLocal.current as AffirmTypography
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.height(dimensionResource(DimenResIds.carousel_card_height))
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensions.cornerRadiusMedium))
            .background(colors.backgroundColors.colorBgSurfacePrimary)
            .conditional(condition = false) {
                /**
                 * adds a grey border surrounding the card
                 */
                border(
                    width = 1.dp,
                    color = Color.LightGray,
                    shape = RoundedCornerShape(8.dp)
                )
            }.then(modifier ?: Modifier)
    ) {
        Row(
            modifier = Modifier.padding(start = dimensions.screenHorizontalMargin),
            horizontalArrangement = Arrangement.spacedBy(dimensions.screenHorizontalSmallMargin),
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the column all the row width left once the footer is measured, so
            // long body text wraps instead of pushing the footer off.
            Column(
                modifier = Modifier.padding(
                    top = dimensions.screenVerticalSmallMargin, bottom = dimensions.size3
                ).weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Text past two lines is cut off, which keeps it inside the fixed card height.
                Text(
                    text = body,
                    color = colors.textColors.primary,
                    maxLines = 2,
                    style = typography.appRefreshTypographies.bodyRegular,
                )
                // Takes up the free vertical space between the body and the button, which pushes
                // the button to the bottom of the column.
                Spacer(Modifier.weight(1f))
                if (buttonText != null) {
                    TextButton(
                        size = ButtonSize.SMALL,
                        text = buttonText,
                        emphasis = ButtonEmphasis.TERTIARY,
                        tone = ButtonTone.ACCENT,
                        onClick = onClick,
                        content = IconPosition.EndIcon(
                            iconPainter = iconPainter(DrawableResources.icon_disclosure_right)
                        )
                    )
                }
            }
            // Invoked with the row's scope, so the footer can use RowScope modifiers such as
            // weight or align.
            footer?.invoke(this)
        }
        // Drawn after the row, so it sits on top of the text at the top-end corner and gets taps
        // there first.
        CloseButton(
            modifier = Modifier.align(Alignment.TopEnd),
            onClick = onDismiss
        )
    }
}
