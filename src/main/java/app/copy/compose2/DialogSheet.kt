/*
 * Shows a LoanDetailsState.HalfSheet in a modal bottom sheet: showDialogSheet owns the sheet state
 * and the dismissal tracking, and dialogContent draws the body. showDialog opens or hides the
 * sheet. Closing is reported through onDismissClicked, either from the close icon or when a sheet
 * that has been shown settles on Hidden. The two CTA callbacks go straight to the buttons.
 */
package app.copy.compose2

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import navigation3.AccessibilityStrings
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.ui.button.ButtonTone
import ui.copy.AffirmCopyText as copyText
import app.icons.R
import theme.LocalColors as LocalExtendedColors
import theme.LocalDimensions as LocalExtendedDimensions
import theme.TextStyleLocal as LocalExtendedTypography
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.ui.components.button.TextButton
import loan.details.state.LoanDetailsState

/**
 * textAlign and alignment default to centred text and centred children, and isMarkStyle defaults
 * to plain text.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@JvmName("showDialogSheet") internal fun showDialogSheet(
    dialogInfo: LoanDetailsState.HalfSheet,
    showDialog: Boolean,
    onDismissClicked: () -> Unit,
    onCtaOneClick: () -> Unit,
    onCtaTwoClick: () -> Unit,
    textAlign: TextAlign = TextAlign.Center,
    alignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    isMarkStyle: Boolean = false,
) {
    // The remembered state is keyed on initialValue, so a change to showDialog starts a new state
    // that is expanded or hidden.
    val sheetState = rememberModalBottomSheetState(
        initialValue = if (showDialog) {
            ModalBottomSheetValue.Expanded
        } else {
            ModalBottomSheetValue.Hidden
        }
    )

    // Reading currentValue here makes the LaunchedEffect below restart each time the sheet settles
    // on a different value, not while a drag or animation is still running.
    val currentSheetValue = sheetState.currentValue

    // Keyed on both inputs so that a new sheet state or a new callback yields a new observer;
    // without onDismissClicked as a key, a stale lambda would keep being invoked.
    val dismissController = remember(sheetState, onDismissClicked) {
        BottomSheetHiddenObserver(sheetState, onDismissClicked)
    }

    // Swiping the sheet down or tapping the scrim settles it on Hidden, which calls
    // onDismissClicked. It only observes once the sheet has been shown, so a sheet that starts
    // Hidden does not fire on the first composition.
    val sheetWasShown = remember { mutableStateOf(false) }
    // Example: with showDialog false at first, the effect sees Hidden, the flag stays false and
    // nothing fires. Once the sheet settles on Expanded the flag turns true, and a later swipe to
    // Hidden fires onDismissClicked. The flag is only ever set to true and is not keyed on
    // sheetState, so turning showDialog false also fires it.
    LaunchedEffect(currentSheetValue) {
        if (currentSheetValue != ModalBottomSheetValue.Hidden) sheetWasShown.value = true
        if (sheetWasShown.value) dismissController.observe()
    }

    val contentBg = LocalExtendedColors.current.backgroundColors
    // Only the top corners take the size14 radius; the bottom two use size0.
    val sheetShape = RoundedCornerShape(
        topStart = LocalExtendedDimensions.current.size14,
        topEnd = LocalExtendedDimensions.current.size14,
        bottomEnd = LocalExtendedDimensions.current.size0,
        bottomStart = LocalExtendedDimensions.current.size0,
    )

    // content is empty, so nothing is drawn behind the sheet apart from the scrim while it is
    // open.
    ModalBottomSheetLayout(
        sheetContent = {
            dialogContent(
                dialogInfo,
                onDismissClicked,
                onCtaOneClick,
                onCtaTwoClick,
                textAlign,
                alignment,
                isMarkStyle
            )
        },
        sheetState = sheetState,
        sheetShape = sheetShape,
        sheetBackgroundColor = contentBg.colorBgPagePrimary,
        content = {}
    )
}

/**
 * Lays out, from top to bottom, a close icon, the title, the body copy, a primary button and an
 * optional second button. It holds no state and only forwards the callbacks.
 */
@Composable
@JvmName("dialogContent") fun dialogContent(
    dialogInfo: LoanDetailsState.HalfSheet,
    onDismissClicked: () -> Unit,
    onCtaOneClick: () -> Unit,
    onCtaTwoClick: () -> Unit,
    textAlign: TextAlign,
    alignment: Alignment.Horizontal,
    isMarkStyle: Boolean
) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .background(color = LocalExtendedColors.current.backgroundColors.colorBgPagePrimary)
            .padding(bottom = LocalExtendedDimensions.current.size10),
        horizontalAlignment = alignment
    ) {
        // The icon stays at the end edge whatever alignment is passed, and it calls
        // onDismissClicked directly without animating the sheet, so hiding the sheet is left to
        // the caller.
        Image(
            painter = painterResource(id = R.drawable.icon_close),
            contentDescription = stringResource(id = AccessibilityStrings.accessibility_close_navigation_action),
            modifier = Modifier.padding(LocalExtendedDimensions.current.itemSpacing)
                .align(Alignment.End)
                .size(LocalExtendedDimensions.current.iconSize)
                .clickable { onDismissClicked() },
            alignment = Alignment.TopEnd
        )

        Text(
            text = dialogInfo.title,
            modifier = Modifier.padding(
                start = LocalExtendedDimensions.current.horizontalPadding,
                end = LocalExtendedDimensions.current.horizontalPadding
            ),
            textAlign = textAlign,
            style = LocalExtendedTypography.current.title
        )

        // true wraps bodyText as AffirmMark and false wraps it as AffirmPlainText; copyText below
        // renders whichever it is given.
        val copy = if (isMarkStyle) {
            AffirmCopy.AffirmMark(dialogInfo.bodyText)
        } else {
            AffirmCopy.AffirmPlainText(dialogInfo.bodyText)
        }

        // The body style is copied with textAlign so that the body follows the same alignment as
        // the title.
        copyText(
            copy = copy,
            modifier = Modifier.padding(
                start = LocalExtendedDimensions.current.horizontalPadding,
                top = LocalExtendedDimensions.current.bodyTopPadding,
                end = LocalExtendedDimensions.current.horizontalPadding
            ),
            style = LocalExtendedTypography.current.body.copy(textAlign = textAlign)
        )

        // The primary button is always shown, with dialogInfo.cta as its label, and it fires
        // onCtaOneClick.
        TextButton(
            text = dialogInfo.cta,
            onClick = onCtaOneClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = LocalExtendedDimensions.current.horizontalPadding,
                    top = LocalExtendedDimensions.current.buttonTopPadding,
                    end = LocalExtendedDimensions.current.horizontalPadding
                ),
            emphasis = ButtonEmphasis.PRIMARY,
            size = ButtonSize.MEDIUM
        )

        // The second button appears only when cancel is non-null; when it is null, onCtaTwoClick
        // cannot be reached from this sheet.
        dialogInfo.cancel?.let {
            TextButton(
                text = it,
                onClick = onCtaTwoClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = LocalExtendedDimensions.current.horizontalPadding,
                        top = LocalExtendedDimensions.current.itemSpacing,
                        end = LocalExtendedDimensions.current.horizontalPadding
                    ),
                emphasis = ButtonEmphasis.TERTIARY,
                tone = ButtonTone.CRITICAL,
                size = ButtonSize.MEDIUM
            )
        }
    }
}
