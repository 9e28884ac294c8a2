/*
 * Draws a transfer details screen in Jetpack Compose and sends each user action to a
 * UiEventHandler as a MelmeRenDetailsEvent. content is the entry point. It shows a shimmer
 * placeholder until the state is Loaded. Once loaded, it stacks the nav bar, the detail rows and a
 * cancel button, and it adds the confirmation dialog while showCancelTransferDialog is true. These
 * composables keep no state of their own. A tap only dispatches an event, so the dialog closes, or
 * the screen leaves, only after the state holder sends new state.
 */
@file:JvmName("MelmeRenDetailsScreen")

package com.eldarix.savings.v2.implementation.scheduled.transfers.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonTone
import com.eldarix.navigation.ui.widget.NavBarProperties.NavBarIcon
import com.eldarix.savings.v2.network.money.GetMelmeRenMobileResponseCancelTransferModal
import com.eldarix.ui.components.button.TextButton
import events.UiEventHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import app.affirm.ui.ShimmerLayoutFactory
import app.navbar.NavBar
import com.eldarix.savings.v2.implementation.scheduled.transfers.details.MelmeRenDetailsViewModel.MelmeRenDetailsEvent
import icons.iconPainter as loadPainter
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import navigation3.AccessibilityStrings
import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography

/**
 * Gives the title and the value half the row each through weight(1f), so a long text wraps inside
 * its own half and never pushes the other off. Top alignment keeps the first lines level when one
 * side wraps, and the end-aligned value keeps all values flush with the right edge.
 */
@Composable
fun detailRow(title: String, value: String) {
    val dimensions = LocalCustomDimensions.current

    Row(
        modifier = Modifier.padding(vertical = dimensions.size2),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = title,
            style = LocalTypography.current.bodyRegular.copy(color = LocalColors.current.contentNeutralMuted),
        )

        Text(
            modifier = Modifier.weight(1f),
            text = value,
            textAlign = TextAlign.End,
            style = LocalTypography.current.bodySemibold,
        )
    }
}

@Composable
fun content(
    uiEventHandler: UiEventHandler<MelmeRenDetailsEvent>,
    melmeRenDetailsState: MelmeRenDetailsState,
) {
    // Every state that is not Loaded shows the same placeholder, since the else branch does not
    // check which state it got.
    if (melmeRenDetailsState is MelmeRenDetailsState.Loaded) {
        val dimensions = LocalCustomDimensions.current

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = LocalColors.current.background, shape = RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Fills all the height of the outer full-size column, so the cancel button below can
            // sit at the bottom of the screen.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                navBar(uiEventHandler = uiEventHandler, title = melmeRenDetailsState.title)

                // This column takes all leftover height through weight(1f), which pins the cancel
                // button to the bottom instead of placing it right after the last row. The top
                // padding comes before the weight and the horizontal padding after it, so the rows
                // are inset on both axes.
                Column(
                    modifier = Modifier
                        .padding(top = dimensions.size4)
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(horizontal = dimensions.size4),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Rows appear in list order. An empty items list leaves blank space above the
                    // button and no error.
                    melmeRenDetailsState.items.forEach {
                        detailRow(title = it.title, value = it.value)
                    }
                }

                // This button does not cancel anything. It only dispatches CancelTransfer, and the
                // dialog further down appears only once the state that comes back sets
                // showCancelTransferDialog.
                TextButton(
                    text = melmeRenDetailsState.cancelTransferCta.message,
                    onClick = { uiEventHandler.dispatch(event = MelmeRenDetailsEvent.CancelTransfer()) },
                    modifier = Modifier
                        .padding(start = dimensions.size4, end = dimensions.size4, bottom = dimensions.bottomMargin)
                        .fillMaxWidth(),
                    emphasis = ButtonEmphasis.SECONDARY,
                    tone = ButtonTone.CRITICAL,
                )
            }
        }

        // Confirmation dialog is drawn on top of the details screen
        if (melmeRenDetailsState.showCancelTransferDialog) {
            val cancelTransferModal = melmeRenDetailsState.cancelTransferModal

            // The recurring transfer id and the intent id are passed on as given, even when null.
            // They travel through the transferId and reason parameters and come back out under
            // their own names in the confirmation event.
            showCancelTransferModal(
                uiEventHandler = uiEventHandler,
                modal = cancelTransferModal,
                transferId = melmeRenDetailsState.recurringTransferId,
                reason = melmeRenDetailsState.melmeRenIntentId,
            )
        }
    } else {
        loadingIndicator()
    }
}

@Composable
fun loadingIndicator() {
    val dimensions = LocalCustomDimensions.current

    // A fixed size18 placeholder, inset by the screen margin, stands in while the content loads.
    // UI tests find this view by the "placeholder" tag.
    AndroidView(
        factory = ShimmerLayoutFactory(),
        modifier = Modifier
            .padding(dimensions.screenVerticalMargin)
            .size(dimensions.size18)
            .testTag("placeholder"),
    )
}

/**
 * There are two ways to dismiss, an outside tap or back, and the second button. Both dispatch the
 * same CancelTransferDismiss object, so the state holder does not need to tell them apart. Only
 * cta1 sends a confirmation.
 */
@Composable
fun showCancelTransferModal(
    uiEventHandler: UiEventHandler<MelmeRenDetailsEvent>,
    modal: GetMelmeRenMobileResponseCancelTransferModal,
    transferId: String?,
    reason: String?,
) {
    val dimensions = LocalCustomDimensions.current

    // Rounds the dialog corners with a size3 radius. The modifier is set up here and handed to
    // AlertDialog below.
    val modifier = Modifier.clip(RoundedCornerShape(dimensions.size3))

    AlertDialog(
        onDismissRequest = { uiEventHandler.dispatch(event = MelmeRenDetailsEvent.CancelTransferDismiss) },
        buttons = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = dimensions.size4, end = dimensions.size4, bottom = dimensions.bottomMargin),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The confirmation holds the same two ids the dialog got from the loaded state, so
                // the state holder gets them without reading state again.
                TextButton(
                    text = modal.cta1.message,
                    onClick = {
                        uiEventHandler.dispatch(
                            event = MelmeRenDetailsEvent.CancelTransferConfirmation(
                                recurringTransferId = transferId,
                                melmeRenIntentId = reason,
                            ),
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                    emphasis = ButtonEmphasis.PRIMARY,
                    tone = ButtonTone.CRITICAL,
                )

                TextButton(
                    text = modal.cta2.message,
                    onClick = { uiEventHandler.dispatch(event = MelmeRenDetailsEvent.CancelTransferDismiss) },
                    modifier = Modifier.padding(top = dimensions.size4).fillMaxWidth(),
                    emphasis = ButtonEmphasis.SECONDARY,
                    tone = ButtonTone.ACCENT,
                )
            }
        },
        modifier = modifier,
        title = {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = modal.title,
                textAlign = TextAlign.Center,
                style = LocalTypography.current.title3SemiBold,
            )
        },
        text = {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = modal.description,
                textAlign = TextAlign.Center,
                style = LocalTypography.current.bodyRegular,
            )
        },
    )
}

/**
 * The close icon sits in the trailing slot and dispatches OnBackPressed. Whether the screen
 * actually closes is up to the handler. The content description comes from a string resource so
 * screen readers can announce the action.
 */
@Composable
fun navBar(
    uiEventHandler: UiEventHandler<MelmeRenDetailsEvent>,
    title: String,
) {
    NavBar(
        trailingIcon = NavBarIcon(
            painter = loadPainter(DrawableResources.icon_close),
            contentDescription = stringResource(id = AccessibilityStrings.accessibility_close_navigation_action),
            onClick = { uiEventHandler.dispatch(MelmeRenDetailsEvent.OnBackPressed) },
        ),
        titleContent = {
            Text(text = title, style = LocalTypography.current.headlineSemibold)
        },
    )
}
