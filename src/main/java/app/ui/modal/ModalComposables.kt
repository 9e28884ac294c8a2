/*
 * Draws a full-width rounded modal header panel with styled text, optional content under the text,
 * optional trailing content and an optional close button. ModalHeader turns AffirmCopy into an
 * AnnotatedString with the composition's copy formatter and hands everything to ModalContent,
 * which does the layout. A close callback widens the end padding and overlays the button in the
 * top-end corner, with its tone picked from the background.
 */
@file:JvmName("ModalComposables")

package app.ui.modal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import app.resources8.StringIds
import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography
import theme.getColors
import theme.getDimensions
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonTone
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.ui.components.button.IconButton
import ui.copy.LocalCopyFormatter
import app.copy.render.CopySpanFactory
import androidx.compose.ui.res.painterResource

/**
 * Only cornerRadius, background and contentVerticalPadding lack defaults. Text color, style and
 * bottom padding fall back to the current theme locals.
 */
@Composable
@JvmName("ModalHeader")
fun ModalHeader(
    modifier: Modifier = Modifier,
    mainText: AffirmCopy,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    textColor: Color = LocalColors.current.componentColors.contentDefault,
    textStyle: TextStyle = LocalTypography.current.bodyRegular,
    cornerRadius: Dp,
    background: Color,
    contentVerticalPadding: Dp,
    contentBottomPadding: Dp = LocalCustomDimensions.current.size3,
    onCloseIconClicked: (() -> Unit)? = null,
) {
    // Read during composition, so the formatter comes from the nearest LocalCopyFormatter
    // provider.
    val copyFormatter: CopySpanFactory = LocalCopyFormatter.current
    ModalContent(
        text = copyFormatter.buildStyled(mainText),
        leadingContent = leadingContent,
        trailingContent = trailingContent,
        textColor = textColor,
        textStyle = textStyle,
        cornerRadius = cornerRadius,
        background = background,
        contentVerticalPadding = contentVerticalPadding,
        contentBottomPadding = contentBottomPadding,
        onCloseIconClicked = onCloseIconClicked,
        modifier = modifier,
    )
}

/**
 * Takes already-styled text and every setting explicitly, so callers must resolve theme values
 * themselves.
 */
@Composable
fun ModalContent(
    text: AnnotatedString,
    leadingContent: (@Composable () -> Unit)?,
    trailingContent: (@Composable () -> Unit)?,
    textColor: Color,
    textStyle: TextStyle,
    cornerRadius: Dp,
    background: Color,
    contentVerticalPadding: Dp,
    contentBottomPadding: Dp,
    onCloseIconClicked: (() -> Unit)?,
    modifier: Modifier,
) {
    val themeDimensions = getDimensions()
    val horizontalPadding = themeDimensions.screenHorizontalMargin
    // When a close button exists, the end padding grows to the extra-large margin. This keeps text
    // and trailing content from running under the button overlaid at the top end.
    val horizontalTrailingPadding =
        if (onCloseIconClicked != null) themeDimensions.screenHorizontalXLargeMargin else themeDimensions.screenHorizontalMargin

    // The Box lets the close button sit on top of the Row rather than take a slot in it. The
    // caller's modifier is applied before full width and background.
    Box(
        modifier
            .fillMaxWidth()
            .background(
                color = background,
                shape = RoundedCornerShape(cornerRadius),
            )
    ) {
        Row(
            Modifier
                .padding(
                    start = horizontalPadding,
                    top = contentVerticalPadding,
                    end = horizontalTrailingPadding,
                    bottom = contentBottomPadding,
                ),
            horizontalArrangement = Arrangement.spacedBy(themeDimensions.horizontalItemSpacing),
        ) {
            // Weight 1f gives the text column whatever width trailing content leaves, so long text
            // wraps instead of pushing trailing content out.
            Column(
                Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(themeDimensions.verticalItemSpacing),
            ) {
                Text(
                    text = text,
                    color = textColor,
                    style = textStyle
                )

                // Despite its name, leadingContent is drawn under the text in the same column.
                leadingContent?.invoke()
            }

            // Trailing content gets its own end margin on top of the Row's end padding and is
            // centered vertically against the column.
            if (trailingContent != null) {
                Box(
                    Modifier
                        .padding(end = themeDimensions.screenHorizontalMargin)
                        .align(Alignment.CenterVertically)
                ) {
                    trailingContent()
                }
            }
        }
        // The color match is exact equality, so any background other than the three inverse theme
        // colors gets the NEUTRAL tone.
        if (onCloseIconClicked != null) {
            // Dark backgrounds get the reversed icon tone
            val useReverseColors = listOf(
                getColors().componentColors.backgroundPrimaryInverse,
                getColors().componentColors.backgroundSecondaryInverse,
                getColors().componentColors.backgroundTertiaryInverse,
            ).contains(background)

            // TopEnd alignment inside the Box puts the button over the Row's corner.
            // onCloseIconClicked is known non-null in this branch.
            IconButton(
                painter = painterResource(DrawableResources.icon_close),
                contentDescription = stringResource(StringIds.accessibility_close_navigation_action),
                onClick = { onCloseIconClicked() },
                modifier = Modifier.align(Alignment.TopEnd),
                tone = if (useReverseColors) ButtonTone.NEUTRAL_REVERSED else ButtonTone.NEUTRAL,
                emphasis = ButtonEmphasis.TERTIARY,
            )
        }
    }
}
