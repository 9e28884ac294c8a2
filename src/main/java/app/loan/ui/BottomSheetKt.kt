/*
 * Builds the modal bottom sheet that offers plan actions for an ActionState and forwards the
 * user's choices as HomeEvents. SheetContent remembers a single sheet state that starts expanded
 * and picks, for each ActionState case, which events the primary button, the secondary button and
 * dismissal send. ModalSheet hosts the content in a ModalBottomSheetLayout and calls onDismiss
 * whenever the state settles on Hidden. ContentLayout stacks a top row with a drag handle and
 * close icon, then a title, body copy, a primary button and an optional tertiary button.
 */
package app.loan.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.zIndex
import app.card.HomeEvent
import events.UiEventHandler
import app.pelvofen.content.HalfSheetInfo
import app.pelvofen.state.ActionState
import app.icons.R as IconsR
import icons.iconPainter
import app.strings.R as StringsR
import theme.LocalColors
import theme.LocalDimensions
import theme.TextStyleLocal
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.ui.button.ButtonTone
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.ui.components.button.TextButton
import ui.copy.CopyText

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SheetContent(bottomSheetMode: ActionState, uiEventHandler: UiEventHandler<HomeEvent>) {
    // Starting at Expanded shows the sheet as soon as it is composed, and every branch below uses
    // this same remembered state.
    val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Expanded)

    // Each branch fixes three callbacks in order: the primary button, the tertiary button, and
    // dismissal, which always sends DismissModalSheet.
    when (bottomSheetMode) {
        is ActionState.ActionStateData -> ModalSheet(
            sheetState,
            bottomSheetMode.info,
            { uiEventHandler.invoke(HomeEvent.EditPlan(bottomSheetMode)) },
            { uiEventHandler.invoke(HomeEvent.CancelPlan) },
            { uiEventHandler.invoke(HomeEvent.DismissModalSheet) }
        )
        is ActionState.ActionStateOther -> {
           // This case left-aligns the text, renders the body through the AffirmMark copy path,
           // and passes a no-op for the tertiary button, so tapping it does nothing if info.cancel
           // is set.
           ModalSheet(sheetState,
                bottomSheetMode.info,
                { uiEventHandler(HomeEvent.SelectPlan) },
                {},
                { uiEventHandler.invoke(HomeEvent.DismissModalSheet) },
                TextAlign.Start,
                Alignment.Start,
                true
            )
        }

        is ActionState.PlanSheetLoaded -> {
            // The primary and tertiary buttons carry the loaded state into OpenPlanDetails and
            // BrowsePlan respectively.
            ModalSheet(
                sheetState, bottomSheetMode.info,
                { uiEventHandler.invoke(HomeEvent.OpenPlanDetails(bottomSheetMode)) },
                { uiEventHandler.invoke(HomeEvent.BrowsePlan(bottomSheetMode)) },
                { uiEventHandler.invoke(HomeEvent.DismissModalSheet) }
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalSheet(
    sheetState: ModalBottomSheetState,
    info: HalfSheetInfo,
    onEditPlan: () -> Unit,
    onCancelPlan: () -> Unit,
    onDismiss: () -> Unit,
    textAlign: TextAlign = TextAlign.Center,
    alignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    isVisible: Boolean = false
) {
    // Reports the dismissal once the sheet has been swiped away
    LaunchedEffect(sheetState.currentValue) {
        // The effect is keyed on currentValue, so it restarts on every state change and calls
        // onDismiss only when the sheet reaches Hidden, for example after a swipe down.
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            onDismiss()
        }
    }

    // Passing an empty content lambda means the layout draws only the sheet, with no screen
    // content behind it, and only the top two corners are rounded by the sheet corner radius.
    ModalBottomSheetLayout(
        sheetContent = {
           ContentLayout(
               info,
               onEditPlan,
               onCancelPlan,
               onDismiss,
               textAlign,
               alignment, isVisible)
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(
            topStart = LocalDimensions.current.sheetCornerRadius,
            topEnd = LocalDimensions.current.sheetCornerRadius
        ),
        sheetBackgroundColor = LocalColors.current.backgroundColors.colorBgSurfacePrimary,
        content = {}
    )
}

/**
 * Full-width medium button with tertiary emphasis and critical tone, spaced from the element above
 * by the small vertical margin.
 */
@Composable
fun ColumnScope.TertiaryButton(text: String, onClick: () -> Unit) {
    TextButton(
        text = text,
        onClick = { onClick() },
        modifier = Modifier
            .padding(
                top = LocalDimensions.current.screenVerticalSmallMargin
            )
            .align(Alignment.CenterHorizontally)
            .fillMaxWidth(),
        size = ButtonSize.MEDIUM,
        emphasis = ButtonEmphasis.TERTIARY,
        tone = ButtonTone.CRITICAL
    )
}

/**
 * Same layout as TertiaryButton but with primary emphasis, the default tone and the larger
 * vertical margin.
 */
@Composable
fun ColumnScope.PrimaryButton(
    text: String, onClick: () -> Unit
) {
    TextButton(
        text = text,
        onClick = { onClick() },
        modifier = Modifier
            .padding(
                top = LocalDimensions.current.screenVerticalMargin
            )
            .align(Alignment.CenterHorizontally)
            .fillMaxWidth(),
        size = ButtonSize.MEDIUM,
        emphasis = ButtonEmphasis.PRIMARY
    )
}

@Composable
fun BodyText(text: String, textAlign: TextAlign, isVisible: Boolean) {
    // When isVisible is true the text is wrapped as AffirmMark, otherwise as AffirmPlainText, so
    // the same string can be shown through either copy type.
    val affirmCopy = if (isVisible) {
        AffirmCopy.AffirmMark(text)
    } else {
        AffirmCopy.AffirmPlainText(text)
    }
    val typography = TextStyleLocal.current.appRefreshTypographies

    // linkStyle is what CopyText uses for link parts of the copy: medium body weight in the link
    // colour, with no text alignment set, unlike the regular body style.
    val linkStyle = typography.bodyMedium.copy(
        color = LocalColors.current.textColors.colorTextLink,
    )

    val style = TextStyleLocal.current.appRefreshTypographies.bodyRegular.copy(
        textAlign = textAlign
    )

    CopyText(
        copy = affirmCopy,
        modifier = Modifier.padding(top = LocalDimensions.current.screenVerticalMargin),
        style = style,
        linkStyle = linkStyle
    )
}

@Composable
fun TitleText(text: String, textAlign: TextAlign) {

    CopyText(
        copy = AffirmCopy.AffirmPlainText(text),
        style = TextStyleLocal.current.appRefreshTypographies.title3.copy(
            textAlign = textAlign
        )
    )
}

/**
 * Both children sit in one full-width Box, so the handle and close icon share the top row instead
 * of stacking.
 */
@Composable
fun CloseButton(onDismiss: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Drag handle centred at the top of the sheet
        Box(
            modifier = Modifier
                .padding(bottom = LocalDimensions.current.sheetHandleBottomMargin)
                .height(LocalDimensions.current.sheetHandleHeight)
                .width(LocalDimensions.current.sheetHandleWidth)
                .clip(RoundedCornerShape(2))
                .background(LocalColors.current.iconColors.colorIcon.copy(alpha = 0.5f))
                .align(Alignment.TopCenter)
                .zIndex(1f)
        )

        // The icon calls onDismiss directly without hiding the sheet, whereas the effect in
        // ModalSheet fires only once the state is Hidden.
        Icon(
            painter = iconPainter(IconsR.drawable.icon_close),
            contentDescription = stringResource(StringsR.string.close),
            modifier = Modifier
                .align(Alignment.TopEnd)
                .zIndex(1f)
                .clickable(onClick = { onDismiss() }),
            tint = LocalColors.current.iconColors.colorIcon
        )
    }
}

@Composable
fun ContentLayout(
    info: HalfSheetInfo,
    onEditPlan: () -> Unit,
    onCancelPlan: () -> Unit,
    onDismiss: () -> Unit,
    textAlign: TextAlign,
    alignment: Alignment.Horizontal,
    isVisible: Boolean,
) {
    // The column repeats the sheet background colour and applies horizontal alignment only to
    // children that do not set their own, since both buttons centre themselves.
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(
            color = LocalColors.current.backgroundColors.colorBgSurfacePrimary
        )
        .padding(
            horizontal = LocalDimensions.current.screenHorizontalMargin,
            vertical = LocalDimensions.current.screenVerticalSmallMargin
        ),
        horizontalAlignment = alignment,
    ) {
        CloseButton(onDismiss)

        TitleText(info.title, textAlign)

        BodyText(info.bodyText, textAlign, isVisible)

        PrimaryButton(info.cta) { onEditPlan() }

        // The tertiary button is drawn only when info.cancel is not null, so a sheet without a
        // cancel label shows a single action.
        info.cancel?.let { TertiaryButton(it) { onCancelPlan() } }
    }
}
