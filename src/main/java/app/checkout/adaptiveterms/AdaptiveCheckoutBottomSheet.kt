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
import button.ButtonStyle
import com.eldarix.ui.components.button.ConstrainedTextButton
import modifiers.alignHorizontally
import resources.painterResource
import theme.AppTheme as AffirmTheme

@ExperimentalMaterialApi
@Composable
internal fun StateAwareBottomSheet(
    showSheet: Boolean,
    onDismissClicked: () -> Unit
) {
    // initialValue is read only when the state is first remembered, so later changes to showSheet
    // do not expand or hide a sheet that already exists.
    val sheetState = rememberModalBottomSheetState(
        initialValue = if (showSheet) ModalBottomSheetValue.Expanded else ModalBottomSheetValue.Hidden
    )
    // Keyed on currentValue, so it reruns each time the sheet settles in a new state. Swipe-down
    // and scrim taps reach onDismissClicked only through here. If showSheet starts false, the
    // sheet begins Hidden and this calls onDismissClicked on first composition.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            onDismissClicked()
        }
    }
    // The trailing content lambda is empty, so only the sheet and its scrim are drawn.
    ModalBottomSheetLayout(
        sheetContent = {
            BottomSheetContent(
                onDismissClicked
            )
        },
        sheetState = sheetState,
        sheetBackgroundColor = AffirmTheme.colors.sheetBackground,
        sheetShape = RoundedCornerShape(
            topStart = AffirmTheme.shapes().rad125,
            topEnd = AffirmTheme.shapes().rad125,
            bottomStart = AffirmTheme.shapes().sheetBottomRadius,
            bottomEnd = AffirmTheme.shapes().sheetBottomRadius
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
            .padding(bottom = AffirmTheme.sizes().size300)
    ) {
        // clickable comes after padding and size, so only the iconSize box reacts to taps, not the
        // size125 margin around it.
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
        Text(
            text = stringResource(id = R.string.adaptive_checkout_bottom_sheet_body_text),
            modifier = Modifier
                .padding(
                    start = AffirmTheme.sizes().size150,
                    end = AffirmTheme.sizes().size150
                ),
            color = AffirmTheme.colors.text.primary,
            style = AffirmTheme.fonts().text.s.copy(textAlign = TextAlign.Center)
        )
        // fillMaxWidth comes before padding, so the size150 insets are taken out of the full
        // width.
        ConstrainedTextButton(
            text = stringResource(id = R.string.adaptive_checkout_bottom_sheet_button_text),
            onButtonClick = { onDismissClick() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AffirmTheme.sizes().size150,
                    top = AffirmTheme.sizes().size100,
                    end = AffirmTheme.sizes().size150
                ),
            size = ButtonSize.MEDIUM,
            style = ButtonStyle.PRIMARY,
        )
    }
}
