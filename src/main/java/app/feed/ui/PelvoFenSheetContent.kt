/*
 * Renders a modal bottom sheet that shows the details of a transfer to confirm, and reports user
 * actions and sheet visibility to a UiEventHandler<TransferEvent>. BottomSheetLayout turns
 * showDialog into the sheet state, fires the page-shown and hidden events, and hosts SheetContent
 * as the sheet body. SheetContent reads each optional field of ConfirmTransferData and skips any
 * that is null. It decodes the Base64 bank logo into a Bitmap, passes the bank row to
 * BitmapCopySection and passes the bottom button to ActionButton. A tap on the relink link sends
 * RelinkBankClick, and a tap on the button sends StartTransferClick.
 */
@file:JvmName("PelvoFenSheetContent")

package app.feed.ui

import theme.LocalColors as LocalAffirmColors
import theme.LocalDimensions as LocalAffirmDimensions
import theme.TextStyleLocal as LocalAffirmTypography
import theme.colors as affirmColors
import theme.dimensions as affirmDimensions
import affirm.theme.affirmTypography
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import app.pelvofen.transfer.TransferEvent
import app.pelvofen.transfer.TransferEvent.ConfirmDialogHidden
import app.pelvofen.transfer.TransferEvent.RelinkBankClick
import app.pelvofen.transfer.TransferEvent.NsfConfirmTransferPageShown
import events.UiEventHandler
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import ui.copy.AffirmCopyText
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.ui.components.button.TextButton
import transfer.pagestate.PageState.LoadedState.ConfirmTransferData

/**
 * Draws one card row with an optional icon on the left and a column holding the url text and the
 * copy. Each part is skipped when it is null, so with all three null an empty padded card still
 * appears. onClick fires only from link taps inside the copy text, not from taps on the row.
 */
@Composable
fun BitmapCopySection(
    bitmap: Bitmap?,
    url: String?,
    copy: AffirmCopy?,
    onClick: () -> Unit,
) {
    // Modifier order matters here: the first padding sits outside the background and acts as a top
    // margin, while the last padding sits inside it and spaces the content from the card edge.
    Row(
        modifier = Modifier
            .padding(top = affirmDimensions.cardTopMargin)
            .fillMaxWidth()
            .background(
                affirmColors.cardBackground,
                RoundedCornerShape(affirmDimensions.spacingXSmall),
            )
            .padding(affirmDimensions.spacingMedium),
    ) {
        // With no bitmap the column moves to the left edge but still keeps its iconTextSpacing
        // start padding.
        bitmap?.let {
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = "",
                modifier = Modifier.size(affirmDimensions.iconSize),
            )
        }
        Column(
            modifier = Modifier.padding(start = affirmDimensions.iconTextSpacing),
        ) {
            url?.let {
                // The url is shown as plain text, not as a link.
                Text(text = it, style = affirmTypography.bodyMedium)
            }
            copy?.let {
                AffirmCopyText(
                    copy = copy,
                    modifier = Modifier.padding(top = affirmDimensions.spacingXSmall),
                    onLinkClick = { onClick() },
                    style = affirmTypography.bodySmall,
                    color = affirmColors.textSecondary,
                )
            }
        }
    }
}

/**
 * Renders nothing when copy is null. Tapping sends StartTransferClick. The ColumnScope receiver
 * is needed for the horizontal align.
 */
@Composable
fun ColumnScope.ActionButton(copy: String?, uiEventHandler: UiEventHandler<TransferEvent>) {
    copy?.let {
        TextButton(
            text = it,
            onClick = {
                uiEventHandler.handle(TransferEvent.StartTransferClick.INSTANCE)
            },
            emphasis = ButtonEmphasis.PRIMARY,
            size = ButtonSize.MEDIUM,
            modifier = Modifier
                .padding(top = LocalAffirmDimensions.current.spacingSmall)
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(),
        )
    }
}

/**
 * Hosts SheetContent in a modal sheet whose main content is an empty lambda, so this layout draws
 * nothing but the sheet itself.
 */
@Composable
fun BottomSheetLayout(
    showDialog: Boolean,
    confirmTransferData: ConfirmTransferData?,
    uiEventHandler: UiEventHandler<TransferEvent>,
) {
    // For example, showDialog true gives Expanded, so the sheet opens fully rather than half-way.
    val initialValue = if (showDialog) {
        ModalBottomSheetValue.Expanded
    } else {
        ModalBottomSheetValue.Hidden
    }
    // rememberModalBottomSheetState keys its state on initialValue, so a change of showDialog gives a
    // new state that opens or closes the sheet.
    val state = rememberModalBottomSheetState(
        initialValue = initialValue,
    )
    // Sent once each time showDialog becomes true, not again on recomposition.
    LaunchedEffect(showDialog) {
        if (showDialog) {
            uiEventHandler.handle(NsfConfirmTransferPageShown.INSTANCE)
        }
    }

    // Sent once each time the sheet becomes not visible, including the first pass when
    // showDialog is false.
    LaunchedEffect(state.isVisible) {
        // isVisible comes from the sheet state, not from showDialog, so a user swipe that
        // dismisses the sheet also sends ConfirmDialogHidden.
        if (!state.isVisible) {
            uiEventHandler.handle(ConfirmDialogHidden.INSTANCE)
        }
    }

    // sheetCornerRadius rounds every corner of the sheet shape.
    ModalBottomSheetLayout(
        sheetState = state,
        sheetShape = RoundedCornerShape(LocalAffirmDimensions.current.sheetCornerRadius),
        sheetBackgroundColor = LocalAffirmColors.current.sheetBackground,
        sheetContent = {
            SheetContent(
                confirmTransferData,
                uiEventHandler,
            )
        },
    ) {}
}

/**
 * Lays out, from top to bottom, the title, the linked-account title, the bank card, the
 * description and the button. With a null confirmTransferData every text and the button are
 * skipped, but BitmapCopySection still draws its empty card.
 */
@Composable
fun SheetContent(
    confirmTransferData: ConfirmTransferData?,
    uiEventHandler: UiEventHandler<TransferEvent>,
) {
    // verticalScroll lets long copy scroll inside the sheet. The background comes before the
    // padding so that the padded area is also filled.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .background(LocalAffirmColors.current.background, RectangleShape)
            .padding(
                start = LocalAffirmDimensions.current.spacingMedium,
                top = LocalAffirmDimensions.current.spacingSmall,
                end = LocalAffirmDimensions.current.spacingMedium,
                bottom = LocalAffirmDimensions.current.spacingSmall,
            ),
    ) {
        confirmTransferData?.title?.let {
            AffirmCopyText(
                copy = it,
                style = LocalAffirmTypography.current.headlineSemibold,
            )
        }
        confirmTransferData?.linkedAccountTitle?.let {
            AffirmCopyText(
                copy = it,
                modifier = Modifier.padding(top = LocalAffirmDimensions.current.spacingSmall),
                style = LocalAffirmTypography.current.bodyLarge,
            )
        }

        // The logo arrives Base64-encoded; a null logo gives a null icon, so BitmapCopySection
        // omits the image.
        val icon = confirmTransferData?.bankInfoLogo?.let {
            // Base64.decode throws IllegalArgumentException on malformed input. decodeByteArray
            // returns null when the bytes are not a decodable image, which also leaves icon null.
            val bytes = Base64.decode(it, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }
        BitmapCopySection(
            bitmap = icon,
            url = confirmTransferData?.bankInfoAccount,
            copy = confirmTransferData?.linkedAccountOption,
            onClick = {
                uiEventHandler.handle(RelinkBankClick.INSTANCE)
            },
        )

        confirmTransferData?.description?.let {
            AffirmCopyText(
                copy = it,
                modifier = Modifier.padding(top = LocalAffirmDimensions.current.spacingMedium),
                style = LocalAffirmTypography.current.bodyMedium,
            )
        }
        // descriptionNote serves as the button label, so a null note hides the button. This call
        // compiles only because it sits inside the Column's ColumnScope.
        ActionButton(confirmTransferData?.descriptionNote, uiEventHandler)
    }
}
