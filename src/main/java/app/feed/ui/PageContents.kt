/*
 * Draws the transfer screen from the state holder's pageState: a nav bar, a loading wrapper whose
 * content changes with the state, and a confirmation bottom sheet. The loaded state is laid out
 * field by field, with activity rows and an optional action button. User actions go back through
 * uiEventHandler.handle, while "page shown" signals use uiEventHandler.send.
 */
@file:JvmName("PageContents")

package app.feed.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.pelvofen.transfer.TransferEvent
import events.UiEventHandler
import app.lazylist.LoadingBox
import app.navbar.NavBarWithClick
import app.ui.button.ButtonSize
import app.ui.button.ButtonEmphasis as ButtonType
import com.eldarix.ui.components.button.TextButton
import ui.copy.AffirmCopyText as CopyText
import androidx.compose.material3.Text
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography
import transfer.pagestate.PageState
import transfer.pagestate.PageStateHolder

/** Nav bar, the current page state inside a loading wrapper, and the confirm bottom sheet. */
@Composable
fun renderScreen(uiState: PageStateHolder, uiEventHandler: UiEventHandler<TransferEvent>) {
    // Set while the loaded content is composed, then handed to the bottom sheet.
    var confirmTransferData: PageState.LoadedState.ConfirmTransferData? = null
    Column(modifier = Modifier.fillMaxSize()) {
        // The lambda is remembered with the handler as its key, so each recomposition reuses the
        // same instance until a different handler is passed in.
        val onBack = remember(uiEventHandler) { { uiEventHandler.handle(TransferEvent.NavigateBack.INSTANCE) } }
        NavBarWithClick(onBack)
        // The loading flag is true only for LoadingState, and the content lambda is passed in
        // every state.
        LoadingBox(uiState.pageState == PageState.LoadingState) {
            when (val pageState = uiState.pageState) {
                is PageState.LoadedState -> {
                    renderLoadedContent(pageState, uiEventHandler)
                    confirmTransferData = pageState.confirmTransferData
                }
                PageState.LoadingState -> {
                }
                is PageState.FailedState -> {
                    // LaunchedEffect(Unit) runs once each time this branch enters composition.
                    // Recomposing while still failed does not send the event again, but leaving
                    // FailedState and coming back does.
                    LaunchedEffect(Unit) { uiEventHandler.send(TransferEvent.NsfErrorPageShown.INSTANCE) }
                    FailureContent(pageState, uiEventHandler)
                }
                is PageState.SchedulePaymentSuccess -> {
                    // This follows the same once-per-entry rule as the failure event above.
                    LaunchedEffect(Unit) { uiEventHandler.send(TransferEvent.NsfSuccessPageShown.INSTANCE) }
                    SuccessContent(pageState, uiEventHandler)
                }
            }
        }
    }
    // The state is read again outside the Column, so the sheet shows only for a LoadedState whose
    // showConfirmDialog is true. Every other state passes false.
    val pageState = uiState.pageState
    val loadedState = if (pageState is PageState.LoadedState) pageState else null
    BottomSheetLayout(loadedState?.showConfirmDialog ?: false, confirmTransferData, uiEventHandler)
}

/**
 * The content scrolls vertically and draws its sections in a fixed order: title, description,
 * balance label and value, activities title, activity rows, pending notice, button. Any section
 * whose field is null is left out.
 */
@Composable
fun renderLoadedContent(loadedState: PageState.LoadedState, uiEventHandler: UiEventHandler<TransferEvent>) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .background(LocalColors.current.backgroundPrimary)
            .padding(bottom = LocalDimensions.current.bottomContentPadding),
    ) {
        val startTransferData = loadedState.startTransferData
        // When startTransferData is null, only the empty padded column is drawn, with no button.
        if (startTransferData != null) {
            val title = startTransferData.title
            if (title != null) {
                CopyText(
                    title,
                    Modifier.padding(start = 16.dp, end = 16.dp),
                    style = LocalTypography.current.title3SemiBold,
                )
            }
            val body = startTransferData.description
            if (body != null) {
                CopyText(
                    body,
                    Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    style = LocalTypography.current.bodyRegular,
                )
            }
            val subtitle = startTransferData.outstandingBalanceTitle
            if (subtitle != null) {
                CopyText(
                    subtitle,
                    Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    style = LocalTypography.current.subheadRegular,
                )
            }
            // The balance value uses a plain Text in red60 instead of CopyText.
            val warning = startTransferData.outstandingBalanceValue
            if (warning != null) {
                Text(
                    warning,
                    Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp),
                    color = LocalColors.current.red60,
                    style = LocalTypography.current.headlineSemibold,
                )
            }
            val details = startTransferData.activitiesTitle
            if (details != null) {
                CopyText(
                    details,
                    Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    style = LocalTypography.current.subheadRegular,
                )
            }
            // A Spacer with no size of its own takes its 8dp height from the padding alone.
            Spacer(modifier = Modifier.padding(top = 8.dp))
            // Each item passes its title, displayAmount and displayDate. A null list draws no
            // rows.
            val activityNotes = startTransferData.activityItems
            if (activityNotes != null) {
                for (activityNote in activityNotes) {
                    renderActivityNote(activityNote.title, activityNote.displayAmount, activityNote.displayDate)
                }
            }
            val notice = startTransferData.pendingDescription
            if (notice != null) {
                // The order of the modifiers matters. The first padding leaves a 90dp gap above
                // the background, and the second adds 16dp/12dp space inside the rounded box.
                // Because the width is not filled, align centres the box.
                CopyText(
                    notice,
                    Modifier
                        .padding(start = 16.dp, top = 90.dp, end = 16.dp)
                        .background(LocalColors.current.backgroundNeutral, RoundedCornerShape(4.dp))
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
                        .align(Alignment.CenterHorizontally),
                    style = LocalTypography.current.subheadRegular,
                )
            }
            // The button text comes from pendingDescriptionNote, so a null note hides the button.
            renderActionButton(uiEventHandler, startTransferData.pendingDescriptionNote)
        }
    }
}

/** One activity row: title and value side by side, an optional description below, then a divider. */
@Composable
fun renderActivityNote(title: String?, value: String?, description: String?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalColors.current.backgroundNeutralHover),
    ) {
        // The title has weight 1f, so it takes the width that is left and pushes the value to the
        // end. If the title is null, the value sits at the start.
        Row(modifier = Modifier.padding(top = 16.dp)) {
            if (title != null) {
                Text(
                    title,
                    Modifier.weight(1f).padding(start = 20.dp),
                    style = LocalTypography.current.listItem,
                )
            }
            if (value != null) {
                Text(
                    value,
                    Modifier.padding(start = 16.dp, end = 20.dp),
                    style = LocalTypography.current.listItem,
                )
            }
        }
        // If the description is null, the row has no 16dp bottom padding before the divider.
        if (description != null) {
            Text(
                description,
                Modifier.padding(start = 20.dp, top = 6.dp, end = 20.dp, bottom = 16.dp),
                style = LocalTypography.current.subheadRegular,
            )
        }
        // This is a 1dp divider. Because the padding comes before the background, the first 20dp
        // stay uncoloured and the line looks indented.
        Spacer(
            modifier = Modifier
                .padding(start = 20.dp)
                .fillMaxWidth()
                .background(LocalColors.current.borderNeutralMuted)
                .height(1.dp),
        )
    }
}

/**
 * The ColumnScope receiver is needed for align. The click lambda is remembered with the handler as
 * its key and calls handle with ConfirmTransferAmountClick. If buttonText is null, nothing is
 * drawn.
 */
@Composable
fun ColumnScope.renderActionButton(uiEventHandler: UiEventHandler<TransferEvent>, buttonText: String?) {
    if (buttonText != null) {
        val onClick = remember(uiEventHandler) { { uiEventHandler.handle(TransferEvent.ConfirmTransferAmountClick.INSTANCE) } }
        TextButton(
            buttonText,
            onClick,
            Modifier
                .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(),
            ButtonSize.LARGE,
            ButtonType.PRIMARY,
        )
    }
}
