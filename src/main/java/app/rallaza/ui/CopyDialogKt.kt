/*
 * Builds a modal bottom sheet that shows a title, copy text with tappable links and a full-width
 * primary button. ModalBottomSheetHost owns the sheet state and reports visibility changes through
 * its callbacks. CopyDialogContent stacks TitleText, ShowCopyContent and CtaButton in a scrolling
 * column, with the button wired to the dismiss callback. JvmName fixes the JVM class that holds
 * these top-level functions as CopyDialogKt.
 */
@file:JvmName("CopyDialogKt")

package app.rallaza.ui

import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import theme.TextStyleLocal as LocalTextStyle
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.ui.components.button.TextButton
import ui.copy.AffirmCopyText
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/**
 * Body copy uses the theme body style aligned to the start. Links get bodyMedium in the link
 * colour with an underline, and each tapped link target is passed unchanged to onLinkClick.
 */
@Composable
fun ShowCopyContent(
    copy: AffirmCopy,
    onLinkClick: (target: String) -> Unit
) {
    val colors = LocalColors.current
    val typography = LocalTextStyle.current
    val dimens = LocalCustomDimensions.current

    AffirmCopyText(
        text = copy,
        modifier = Modifier.padding(top = dimens.screenVerticalSmallMargin),
        onLinkClick = onLinkClick,
        textStyle = typography.body.copy(textAlign = TextAlign.Start),
        linkStyle = typography.appRefreshTypographies.bodyMedium.copy(
            color = colors.textColors.colorTextLink,
            textDecoration = TextDecoration.Underline
        )
    )
}

/**
 * Padding is applied only at the top, so the button sits one screen margin below the copy and
 * fills the column's width.
 */
@Composable
fun CtaButton(
    cta: String,
    onClick: () -> Unit
) {
    val dimens = LocalCustomDimensions.current
    TextButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimens.screenVerticalMargin),
        text = cta,
        onClick = onClick,
        size = ButtonSize.MEDIUM,
        emphasis = ButtonEmphasis.PRIMARY
    )
}

/**
 * The button appears only inside the sheet content, which renders only when both title and copy
 * are non-null.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalBottomSheetHost(
    title: String?,
    copy: AffirmCopy?,
    cta: String,
    onDialogDismissed: () -> Unit,
    onLinkClick: (target: String) -> Unit,
    bottomNavigationBarCallback: (targetState: Boolean) -> Unit
) {
    // The argument only seeds the remembered state. A null title starts Hidden and any title
    // starts Expanded, but a later change of title does not reopen or hide the sheet.
    val sheetState = rememberModalBottomSheetState(if (title == null) {
        ModalBottomSheetValue.Hidden
    } else {
        ModalBottomSheetValue.Expanded
    })
    // This reruns each time the sheet settles in a new state. Settling at Hidden calls
    // onDialogDismissed, and so does the first composition when title is null. Expanded and other
    // states do nothing.
    LaunchedEffect(sheetState.currentValue) {
        when (sheetState.currentValue) {
            ModalBottomSheetValue.Hidden -> {
                onDialogDismissed()
            }

            ModalBottomSheetValue.Expanded -> {

            }

            else -> {}
        }
    }
    // targetValue changes as soon as a drag or animation heads for a state, so this fires before
    // the sheet settles. It passes false for Hidden and true for Expanded or HalfExpanded,
    // including once on first composition.
    LaunchedEffect(sheetState.targetValue) {
        when (sheetState.targetValue) {
            ModalBottomSheetValue.Hidden -> {
                bottomNavigationBarCallback(false)
            }

            ModalBottomSheetValue.Expanded, ModalBottomSheetValue.HalfExpanded -> {
                bottomNavigationBarCallback(true)
            }
        }
    }

    val colors = LocalColors.current.backgroundColors
    val dimens = LocalCustomDimensions.current
    // Only the top corners are rounded, by size4, while the bottom corners stay square at size0.
    val shape = RoundedCornerShape(
        topStart = dimens.size4,
        topEnd = dimens.size4,
        bottomStart = dimens.size0,
        bottomEnd = dimens.size0
    )
    // The layout's own screen content is an empty lambda, so the host adds nothing behind the
    // sheet itself.
    ModalBottomSheetLayout(
        sheetContent = {
            if (title != null && copy != null) {
                CopyDialogContent(title, copy, cta, onDialogDismissed, onLinkClick)
            }
        },
        sheetState = sheetState,
        sheetBackgroundColor = colors.colorBgSurfacePrimary,
        sheetShape = shape
    ) {}
}

/**
 * The button does not animate the sheet closed through sheetState. It calls onDialogDismissed
 * directly and leaves hiding to the caller.
 */
@Composable
fun CopyDialogContent(
    title: String,
    copy: AffirmCopy,
    cta: String,
    onDialogDismissed: () -> Unit,
    onLinkClick: (target: String) -> Unit
) {
    val colors = LocalColors.current.backgroundColors
    val dimens = LocalCustomDimensions.current
    // verticalScroll comes before background and padding, so the padding scrolls with the content
    // and long copy scrolls inside the sheet.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .background(color = colors.colorBgSurfacePrimary)
            .padding(
                start = dimens.screenHorizontalMargin,
                top = dimens.screenVerticalMargin,
                end = dimens.screenHorizontalMargin,
                bottom = dimens.screenVerticalMargin
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TitleText(title)
        ShowCopyContent(copy, onLinkClick)
        CtaButton(cta, onDialogDismissed)
    }
}

/**
 * Start alignment only shows in multi-line titles, since the Text wraps its content and the parent
 * Column centres it horizontally.
 */
@Composable
fun TitleText(text: String) {
    Text(
        text = text,
        style = LocalTextStyle.current.appRefreshTypographies.title3,
        textAlign = TextAlign.Start
    )
}
