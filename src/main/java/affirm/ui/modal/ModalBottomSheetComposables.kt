/*
 * Composables that draw a modal bottom sheet from a nullable BottomSheetState.
 * ShowModalBottomSheet opens the sheet already expanded when a state is present and composes
 * nothing otherwise. The sheet content stacks a header (artwork, drag handle and close icon) above
 * a padded column holding the title, the body text and two full-width buttons. Button clicks go
 * straight to the state's callbacks, while the close icon acts on the shared ModalBottomSheetState
 * through a coroutine. Colors, dimensions and typography all come from composition locals read
 * during composition.
 */
package affirm.ui.modal

import affirm.theme.currentColors
import theme.getDimensions as currentDimensions
import theme.LocalColors as localColors
import affirm.theme.localCustomDimensions
import theme.TextStyleLocal as textStyleLocal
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.zIndex
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.ui.components.button.TextButton
import app.merchant.BottomSheetState
import app.resources3.DrawableIds
import app.resources4.ResourceIds
import app.resources8.StringIds
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import kotlinx.coroutines.launch
import ui.copy.AffirmCopyText
import ui.icons.iconVector

/**
 * Body copy shown under the title. It is wrapped as plain copy, centered in the regular body style
 * and separated from the title by a small top margin. Links are drawn in the medium body style
 * with the link color.
 */
@Composable
fun RenderPlainText(text: String?) {
    AffirmCopyText(
        AffirmCopy.AffirmPlainText(text),
        modifier = Modifier.padding(top = localCustomDimensions.current.screenVerticalXSmallMargin),
        linkStyle = textStyleLocal.current.appRefreshTypographies.bodyMedium.copy(color = localColors.current.textColors.colorTextLink),
        textStyle = textStyleLocal.current.appRefreshTypographies.bodyRegular.copy(textAlign = TextAlign.Center)
    )
}

@ExperimentalMaterialApi
@Composable
fun ShowModalBottomSheet(bottomSheetState: BottomSheetState?) {
    // The initial value is fixed only when the state is first remembered. If bottomSheetState goes
    // from null to non-null later, the remembered state keeps its starting value, for example
    // Hidden.
    val sheetState = rememberModalBottomSheetState(if (bottomSheetState != null) ModalBottomSheetValue.Expanded else ModalBottomSheetValue.Hidden)
    // With no state the layout leaves composition entirely, so a null argument removes the sheet
    // at once instead of animating it hidden.
    if (bottomSheetState != null) {
        // Only the top two corners are rounded. The content slot is empty, so the layout shows the
        // sheet alone.
        ModalBottomSheetLayout(
            sheetContent = {
                ModalBottomSheetContent(bottomSheetState, sheetState)
            },
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(
                topStart = localCustomDimensions.current.sheetCornerRadius,
                topEnd = localCustomDimensions.current.sheetCornerRadius
            ),
            sheetBackgroundColor = localColors.current.backgroundColors.colorBgSurfacePrimary,
            content = {}
        )
    }
}

/**
 * The ColumnScope receiver is needed for align. The button fills the width and sits one screen
 * vertical margin below the body text.
 */
@Composable
fun ColumnScope.PrimaryButton(text: String?, onClick: () -> Unit) {
    TextButton(text, { onClick() }, Modifier.padding(top = localCustomDimensions.current.screenVerticalMargin).align(Alignment.CenterHorizontally).fillMaxWidth(), size = ButtonSize.MEDIUM, emphasis = ButtonEmphasis.PRIMARY)
}

/**
 * Same as PrimaryButton, but with secondary emphasis and an extra-large margin both above and
 * below the button.
 */
@Composable
fun ColumnScope.SecondaryButton(text: String?, onClick: () -> Unit) {
    TextButton(text, { onClick() }, Modifier.padding(vertical = localCustomDimensions.current.screenVerticalXLargeMargin).align(Alignment.CenterHorizontally).fillMaxWidth(), size = ButtonSize.MEDIUM, emphasis = ButtonEmphasis.SECONDARY)
}

@ExperimentalMaterialApi
@Composable
fun ModalBottomSheetContent(uiState: BottomSheetState, modalBottomSheetState: ModalBottomSheetState) {
    // The outer column spans the width with the content background. The header comes first so that
    // it sits above the padded text block.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(localColors.current.backgroundColors.colorBgContent),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CloseIconButton(modalBottomSheetState)
        // The padding applies only to this inner column, so the header stays flush with the sheet
        // edges.
        Column(
            modifier = Modifier.padding(
                start = localCustomDimensions.current.screenHorizontalMargin,
                top = localCustomDimensions.current.sheetContentTopPadding,
                end = localCustomDimensions.current.screenHorizontalMargin,
                bottom = localCustomDimensions.current.sheetContentBottomPadding
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            RenderBodyText(uiState.title)
            RenderPlainText(uiState.body)
            // Both buttons only invoke the state's callbacks, and neither hides the sheet itself.
            PrimaryButton(uiState.primaryButtonText) { uiState.onPrimaryButtonClick() }
            SecondaryButton(uiState.secondaryButtonText) { uiState.onSecondaryButtonClick() }
        }
    }
}

/**
 * Sheet title, centered in the title3 style. Unlike RenderPlainText, it sets no link style and no
 * margin.
 */
@Composable
fun RenderBodyText(text: String?) {
    AffirmCopyText(
        AffirmCopy.AffirmPlainText(text),
        textStyle = textStyleLocal.current.appRefreshTypographies.title3.copy(textAlign = TextAlign.Center)
    )
}

@ExperimentalMaterialApi
@Composable
fun CloseIconButton(modalBottomSheetState: ModalBottomSheetState) {
    // This scope is bound to the composable's lifetime and is used to launch the close icon's call
    // outside the click handler. Any coroutine still running is cancelled when the header leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()
    // Header with the card artwork, a drag handle and the close icon
    Box(
        modifier = Modifier
            .background(currentColors().backgroundColors.colorBgSurfacePrimary)
            .paint(painterResource(DrawableIds.walmart_affirm_card), contentScale = ContentScale.Fit)
            .fillMaxWidth()
    ) {
        // Drag handle
        Box(
            modifier = Modifier
                .padding(top = currentDimensions().spacingXSmall, bottom = currentDimensions().spacingSmall)
                .height(currentDimensions().handleHeight)
                .width(currentDimensions().handleWidth)
                .clip(RoundedCornerShape(currentDimensions().handleCornerRadius))
                .background(currentColors().iconColors.colorIconPrimary.copy(alpha = 0.5f))
                .align(Alignment.TopCenter)
                .zIndex(1.0f)
        )
        // The close icon is pinned to the top end. Its click launches d on the sheet state that
        // ModalBottomSheetContent passes down.
        Icon(
            imageVector = iconVector(ResourceIds.icon_close),
            contentDescription = stringResource(StringIds.close),
            modifier = Modifier
                .padding(top = currentDimensions().spacingSmall, end = currentDimensions().spacingSmall)
                .align(Alignment.TopEnd)
                .zIndex(1.0f)
                .clickable { coroutineScope.launch { modalBottomSheetState.d() } },
            tint = currentColors().iconColors.colorIconPrimary
        )
    }
}
