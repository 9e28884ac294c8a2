/*
 * Shows a modal bottom sheet with a close icon, a centred body text and a full-width primary
 * button, and all of them report dismissal through one callback. StateAwareBottomSheet builds the
 * sheet state once from showSheet and places BottomSheetContent inside it. BottomSheetContent only
 * draws the content and forwards clicks. The caller hears of dismissal in two ways: the sheet
 * settling to Hidden (by swipe or scrim tap) through the LaunchedEffect, or a direct tap on the
 * icon or button, which calls the callback without moving the sheet.
 */
package app.checkout.adaptiveterms

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.button.ButtonSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.button.ButtonEmphasis as ButtonStyle
import com.eldarix.ui.components.button.TextButton as ConstrainedTextButton
import theme.AppTheme as AffirmTheme

@ExperimentalMaterialApi
@Composable
internal fun StateAwareBottomSheet(
    showSheet: Boolean,
    onDismissClicked: () -> Unit
) {
    // showSheet is read only when the state is first remembered. A later change to showSheet
    // neither expands nor hides an existing sheet; it has no effect until this composable leaves
    // composition and is composed again.
    val sheetState = rememberModalBottomSheetState(
        initialValue = if (showSheet) ModalBottomSheetValue.Expanded else ModalBottomSheetValue.Hidden
    )
    // The effect is keyed on currentValue, so it runs on first composition and again after each
    // settled state change. With showSheet false the initial value is already Hidden, so
    // onDismissClicked fires at once on first composition.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            onDismissClicked()
        }
    }
    // The main content lambda is empty, so only the sheet and its scrim are drawn. The bottom
    // corners stay square at 0.dp.
    ModalBottomSheetLayout(
        sheetContent = {
            BottomSheetContent(
                onDismissClicked
            )
        },
        sheetState = sheetState,
        sheetBackgroundColor = AffirmTheme.colors.sheetBackground,
        sheetShape = RoundedCornerShape(
            topStart = AffirmTheme.dimensions.bottomSheetCornerRadius,
            topEnd = AffirmTheme.dimensions.bottomSheetCornerRadius,
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        ),
    ) { }
}

@Composable
private fun BottomSheetContent(
    onDismissClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = AffirmTheme.colors.background)
            .padding(bottom = AffirmTheme.dimensions.spacing2xl)
    ) {
        // clickable comes after size, so the hit area is only the icon's own size, placed at the
        // end of the width by wrapContentWidth.
        Image(
            painter = painterResource(id = R.drawable.icon_close),
            modifier = Modifier
                .padding(AffirmTheme.dimensions.itemSpacing)
                .wrapContentWidth(Alignment.End)
                .size(AffirmTheme.dimensions.iconSize)
                .clickable { onDismissClick() },
            contentDescription = stringResource(id = R.string.accessibility_close_navigation_action),
            alignment = Alignment.TopEnd,
        )
        Text(
            text = stringResource(id = R.string.adaptive_checkout_bottom_sheet_body_text),
            modifier = Modifier
                .padding(
                    start = AffirmTheme.dimensions.screenHorizontalMargin,
                    end = AffirmTheme.dimensions.screenHorizontalMargin
                ),
            color = AffirmTheme.colors.text.primary,
            style = AffirmTheme.typography.bodyRegular.copy(textAlign = TextAlign.Center)
        )
        // Calls the callback directly without changing sheetState, so hiding the sheet after this
        // tap is left to the caller.
        ConstrainedTextButton(
            text = stringResource(id = R.string.adaptive_checkout_bottom_sheet_button_text),
            onClick = { onDismissClick() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AffirmTheme.dimensions.screenHorizontalMargin,
                    top = AffirmTheme.dimensions.itemSpacing,
                    end = AffirmTheme.dimensions.screenHorizontalMargin
                ),
            size = ButtonSize.MEDIUM,
            emphasis = ButtonStyle.PRIMARY,
        )
    }
}
