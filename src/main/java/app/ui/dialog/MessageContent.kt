/*
 * Draws a rounded, tinted message box whose body depends on which TextContent case it receives:
 * plain text, a blank line, or a bold title followed by secondary text. Each case starts with a
 * Row whose first element is the optional custom icon drawn by renderIcon. The ButtonVariant
 * supplies the background colour, the icon tint and the button colours, so one variant value keeps
 * all three in step. An optional button is added below the text as a medium tertiary Button, and
 * the box's bottom padding depends on whether that button is present.
 */
package app.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.capture.annotatedStyleLinks
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import com.eldarix.ui.components.button.Button
import com.eldarix.ui.components.button.ButtonIcon
import com.eldarix.ui.components.message.MessageProperties
import affirm.theme.LocalCustomDimensions
import theme.getColors
import theme.getDimensions
import affirm.theme.getTypography

/**
 * Both custom and button are optional. When custom is null, no icon is drawn in any of the text
 * cases.
 */
@Composable
@Suppress("CyclomaticComplexMethod", "LongMethod", "ModifierComposable")
fun MessageContent(
    content: TextContent,
    modifier: Modifier = Modifier,
    variant: ButtonVariant = ButtonVariant.NEUTRAL,
    custom: MessageProperties.IconType.Custom? = null,
    button: MessageProperties.MessageButton? = null,
) {
    // Dimensions are read once and reused for the corner radius, the box padding and the title
    // spacing further down.
    val dimensions = getDimensions()
    val dialogIcon = custom?.painter
    // The bottom padding is zero when a button is shown, so the button's own layout sets the gap
    // to the box edge. Without a button, the bottom padding equals the top padding.
    Column(
        modifier = modifier
            .background(variant.color(), RoundedCornerShape(dimensions.cornerRadius))
            .padding(
                start = dimensions.contentHorizontalPadding,
                top = dimensions.contentVerticalPadding,
                end = dimensions.contentHorizontalPadding,
                bottom = if (button == null) dimensions.contentVerticalPadding else 0.dp,
            )
            .fillMaxWidth(),
    ) {
        // Only the WithTitle branch places text outside the icon Row. The other two branches keep
        // all their text beside the icon.
        when (content) {
            is TextContent.Plain -> {
                Row {
                    renderIcon(dialogIcon, variant.iconTint())
                    val style = getTypography().body
                    val textColors = getColors().text
                    Text(
                        text = content.text,
                        color = textColors.contentDefault,
                        style = style,
                    )
                }
            }

            is TextContent.Blank -> {
                Row {
                    renderIcon(dialogIcon, variant.iconTint())
                    // A blank message has no text, so its content is an empty bold title and a single space
                    val blankText =
                        AnnotatedString("", SpanStyle(fontWeight = FontWeight.Bold)) + " ".annotatedStyleLinks()
                    Text(
                        text = blankText,
                        color = getColors().text.contentDefault,
                        style = getTypography().body,
                    )
                }
            }

            is TextContent.WithTitle -> {
                Row {
                    renderIcon(dialogIcon, variant.iconTint())
                    // The title is made bold by a span covering the whole string, so the shared
                    // body style is used unchanged.
                    val annotatedTitle = AnnotatedString(content.title, SpanStyle(fontWeight = FontWeight.Bold))
                    Text(
                        text = annotatedTitle,
                        modifier = Modifier.padding(bottom = dimensions.size7),
                        color = getColors().text.contentDefault,
                        style = getTypography().body,
                    )
                }
                // The title already has size7 bottom padding, so this size12 spacer adds to it.
                // The full gap before the secondary text is size7 plus size12.
                Spacer(
                    modifier = Modifier.height(dimensions.size12),
                )
                val style = getTypography().body
                val textColors = getColors().text
                // The secondary text sits outside the Row, so it starts at the box's start padding
                // and is not indented past the icon.
                Text(
                    text = content.secondaryText,
                    color = textColors.contentDefault,
                    style = style,
                )
            }
        }
        if (button != null) {
            val buttonIcon = button.painter
            // A null button painter maps to ButtonIcon.None, which gives a text-only button.
            val icon = if (buttonIcon != null) ButtonIcon.Custom(buttonIcon) else ButtonIcon.None
            Button(
                text = button.text,
                onClick = button.onClick,
                size = ButtonSize.MEDIUM,
                emphasis = ButtonEmphasis.TERTIARY,
                colors = variant.buttonColor(),
                icon = icon,
            )
        }
    }
}

/**
 * Draws the painter as a 14 dp icon, tinted with iconTint, with size12 end padding before the
 * text. When dialogIcon is null nothing is emitted, so the text starts flush with the padding. Its
 * spacing comes from LocalCustomDimensions rather than getDimensions.
 */
@Composable
internal fun renderIcon(
    dialogIcon: Painter?,
    iconTint: Color,
) {
    if (dialogIcon != null) {
        Icon(
            dialogIcon,
            null,
            modifier =
                Modifier
                    .padding(
                        end = LocalCustomDimensions.current.size12,
                    )
                    .size(14.dp),
            tint = iconTint,
        )
    }
}
