/*
 * Renders an autopay information sheet. Its title and body come from an AutopayDialogInfo and its
 * illustration comes from a drawable id. StateAwareAutopayDialog owns the modal sheet state and
 * hands the same dismissal callback to the content composable. The content stacks a close icon,
 * the illustration, the title, the body and a button. The callback runs when the sheet settles to
 * Hidden, or directly from the close icon or button, which leave the sheet state unchanged.
 */
package app.checkout.adaptiveterms

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.button.ButtonSize
import button.ButtonStyle
import com.eldarix.ui.components.button.ConstrainedTextButton
import ui.copy.AffirmCopyText
import modifiers.alignHorizontally
import resources.painterResource
import theme.AppTheme as AffirmTheme

@Composable
internal fun StateAwareAutopayDialog(
    dialogInfo: AutopayDialogInfo,
    showModal: Boolean,
    onDismissClicked: () -> Unit,
    @DrawableRes iconId: Int
) {
    // The initial value comes from showModal only the first time the state is remembered. Toggling
    // showModal later does not move an existing sheet.
    val sheetState = rememberModalBottomSheetState(
        initialValue = if (showModal) ModalBottomSheetValue.Expanded else ModalBottomSheetValue.Hidden
    )
    // Runs on first composition and after each change of currentValue. If showModal starts false,
    // the state is Hidden from the start, so onDismissClicked is called immediately.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            onDismissClicked()
        }
    }
    // The main content lambda is empty, so only the sheet and its scrim render. The sheet
    // background and the column background use the same bg1 colour.
    ModalBottomSheetLayout(
        sheetContent = {
            AutoPayDialogContent(
                dialogInfo,
                onDismissClicked,
                iconId
            )
        },
        sheetState = sheetState,
        sheetBackgroundColor = AffirmTheme.colors.content.bg1,
        sheetShape = RoundedCornerShape(
            topStart = AffirmTheme.shapes().rad125,
            topEnd = AffirmTheme.shapes().rad125,
            bottomStart = AffirmTheme.shapes().sheetBottomRadius,
            bottomEnd = AffirmTheme.shapes().sheetBottomRadius
        ),
    ) { }
}

@Composable
private fun AutoPayDialogContent(
    dialogInfo: AutopayDialogInfo,
    onDismissClick: () -> Unit,
    @DrawableRes iconId: Int,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = AffirmTheme.colors.content.bg1)
            .padding(bottom = AffirmTheme.sizes().size300)
    ) {
        // clickable follows size, so the tap target is limited to the icon's size and not the
        // padded area around it.
        Image(
            painter = painterResource(id = R.drawable.icon_close),
            modifier = Modifier
                .padding(AffirmTheme.sizes().size125)
                .alignHorizontally(Alignment.End)
                .size(AffirmTheme.sizes().iconSize)
                .clickable { onDismissClick() },
            contentDescription = stringResource(id = R.string.accessibility_close_navigation_action),
            alignment = Alignment.TopEnd,
        )
        // iconId must name a drawable resource. The image is centred in the column and carries its
        // own accessibility description.
        Image(
            painter = painterResource(iconId),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(AffirmTheme.sizes().size200),
            contentDescription = stringResource(id = R.string.accessibility_auto_pay_icon),
            alignment = Alignment.Center,
        )
        AffirmCopyText(
            copy = dialogInfo.title,
            modifier = Modifier
                .padding(
                    start = AffirmTheme.sizes().size150,
                    top = AffirmTheme.sizes().titleTopSpacing,
                    end = AffirmTheme.sizes().size150
                )
                .alignHorizontally(Alignment.CenterHorizontally),
            style = AffirmTheme.fonts().text.m.copy(
                textAlign = TextAlign.Center
            ),
            color = AffirmTheme.colors.text.primary
        )
        // Unlike the title, no colour is passed here.
        AffirmCopyText(
            copy = dialogInfo.body,
            modifier = Modifier
                .padding(
                    start = AffirmTheme.sizes().size150,
                    top = AffirmTheme.sizes().bodyTopSpacing,
                    end = AffirmTheme.sizes().size150
                ),
            style = AffirmTheme.fonts().text.s.copy(
                textAlign = TextAlign.Center
            )
        )
        // The horizontal padding comes before fillMaxWidth, so the button fills only the width
        // left inside those margins. The top padding is then applied within that width.
        ConstrainedTextButton(
            text = stringResource(id = R.string.got_it),
            onButtonClick = { onDismissClick() },
            modifier = Modifier
                .padding(
                    start = AffirmTheme.sizes().size150,
                    end = AffirmTheme.sizes().size150
                )
                .fillMaxWidth()
                .padding(top = AffirmTheme.sizes().size100),
            size = ButtonSize.MEDIUM,
            style = ButtonStyle.PRIMARY,
        )
    }
}
