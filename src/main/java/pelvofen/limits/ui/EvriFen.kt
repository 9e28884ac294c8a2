/*
 * Draws the bank-balance half sheet from limits page state as a modal bottom sheet.
 * showBottomSheet opens or hides the sheet from dialogVisible and reports a swipe-away as
 * LimitsDialogDismissed. It hands the sheet body to sheetContent, which stacks a title, optional
 * bank info, body copy and up to two buttons. The same UiEventHandler is passed down to both
 * buttons, and each sends OpenBottomSheetCloseClicked.
 */
package pelvofen.limits.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.limits3.LimitsPageState2
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.ui.button.ButtonTone
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.implementation.limits.ui.LimitsAction
import com.eldarix.ui.components.button.TextButton
import events.UiEventHandler
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography
import theme.ThemeColors
import ui.copy.CopyText

@Composable
fun AffirmCopy.renderCopy() {
    // Body copy gets a size6 top gap so it sits apart from the title or bank info above it, and
    // its text is centred.
    CopyText(
        copy = this,
        modifier = Modifier.padding(top = LocalCustomDimensions.current.size6),
        style = LocalTypography.current.bodyRegularCenter,
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun showBottomSheet(
    data: LimitsPageState2.BankBalanceHalfSheet,
    uiEventHandler: UiEventHandler<LimitsAction>,
) {
    // The sheet state is keyed on its initial value, so a change of dialogVisible starts a new
    // state that opens or closes the sheet.
    val sheetState = rememberModalBottomSheetState(
        initialValue = if (data.dialogVisible) ModalBottomSheetValue.Expanded else ModalBottomSheetValue.Hidden,
    )
    // A sheet that settles hidden while still asked for was swiped away, so the dismissal is
    // reported once then, not on every recomposition while the sheet is hidden.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden && data.dialogVisible) {
            uiEventHandler.handle(LimitsAction.LimitsDialogDismissed)
        }
    }

    // The layout's own content lambda is empty, so this composable draws only the sheet itself.
    ModalBottomSheetLayout(
        sheetContent = { data.sheetContent(uiEventHandler) },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(LocalCustomDimensions.current.size4),
        sheetBackgroundColor = ThemeColors.LocalColors.current.white,
    ) {}
}

@Composable
fun String.primaryButton(onEvent: UiEventHandler<LimitsAction>) {
    // remember is keyed on onEvent, so the click lambda is rebuilt only when a different handler
    // arrives. The receiver string becomes the button label.
    TextButton(
        text = this, onClick = remember(
            onEvent
        ) { { onEvent.handle(LimitsAction.OpenBottomSheetCloseClicked) } },
        size = ButtonSize.MEDIUM,
        emphasis = ButtonEmphasis.PRIMARY,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = LocalCustomDimensions.current.size6
            ),
    )
}

@Composable
fun String.criticalButton(onEvent: UiEventHandler<LimitsAction>) {
    // The click sends the same action as primaryButton, so either button asks to close the sheet.
    // This button differs only in its tertiary emphasis, critical tone and smaller size3 top gap.
    TextButton(
        text = this, onClick = remember(
            onEvent
        ) { { onEvent.handle(LimitsAction.OpenBottomSheetCloseClicked) } },
        size = ButtonSize.MEDIUM,
        emphasis = ButtonEmphasis.TERTIARY,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = LocalCustomDimensions.current.size3
            ),
        tone = ButtonTone.CRITICAL
    )
}

@Composable
fun LimitsPageState2.BankBalanceHalfSheet.sheetContent(onEvent: UiEventHandler<LimitsAction>) {
    val dimensions = LocalCustomDimensions.current
    // The column fills the sheet's width and centres every child horizontally.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = ThemeColors.LocalColors.current.background,
                shape = RectangleShape
            )
            .padding(
                start = dimensions.horizontalPadding,
                top = dimensions.verticalPadding,
                end = dimensions.horizontalPadding,
                bottom = dimensions.verticalPadding
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each part is skipped when its value is null, so an empty state yields only the padded
        // background.
        title?.renderSubtitle()
        // The size6 spacer is added whenever showBankInfo is true, even when bankInfo is null and
        // nothing follows it.
        if (showBankInfo) {
            Spacer(modifier = Modifier.padding(top = dimensions.size6))
            bankInfo?.BankInfoContent()
        }
        body?.renderCopy()
        // The subtitle text serves as the primary button's label, and no primary button appears
        // when it is null.
        subtitle?.let {
            it.primaryButton(onEvent)
        }
        // The critical button appears only when cancel is non-null, and it is always placed below
        // the primary one.
        cancel?.let {
            it.criticalButton(onEvent)
        }
    }
}

/**
 * Unlike renderCopy, the title takes no top padding, so it sits directly against the column's top
 * padding.
 */
@Composable
fun AffirmCopy.renderSubtitle() {
    CopyText(
        copy = this,
        style = LocalTypography.current.title3SemiBold,
    )
}
