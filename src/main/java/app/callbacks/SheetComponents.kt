/*
 * Shows a Material modal bottom sheet whose body is built from a DialogContent. showBottomSheet
 * owns the sheet state, reports when the sheet is hidden, and passes its three callbacks and the
 * content to dialogBody. dialogBody reads isEditDialog once and uses it to choose one of two
 * layouts: a centered layout with a critical-toned second button, or a start-aligned layout with
 * online and in-store status rows. shopStatus, desktopStatus and alignedText are leaf rows and
 * texts that take the caller's horizontal margin, so every row lines up with the title and
 * buttons.
 */
package app.callbacks

import affirm.theme.LocalCustomDimensions
import affirm.theme.TextStyleDefaults
import theme.ThemeColors
import theme.getColors
import theme.getDimensions
import affirm.theme.getTypography
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.Image
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import app.virtualcard.StringIds
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.ui.button.ButtonTone
import com.eldarix.ui.components.button.TextButton
import navigation3.AccessibilityStrings

/**
 * Lays out the sheet body from top to bottom: close icon, title, status rows and body texts, then
 * two full-width buttons. Because a single flag drives margin, alignment and button tone, changing
 * isEditDialog switches the whole layout.
 */
@Composable
fun dialogBody(
    onClick: () -> Unit,
    onPrimaryClick: () -> Unit,
    onTertiaryClick: () -> Unit,
    response: DialogContent
) {
    val isPrefContent = response.isEditDialog
    val localColor = getColors()
    val localDimens = getDimensions()
    val localTypo = getTypography()
    // Edit dialogs use the regular horizontal margin and all others use the large one. The same
    // value pads the title, texts, status rows and both buttons, which keeps their edges aligned.
    val commonMargin =
        if (isPrefContent) localDimens.screenHorizontalMargin else localDimens.screenHorizontalLargeMargin
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(localColor.background)
            .padding(bottom = localDimens.screenVerticalMargin)
    ) {
        // align(Alignment.End) is a ColumnScope modifier, so this must be built inside the Column.
        // Because clickable comes after padding and size, the tappable area is the
        // iconNormal-sized icon and does not include the padding around it.
        val modifier = Modifier
            .padding(top = localDimens.size3, end = localDimens.size3)
            .align(Alignment.End)
            .size(localDimens.iconNormal)
            .clickable { onClick() }
        Image(
            painter = painterResource(DrawableResources.icon_close),
            contentDescription = stringResource(
                AccessibilityStrings.accessibility_close_navigation_action
            ),
            modifier = modifier,
            alignment = Alignment.TopEnd
        )
        // The title is centered both as a block and as text in the edit layout. Otherwise it
        // starts at the margin.
        Text(
            text = response.title,
            modifier = Modifier
                .padding(start = commonMargin, end = commonMargin)
                .align(if (isPrefContent) Alignment.CenterHorizontally else Alignment.Start),
            style = localTypo.title3SemiBold.copy(
                textAlign = if (isPrefContent) TextAlign.Center else TextAlign.Start
            )
        )
        // Only the non-edit layout shows the online row, and it appears above the first body text.
        if (!isPrefContent) {
            desktopStatus(commonMargin)
        }
        alignedText(isPrefContent, response.body1, commonMargin)
        // body2 is optional. When it is null, neither the in-store row nor its text appears. When
        // it is present, its text is start-aligned even in the edit layout, because centered is
        // hard-coded to false.
        response.body2?.let { message: String ->
            shopStatus(commonMargin)
            alignedText(centered = false, text = message, horizontalPadding = commonMargin)
        }
        // Each button uses its visible label as its test tag, so tests find a button by its cta
        // text. The primary button sits size6 below the text above it.
        TextButton(
            text = response.cta1,
            onClick = { onPrimaryClick() },
            modifier = Modifier
                .testTag(response.cta1)
                .fillMaxWidth()
                .padding(start = commonMargin, top = localDimens.size6, end = commonMargin),
            size = ButtonSize.MEDIUM,
            emphasis = ButtonEmphasis.PRIMARY
        )
        // The second button uses a smaller size3 gap and tertiary emphasis. Its tone is critical
        // in the edit layout and accent in the other layout.
        TextButton(
            text = response.cta2,
            onClick = { onTertiaryClick() },
            modifier = Modifier
                .testTag(response.cta2)
                .fillMaxWidth()
                .padding(start = commonMargin, top = localDimens.size3, end = commonMargin),
            size = ButtonSize.MEDIUM,
            emphasis = ButtonEmphasis.TERTIARY,
            tone = if (isPrefContent) ButtonTone.CRITICAL else ButtonTone.ACCENT
        )
    }
}

/**
 * Draws the in-store row: a shop icon tinted with the default icon color, then the in_store label
 * centered vertically against it. The caller's margin indents the row, and the small vertical
 * screen margin separates it from the content above.
 */
@Composable
@JvmName("shopStatus")
fun shopStatus(
    horizontalContentPaddingModifier: Dp
) {
    val localDimensions = LocalCustomDimensions.current
    val backgroundColor = ThemeColors.LocalColors.current
    val iconColor = backgroundColor.iconColors.colorIconDefault
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.padding(
                start = horizontalContentPaddingModifier,
                end = horizontalContentPaddingModifier,
                top = localDimensions.screenVerticalSmallMargin
            )
        ) {
            Image(
                painter = painterResource(id = DrawableResources.icon_shop),
                contentDescription = "Online",
                modifier = Modifier
                    .padding(end = localDimensions.size1)
                    .size(localDimensions.iconNormal),
                colorFilter = ColorFilter.tint(iconColor)
            )
            Text(
                text = stringResource(StringIds.in_store),
                color = backgroundColor.textColors.primary,
                modifier = Modifier
                    .padding(start = horizontalContentPaddingModifier, end = horizontalContentPaddingModifier)
                    .align(Alignment.CenterVertically),
                style = TextStyleDefaults.textStyleLocal.current.appRefreshTypographies.bodyMedium
            )
        }
    }
}

/**
 * Draws the online row. It matches shopStatus except for the desktop icon, the online label, and a
 * size3 top gap instead of the small vertical margin.
 */
@Composable
@JvmName("desktopStatus")
fun desktopStatus(
    horizontalContentPaddingModifier: Dp
) {
    val localDimensions = LocalCustomDimensions.current
    val backgroundColor = ThemeColors.LocalColors.current
    val iconColor = backgroundColor.iconColors.colorIconDefault
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.padding(
                start = horizontalContentPaddingModifier,
                end = horizontalContentPaddingModifier,
                top = localDimensions.size3
            )
        ) {
            Image(
                painter = painterResource(id = DrawableResources.icon_desktop),
                contentDescription = "Online",
                modifier = Modifier
                    .padding(end = localDimensions.size1)
                    .size(localDimensions.iconNormal),
                colorFilter = ColorFilter.tint(iconColor)
            )
            Text(
                text = stringResource(StringIds.online),
                color = backgroundColor.textColors.primary,
                modifier = Modifier
                    .padding(start = horizontalContentPaddingModifier, end = horizontalContentPaddingModifier)
                    .align(Alignment.CenterVertically),
                style = TextStyleDefaults.textStyleLocal.current.appRefreshTypographies.bodyMedium
            )
        }
    }
}

/**
 * Renders one body paragraph with a size3 top gap and the caller's side padding. centered only
 * switches textAlign between Center and Start and leaves the padding unchanged.
 */
@Composable
@JvmName("alignedText")
fun alignedText(centered: Boolean, text: String, horizontalPadding: Dp) {
    val localTypo = TextStyleDefaults.textStyleLocal.current.appRefreshTypographies
    val textModifier = Modifier.padding(
        start = horizontalPadding,
        end = horizontalPadding,
        top = LocalCustomDimensions.current.size3
    )
    Text(
        text = text,
        modifier = textModifier,
        style = localTypo.bodyRegular,
        textAlign = if (centered) TextAlign.Center else TextAlign.Start
    )
}

/**
 * initialState chooses whether the sheet opens expanded or starts hidden. onDismissClicked,
 * onCtaOneClick and onCtaTwoClick go unchanged to dialogBody as the close-icon, primary and
 * tertiary handlers.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showBottomSheet(
    initialState: Boolean,
    onDismissClicked: () -> Unit,
    onCtaOneClick: () -> Unit,
    onCtaTwoClick: () -> Unit,
    dialogContent: DialogContent
) {
    // The remembered state uses initialValue only when it is first created, so later changes to
    // initialState do not move a sheet that is already shown.
    val state = rememberModalBottomSheetState(
        initialValue = if (initialState) ModalBottomSheetValue.Expanded else ModalBottomSheetValue.Hidden,
    )
    // Report the dismissal once the sheet has reached the hidden state
    LaunchedEffect(state.currentValue) {
        // The effect restarts each time currentValue settles on a new value. A sheet that starts
        // hidden therefore calls onDismissClicked on its first composition, and an expanded sheet
        // calls it after it is swiped or tapped away.
        if (state.currentValue == ModalBottomSheetValue.Hidden) {
            onDismissClicked()
        }
    }
    val localDimensions = LocalCustomDimensions.current
    // The top corners are rounded by size4 and the bottom corners use size0. The trailing empty
    // lambda is the screen content, so nothing is drawn behind the sheet's scrim.
    ModalBottomSheetLayout(
        sheetState = state,
        sheetShape = RoundedCornerShape(
            topStart = localDimensions.size4,
            topEnd = localDimensions.size4,
            bottomStart = localDimensions.size0,
            bottomEnd = localDimensions.size0
        ),
        sheetBackgroundColor = ThemeColors.LocalColors.current.backgroundColors.colorBgSurfacePrimary,
        sheetContent = {
            dialogBody(
                onDismissClicked,
                onCtaOneClick,
                onCtaTwoClick,
                dialogContent
            )
        }
    ) { }
}
