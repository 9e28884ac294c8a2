/*
 * Shows a modal bottom sheet that introduces the card help center with a looping animation,
 * centered text and two buttons. HelpCenterBottomSheet owns the sheet state and turns its changes
 * into callbacks: a settled hidden state sends a dismissal event to the handler, and every new
 * target state tells the caller whether the sheet is still showing. HelpCenterContent draws the
 * body and sends its button taps to the same handler.
 */
package app.helpcenter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.airbnb.lottie.compose.LottieAnimation as RawAnimation
import app.card.HomeEvent
import app.lottie.rememberRawComposition
import app.resources.R
import theme.AppTheme
import theme.LocalDimensions
import events.UiEventHandler
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.ui.button.ButtonTone
import com.eldarix.ui.components.button.Button as ActionButton

/**
 * Bottom sheet introducing the card help center.
 * Reports its dismissal and whether it is showing.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HelpCenterBottomSheet(
    visible: Boolean,
    uiEventHandler: UiEventHandler<HomeEvent>,
    bottomNavigationBarCallback: (Boolean) -> Unit,
) {
    // visible only picks the initial value; the remembered state keeps its own value afterwards,
    // so later changes to visible do not open or close the sheet.
    val sheetState = rememberModalBottomSheetState(
        initialValue = if (visible) ModalBottomSheetValue.Expanded else ModalBottomSheetValue.Hidden,
    )

    // Keyed on the settled value, so this also runs on first composition: a sheet that starts
    // hidden reports a dismissal at once, and a swipe or scrim tap reports one when the hide
    // finishes.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            uiEventHandler.invoke(HomeEvent.HelpCenterBottomSheetDismissed)
        }
    }

    // Tells the caller whether the sheet is heading to a shown state
    LaunchedEffect(sheetState.targetValue) {
        // Expanded and HalfExpanded both give true. While a swipe-down is in progress, targetValue
        // turns Hidden before currentValue does, so the caller gets false before the dismissal
        // event above is sent.
        bottomNavigationBarCallback(!(sheetState.targetValue == ModalBottomSheetValue.Hidden))
    }

    val sheetShape = RoundedCornerShape(
        topStart = LocalDimensions.current.cornerRadiusMedium,
        topEnd = LocalDimensions.current.cornerRadiusMedium,
        bottomStart = LocalDimensions.current.sheetBottomCornerRadius,
        bottomEnd = LocalDimensions.current.sheetBottomCornerRadius,
    )

    // The sheet sits over empty content, so only the sheet is drawn.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetShape = sheetShape,
        sheetContent = {
            HelpCenterContent(
                uiEventHandler = uiEventHandler,
            )
        },
        content = {},
    )
}

@Composable
fun HelpCenterContent(
    uiEventHandler: UiEventHandler<HomeEvent>,
) {
    Box {
        // The background comes before the top padding, so the padded strip is also filled with the
        // primary color. The scroll comes after the padding, so that strip stays in place while
        // the rest scrolls.
        Column(
            modifier = Modifier
                .background(AppTheme.colors.backgroundPrimary, RectangleShape)
                .padding(top = dimensionResource(R.dimen.height_52))
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Int.MAX_VALUE iterations make the animation loop for as long as the sheet is
            // composed.
            RawAnimation(
                composition = rememberRawComposition(R.raw.help_center_intro),
                modifier = Modifier.height(dimensionResource(R.dimen.height_274)),
                isPlaying = true,
                iterations = Int.MAX_VALUE,
            )
            // The secondary background, together with the padding applied after it, covers only
            // the text-and-button block below the animation.
            Column(
                modifier = Modifier
                    .background(AppTheme.colors.backgroundSecondary, RectangleShape)
                    .padding(AppTheme.spacing.screenHorizontalMargin),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.new_announcement),
                    style = AppTheme.typography.largeTitle,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth(),
                )

                Spacer(modifier = Modifier.height(AppTheme.spacing.contentSpacing))

                Text(
                    text = stringResource(R.string.the_affirm_card_help_center),
                    style = AppTheme.typography.title3Bold,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth(),
                )

                Spacer(modifier = Modifier.height(AppTheme.spacing.contentSpacing))

                // Without fillMaxWidth this text wraps its own width and is centered by the
                // column's alignment.
                Text(
                    text = stringResource(R.string.card_edu_bottom_sheet_body),
                    style = AppTheme.typography.bodyRegular,
                    color = AppTheme.colors.text.secondary,
                    textAlign = TextAlign.Center,
                )

                // Only reports the tap. Whatever the handler does next, this sheet's state is not
                // changed here.
                ActionButton(
                    text = stringResource(R.string.visit_help_center),
                    onClick = {
                        uiEventHandler.invoke(
                            event = HomeEvent.HelpPopupVisitClicked,
                        )
                    },
                    modifier = Modifier
                        .padding(top = AppTheme.spacing.contentSpacing)
                        .fillMaxWidth(),
                    size = ButtonSize.MEDIUM,
                    emphasis = ButtonEmphasis.PRIMARY,
                )

                // Sends the same dismissal event that a settled hidden state sends, but leaves the
                // sheet state as it is, so the handler has to stop showing the sheet itself.
                ActionButton(
                    text = stringResource(R.string.card_management_maybe_later),
                    onClick = {
                        uiEventHandler.invoke(
                            event = HomeEvent.HelpCenterBottomSheetDismissed,
                        )
                    },
                    modifier = Modifier
                        .padding(top = AppTheme.spacing.contentSpacing)
                        .fillMaxWidth(),
                    size = ButtonSize.MEDIUM,
                    emphasis = ButtonEmphasis.SECONDARY,
                    colors = ButtonTone.NEUTRAL,
                )
            }
        }
    }
}
