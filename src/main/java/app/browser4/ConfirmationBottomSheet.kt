/*
 * Renders the body of a confirmation bottom sheet as a horizontally centered column: a drag
 * handle, a row holding a close icon, a title, and two full-width buttons stacked below it. The
 * composable holds no state of its own. The title is read from the caller's MutableState during
 * composition, so changing that state's value recomposes the sheet with the new text. Each
 * tappable element only invokes its matching callback, so showing, hiding and acting on the choice
 * are left to the caller. Every size, colour and text style comes from the theme getters rather
 * than literals.
 */
package app.browser4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.browser.ui.StringResources as BrowserStrings
import app.ui.button.ButtonEmphasis
import navigation3.AccessibilityStrings
import app.resources4.ResourceIds as IconIds
import theme.getColors
import affirm.theme.getDeprecatedTypography
import theme.getDimensions
import com.eldarix.ui.components.button.TextButton
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.platform.LocalContext
import app.capture.ContextUtils

/**
 * The close, confirm and cancel callbacks are independent, so a caller can treat closing and
 * cancelling differently or pass the same lambda to both.
 */
@Composable
fun ConfirmationBottomSheet(confirmationTitleState: MutableState<String>, onConfirmButtonClick: () -> Unit, onCloseButtonClick: () -> Unit, onCancelButtonClick: () -> Unit) {
    Column(modifier = Modifier.padding(horizontal = getDimensions().horizontalPadding).fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // Drag handle of the bottom sheet
        Box(modifier = Modifier.padding(top = getDimensions().handleTopPadding).size(width = getDimensions().handleWidth, height = getDimensions().handleHeight).background(getColors().handleColor, RoundedCornerShape(getDimensions().handleHeight)))
        // A Row lays out its children from the start edge by default, so wrapping the icon in a
        // full-width Row keeps it at the side instead of centered by the Column.
        Row(modifier = Modifier.fillMaxWidth()) {
            // The padding comes before clickable in the modifier chain, so the icon's top padding
            // is not part of the tappable area.
            Icon(
                // The icon is a theme attribute; the theme names the drawable.
                painter = painterResource(ContextUtils.getThemeResourceId(IconIds.icon_close, LocalContext.current)),
                contentDescription = stringResource(id = AccessibilityStrings.accessibility_close_navigation_action),
                modifier = Modifier.padding(top = getDimensions().iconTopPadding).clickable { onCloseButtonClick() }
            )
        }
        // Reading value here ties this Text to the state, so only a change to the title string
        // triggers recomposition.
        Text(
            text = confirmationTitleState.value,
            modifier = Modifier.padding(top = getDimensions().titleTopPadding),
            color = getColors().textPrimary,
            textAlign = TextAlign.Center,
            style = getDeprecatedTypography().titleStyle
        )
        // The confirm button keeps the default emphasis, which sets it apart from the SECONDARY
        // cancel button below.
        TextButton(text = stringResource(id = BrowserStrings.browser_promotion_navigation_confirmation_bottom_sheet_confirm_button_label), onClick = { onConfirmButtonClick() }, modifier = Modifier.padding(top = getDimensions().confirmButtonTopPadding).fillMaxWidth())
        // Only this last button carries bottom padding, which sets the gap between the buttons and
        // the lower edge of the sheet.
        TextButton(text = stringResource(id = BrowserStrings.browser_promotion_navigation_confirmation_bottom_sheet_confirm_cancel_label), onClick = { onCancelButtonClick() }, modifier = Modifier.padding(top = getDimensions().cancelButtonTopPadding, bottom = getDimensions().cancelButtonBottomPadding).fillMaxWidth(), emphasis = ButtonEmphasis.SECONDARY)
    }
}
