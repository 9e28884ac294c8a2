/*
 * Renders a dismissible message banner through ModalHeader, with an optional leading icon and an
 * optional trailing row of actions. showMessageWithActions holds the visibility state and builds
 * the header's slots as nullable lambdas, so a slot left null gets no content. showActionButtons
 * draws the trailing row: a tertiary copy button, a tinted icon, or both, with every click sent to
 * the same action.
 */
package app.loans.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonTone
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.Icon
import com.eldarix.ui.components.button.CopyButton
import app.icons.RenderIcon
import app.ui.modal.ModalHeader
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import theme.LocalColors
import theme.LocalDimensions

@Composable
@JvmName("showMessageWithActions")
fun showMessageWithActions(
    name: String,
    backgroundColor: Color,
    message: AffirmCopy,
    action: AffirmCopy?,
    actionUrl: Action?,
    actionIcon: Icon?,
    displayIcon: Icon?,
    ctaButtonColor: ButtonTone,
    onButtonClick: (Action) -> Unit,
    modifier: Modifier?,
    cornerRadius: Dp,
    showCloseButton: Boolean,
    onDismiss: ((String) -> Unit)?,
    iconSize: Int,
) {
    // Remembered per composition: once the close icon hides the banner, it stays hidden while this
    // state is kept, and nothing here sets it back to true.
    var visible by remember { mutableStateOf(true) }
    if (visible) {
        val padding = LocalDimensions.current.size6
        val iconTemplateComposable: (@Composable () -> Unit)? =
            if (displayIcon != null) {
                @Composable { RenderIcon(icon = displayIcon, iconResID = iconSize) }
            } else null
        val dismiss: (() -> Unit)? =
            if (showCloseButton) {
                {
                    // The banner is hidden first, then the caller learns which banner closed
                    // through its name. If onDismiss is null, only the local hide happens.
                    visible = false
                    onDismiss?.invoke(name)
                }
            } else null
        // Trailing content exists when either a text action or an action icon is given; with both
        // null, the header gets no trailing slot.
        val actions: (@Composable () -> Unit)? =
            if (action == null && actionIcon == null) null else {
                @Composable {
                    showActionButtons(ctaButtonColor, action, actionIcon, actionUrl, onButtonClick, iconSize)
                }
            }
        // A null modifier falls back to the empty Modifier.
        ModalHeader(
            modifier = modifier ?: Modifier,
            mainText = message,
            leadingContent = iconTemplateComposable,
            trailingContent = actions,
            cornerRadius = cornerRadius,
            background = backgroundColor,
            contentVerticalPadding = padding,
            onCloseIconClicked = dismiss,
        )
    }
}

@Composable
fun showActionButtons(
    buttonColor: ButtonTone,
    copy: AffirmCopy?,
    displayIcon: Icon?,
    actionUrl: Action?,
    onAction: (Action) -> Unit,
    iconSize: Int,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (copy != null) {
            // A click with a null actionUrl does nothing; the icon below follows the same rule.
            CopyButton(
                copy = copy,
                onClick = { actionUrl?.let(onAction) },
                emphasis = ButtonEmphasis.TERTIARY,
                tone = buttonColor,
            )
        }
        if (displayIcon != null) {
            val icon = Modifier
                .padding(start = LocalDimensions.current.screenHorizontalSmallMargin)
                .clickable { actionUrl?.let(onAction) }
            // The when must cover every ButtonTone, and each tone maps to the theme content color
            // that tints the icon; for example, ACCENT gives contentInteractiveDefault.
            val color = when (buttonColor) {
                ButtonTone.ACCENT -> LocalColors.current.componentColors.contentInteractiveDefault
                ButtonTone.NEUTRAL -> LocalColors.current.componentColors.contentDefault
                ButtonTone.NEUTRAL_REVERSED -> LocalColors.current.componentColors.contentDefaultInverse
                ButtonTone.CRITICAL -> LocalColors.current.componentColors.contentInteractiveDestructive
            }
            RenderIcon(
                icon = displayIcon,
                modifier = icon,
                customColorFilter = ColorFilter.tint(color),
                iconResID = iconSize,
            )
        }
    }
}
